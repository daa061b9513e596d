/*
 * With this ArrayAdapter constructor, the item_account layout's root must be a TextView, because
 * each string is written straight into it.
 */
package com.caltelix.himalayatv.adapter.settings;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.caltelix.himalayatv.R;

import java.util.ArrayList;

/**
 * The account screen's entries, one text per row.
 */
public class AccountArrayAdapapter extends ArrayAdapter<String> {

    public AccountArrayAdapapter(Context context, ArrayList<String> items) {
        super(context, R.layout.item_account, items);
    }
}
