/*
 * Fills four text fields from the user stored in Realm, once, when the activity is created.
 * Nothing is refreshed afterwards, so changes made elsewhere show only the next time the activity
 * is created.
 */
package com.caltelix.himalayatv.modules.settings.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

/**
 * The signed-in user's own details, as stored.
 */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Read from the default Realm on the UI thread. A stored user is required, and no
        // reference to it is kept.
        User user = RealmRead.findUser(Realm.getDefaultInstance());
        ((TextView) findViewById(R.id.info_name)).setText(user.getName());
        ((TextView) findViewById(R.id.info_email)).setText(user.getEmail());
        ((TextView) findViewById(R.id.info_telephone)).setText(user.getTelephone());
        ((TextView) findViewById(R.id.info_balance)).setText("NRs " + user.getUserBalance());
    }
}
