/*
 * A sign-in screen that reaches the same exit three ways. The login button sends the email,
 * password, device id, device type, OS release and customer id to LoginPresImpl, which answers
 * through onFinishedGettingLoginData or onErrorGettingLoginData. Each SIM button makes a new
 * dialog, registers this activity for both its number and code steps, and shows the number step. A
 * confirmed number goes to a ViewModel, and a "200" answer opens the code step on that same
 * dialog. The code then goes to a second ViewModel, and observeSignIn passes a "200" user on to
 * onFinishedGettingLoginData, which opens MainActivity and finishes this screen.
 */
package com.caltelix.himalayatv.modules.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.login.normal.LoginPresImpl;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellDialog;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellIOTPViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellDialog;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellOTPViewModel;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.RechargeDialog;

import java.util.ArrayList;

/**
 * Sign-in with email and password (with a customer id entered, the ISP route of the same
 * presenter), or by SIM: an Ncell or SmartCell number, then the code sent to it.
 */
public class LoginActivity extends AppCompatActivity implements LoginAPIInterface.LoginView,
        NcellDialog.NcellPhoneNumberConfirmListener, NcellDialog.NcellOtpConfirmListener,
        SmartCellDialog.PhoneNumberConfirmListener, SmartCellDialog.OtpConfirmListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. They are null before that call and
     * again after the binding's unbind.
     */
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
    @BindView(R.id.ncell_login_btn)
    Button ncellLoginBtn;
    @BindView(R.id.smartcell_login_btn)
    Button smartCellLoginBtn;

    /**
     * Built in onCreate with this activity, which implements LoginAPIInterface.LoginView, so the
     * presenter's results come back to the two callbacks at the end of this class.
     */
    private LoginPresImpl loginPresenter;
    /**
     * Each press of the SIM button replaces this dialog. The number observer calls showOtpDialog
     * on whichever dialog the field holds when the answer arrives.
     */
    private NcellDialog ncellDialog;
    private SmartCellDialog smartCellDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // This must run after setContentView, because the binding looks the views up in the
        // window's layout. The listeners below use the bound buttons.
        ButterKnife.bind(this);
        loginPresenter = new LoginPresImpl(this);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty customer id is sent as 0. For example, "  42 " trims to "42" and is
                // sent as 42.
                String customer = customerId.getText().toString().trim();
                // The bar stays visible until onFinishedGettingLoginData or
                // onErrorGettingLoginData hides it.
                progressBar.setVisibility(View.VISIBLE);
                // The email is trimmed but the password is not, so spaces around the password stay
                // part of it. ANDROID_ID is read fresh on every press.
                loginPresenter.getLoginUpdateData(email.getText().toString().trim(), password.getText().toString(),
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                        LinkConfig.DEVICE_TYPE, Build.VERSION.RELEASE, "",
                        customer.isEmpty() ? 0 : Integer.parseInt(customer));
            }
        });

        ncellLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is made for each press, and both of its listeners are set before
                // it is shown.
                ncellDialog = new NcellDialog();
                ncellDialog.setOnPhoneNumberConfirmListner(LoginActivity.this);
                ncellDialog.setOnOtpConfirmListner(LoginActivity.this);
                // Only the number step is shown here. The code step opens from
                // onPhoneNumberConfirm after a "200" answer.
                ncellDialog.showPhoneNumberDialog(LoginActivity.this);
            }
        });
        smartCellLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartCellDialog = new SmartCellDialog();
                smartCellDialog.setOnPhoneNumberConfirmListner(LoginActivity.this);
                smartCellDialog.setOnOtpConfirmListner(LoginActivity.this);
                smartCellDialog.showPhoneNumberDialog(LoginActivity.this);
            }
        });
    }

    /** An Ncell number (or a resend): asks for a code, then the code dialog opens. */
    @Override
    public void onPhoneNumberConfirm(final NcellPhoneNumber ncellPhoneNumber, final ProgressBar bar, final Dialog numberDialog) {
        // ViewModelProviders.of(this) returns the same ViewModel for this activity every time, so
        // a resend reuses it. Each confirm adds one more observer to its LiveData.
        NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(this).get(NcellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);
        // The request is started before observing. This still works because LiveData keeps its
        // latest value and hands it to an observer that starts observing afterwards.
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse response) {
                // The bar is hidden on every answer, including the null one.
                bar.setVisibility(View.GONE);
                if (response == null) return; // a status the model maps to no value
                // The code is compared as a string, so only exactly "200" opens the code step.
                if (response.getResponseCode().equals("200")) {
                    // The same bar is passed on to the code step, so it goes on showing that
                    // step's progress.
                    ncellDialog.showOtpDialog(LoginActivity.this, ncellPhoneNumber.getPhone(), bar);
                } else {
                    showError(numberDialog, response.getError());
                }
            }
        });
    }

    @Override
    public void onOtpConfirm(NcellOTP ncellOTP, final ProgressBar bar, final Dialog verifyDialog) {
        NcellIOTPViewModel viewModel = ViewModelProviders.of(this).get(NcellIOTPViewModel.class);
        viewModel.sendNcellOTP(ncellOTP);
        // Both SIM code routes share observeSignIn, since each answers with a User.
        observeSignIn(viewModel.sendNcellOTPObservable(), bar, verifyDialog);
    }

    /** A SmartCell number (or a resend): asks for a code, then the code dialog opens. */
    @Override
    public void onPhoneNumberConfirm(View view, final SmartCellPhoneNumber smartCellPhoneNumber, final ProgressBar bar, final Dialog numberDialog) {
        // This follows the same flow as the other number route, using
        // SmartCellLoginWithNumberViewModel and the method names it exposes.
        SmartCellLoginWithNumberViewModel viewModel = ViewModelProviders.of(this).get(SmartCellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<SmartCellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable SmartCellPhoneNumberResponse response) {
                bar.setVisibility(View.GONE);
                if (response.getResponseCode().equals("200")) {
                    smartCellDialog.showOtpDialog(LoginActivity.this, smartCellPhoneNumber.getPhone(), bar);
                } else {
                    showError(numberDialog, response.getError());
                }
            }
        });
    }

    @Override
    public void onOtpConfirm(View view, SmartCellOTP smartCellOTP, ProgressBar bar, Dialog verifyDialog) {
        SmartCellOTPViewModel viewModel = ViewModelProviders.of(this).get(SmartCellOTPViewModel.class);
        viewModel.sendSmartCellOTP(smartCellOTP);
        observeSignIn(viewModel.sendSmartCellOTPObservable(), bar, verifyDialog);
    }

    /** The code's answer: the stored SIM user opens the main screen; an error stays on the dialog. */
    private void observeSignIn(LiveData<User> signIn, final ProgressBar bar, final Dialog verifyDialog) {
        // The user passed on here is not read by onFinishedGettingLoginData. That method only
        // hides the activity's own bar, starts MainActivity and finishes.
        signIn.observe(this, new Observer<User>() {
            @Override
            public void onChanged(@Nullable User user) {
                bar.setVisibility(View.GONE);
                if (user.getResponseCode().equals("200")) {
                    // The dialog is closed before the activity finishes, so no window is left
                    // attached to the finishing activity.
                    verifyDialog.dismiss();
                    onFinishedGettingLoginData(user);
                } else {
                    showError(verifyDialog, user.getError());
                }
            }
        });
    }

    private void showError(Dialog dialog, String message) {
        // While the dialog is showing, the Snackbar is anchored inside it so the message appears
        // above the dialog. Once the dialog is gone, it falls back to the activity's content view.
        View anchor = dialog.isShowing() ? dialog.findViewById(android.R.id.content) : findViewById(android.R.id.content);
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }

    /** Moves focus between the boxes of a code: RechargeDialog's watcher, under this name. */
    public static class MTextWatcher extends RechargeDialog.PTextWatcher {
        public MTextWatcher(int editTextPosition, ArrayList<EditText> editTexts) {
            super(editTextPosition, editTexts);
        }
    }

    @Override
    public void onFinishedGettingLoginData(User user) {
        // The SIM routes never showed this bar, so for them hiding it changes nothing.
        progressBar.setVisibility(View.GONE);
        startActivity(new Intent(this, MainActivity.class));
        // finish takes sign-in off the back stack, so Back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onErrorGettingLoginData(String message) {
        // Hiding the bar ends the login button's wait. The button itself was never disabled.
        progressBar.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
