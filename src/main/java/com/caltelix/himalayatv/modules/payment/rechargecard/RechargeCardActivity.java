/*
 * Screen for redeeming a recharge card PIN. onCreate reads the stored user's token from Realm to
 * build the bearer header and creates the presenter. Submitting a 14-character PIN sends it to the
 * presenter and locks the form while the request runs. Each result callback shows a Snackbar,
 * unlocks the form and leaves the screen two seconds later. A success also posts the success data
 * and a new UserBalance on the default EventBus.
 */
package com.caltelix.himalayatv.modules.payment.rechargecard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.payment.RechargeCardFailureData;
import com.caltelix.himalayatv.entity.payment.RechargeCardSuccessData;
import com.caltelix.himalayatv.entity.userbalance.UserBalance;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public class RechargeCardActivity extends AppCompatActivity implements PaymentApiInterface.RechargeCardView {

    @BindView(R.id.submit_button)
    Button submitBtn;
    @BindView(R.id.pin_number_et)
    EditText pinNumberET;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.back_rechargecard)
    RelativeLayout back_rechargecard;
    /**
     * Opened in onCreate and closed in onDestroy; it is used only to read the user once.
     */
    Realm realm;
    /**
     * Built once in onCreate, so a token change made while this screen is open is not picked up.
     */
    String bearerToken;
    RechargeCardPresImpl presenter;
    final String logTag = RechargeCardActivity.class.getSimpleName();

    /**
     * Runs right after a request is sent, so the button cannot send a second redeem while one is
     * pending.
     */
    private void disableViews() {
        progress.setVisibility(View.VISIBLE);
        submitBtn.setEnabled(false);
        pinNumberET.setEnabled(false);
    }

    private void enableViews() {
        progress.setVisibility(View.GONE);
        submitBtn.setEnabled(true);
        pinNumberET.setEnabled(true);
        // Every result callback ends here, so the screen closes 2000 ms after any outcome, errors
        // included. The re-enabled form is visible only until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_card);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        realm = Realm.getDefaultInstance();
        // Assumes Realm holds a user; the token is prefixed to form an Authorization bearer value.
        bearerToken = "Bearer " + RealmRead.findUser(realm).getToken();
        presenter = new RechargeCardPresImpl(this);

        pinNumberET.setSelected(true);


        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(pinNumberET.getWindowToken(), 0);

                String pinNumber = pinNumberET.getText().toString().trim();

                // Only the length is checked after trimming. For example, "  12345678901234 "
                // passes as 14 digits, "1234 5678 9012" also passes because the inner spaces
                // count, and 13 characters are rejected.
                if (pinNumber.equals("") || pinNumber.length() != 14) {
                    Snackbar.make(findViewById(android.R.id.content), "Invalid Card Number.", Snackbar.LENGTH_SHORT).show();
                } else {
                    // Results come back on the main thread, so no callback can run before
                    // disableViews returns in this same click handler.
                    presenter.getRechargeCardData(bearerToken, pinNumber, LinkConfig.DEVICE_TYPE);
                    disableViews();
                }

            }
        });

        back_rechargecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onErrorGettingRechargeCardData(String message) {
        Log.d(logTag, "onErrorGettingRechargeCardData: ");
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        enableViews();
    }

    @Override
    public void onFinishedGettingRechargeCardData(RechargeCardFailureData rechargeCardFailureData) {
        Log.d(logTag, "onFinishedGettingRechargeCardData: ");
        // The data model sends a server 404 here, so the server's own failure message is shown.
        Snackbar.make(findViewById(android.R.id.content), rechargeCardFailureData.getMessage(), Snackbar.LENGTH_SHORT).show();
        enableViews();
    }

    @Override
    public void onFinishedGettingRechargeCardData(RechargeCardSuccessData rechargeCardSuccessData) {
        Log.d(logTag, "onFinishedGettingRechargeCardData: ");
        Snackbar.make(findViewById(android.R.id.content), rechargeCardSuccessData.getMessage(), Snackbar.LENGTH_SHORT).show();
        // The success object is posted first, then a UserBalance built from its balance, for
        // subscribers on other screens.
        EventBus.getDefault().post(rechargeCardSuccessData);
        UserBalance userBalance = new UserBalance();
        userBalance.setUserBalance(rechargeCardSuccessData.getUserBalance());
        EventBus.getDefault().post(userBalance);
        enableViews();
    }
}
