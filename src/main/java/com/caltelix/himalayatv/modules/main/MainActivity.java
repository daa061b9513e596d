package com.caltelix.himalayatv.modules.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

/**
 * The hub the other screens return to: shows the signed-in user and opens the app's screens.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.user_name)
    TextView userName;

    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        User user = RealmRead.findUser(realm);
        userName.setText(user.getName());
        // The purchase paths update the stored VersionCheck row, so one must exist.
        if (realm.where(VersionCheck.class).findFirst() == null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(new VersionCheck());
                }
            });
        }
    }
}
