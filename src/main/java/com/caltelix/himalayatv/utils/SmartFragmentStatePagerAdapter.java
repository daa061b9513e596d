/*
 * An abstract FragmentStatePagerAdapter adding only a constructor; subclasses supply the pages and
 * their count, and the base class saves and restores each page fragment's state.
 */
package com.caltelix.himalayatv.utils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The pager adapter the tabbed screens extend: pages are fragments whose state the pager keeps.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
