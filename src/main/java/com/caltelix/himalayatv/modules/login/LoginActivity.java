package com.caltelix.himalayatv.modules.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.normal.LoginPresImpl;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.RechargeDialog;

import java.util.ArrayList;

/**
 * Sign-in with email and password; with a customer id entered, the ISP route of the same
 * presenter.
 */
public class LoginActivity extends AppCompatActivity implements LoginAPIInterface.LoginView {

    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.customer_id)
    EditText customerId;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private LoginPresImpl loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresImpl(this);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String customer = customerId.getText().toString().trim();
                progressBar.setVisibility(View.VISIBLE);
                loginPresenter.getLoginUpdateData(email.getText().toString().trim(), password.getText().toString(),
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                        LinkConfig.DEVICE_TYPE, Build.VERSION.RELEASE, "",
                        customer.isEmpty() ? 0 : Integer.parseInt(customer));
            }
        });
    }

    /** Moves focus between the boxes of a code: RechargeDialog's watcher, under this name. */
    public static class MTextWatcher extends RechargeDialog.PTextWatcher {
        public MTextWatcher(int editTextPosition, ArrayList<EditText> editTexts) {
            super(editTextPosition, editTexts);
        }
    }

    @Override
    public void onFinishedGettingLoginData(User user) {
        progressBar.setVisibility(View.GONE);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onErrorGettingLoginData(String message) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
