/*
 * Picks where a launch goes, based on the stored user and a server check of its token. onCreate
 * either opens sign-in at once or asks the validate presenter. Its callbacks then open the main
 * screen, clear stored data and open sign-in, or show the error and stay here. Each open finishes
 * this activity.
 */
package com.caltelix.himalayatv.modules.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;
import com.caltelix.himalayatv.modules.validatelogin.validate.ValidateLoginPresImpl;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

/**
 * The launcher: with a stored user the session is validated and the main screen opens; with none,
 * or when the server no longer knows the session ("cleardata"), sign-in opens.
 */
public class SplashScreenActivity extends AppCompatActivity implements ValidateLoginApiInterface.ValidateLoginView {

    /**
     * Opened in onCreate and kept so onErrorGettingValidateLoginData can clear stored data through
     * it.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        if (user == null) {
            open(LoginActivity.class);
        } else {
            // The stored token is sent with the Bearer prefix. The result arrives later through
            // one of the two callbacks below.
            new ValidateLoginPresImpl(this).getValidateLoginData("Bearer " + user.getToken());
        }
    }

    @Override
    public void onFinishedGettingValidateLoginData(User user) {
        open(MainActivity.class);
    }

    @Override
    public void onErrorGettingValidateLoginData(String message) {
        // Only the exact, case-sensitive string "cleardata" triggers logout. Any other message is
        // only displayed.
        if (message.equals("cleardata")) {
            RealmDelete.clearDataLogout(realm);
            open(LoginActivity.class);
        } else {
            // An indefinite Snackbar with no action keeps the user on the splash screen. Nothing
            // here retries.
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // Finishing removes the splash from the back stack, so pressing back on the opened screen
        // does not return here.
        finish();
    }
}
