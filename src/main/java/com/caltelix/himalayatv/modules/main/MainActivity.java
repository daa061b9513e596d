package com.caltelix.himalayatv.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuPaySuccess;
import com.caltelix.himalayatv.entity.userbalance.UserBalance;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellPackageActivity;
import com.caltelix.himalayatv.modules.package_new_design.movies.MoviesPackageActivity;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.PackageActivity;
import com.caltelix.himalayatv.modules.settings.account.AccountFragment;
import com.caltelix.himalayatv.modules.userbalance.UserBalanceApiInterface;
import com.caltelix.himalayatv.modules.userbalance.UserBalancePresImpl;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.RechargeDialog;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The hub the other screens return to: shows the signed-in user and the wallet's balance, and
 * opens the packages, the movie packages, the top-up chooser and the account screen.
 */
public class MainActivity extends AppCompatActivity implements UserBalanceApiInterface.UserBalanceView {

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_balance)
    TextView userBalance;
    @BindView(R.id.packages_btn)
    Button packagesBtn;
    @BindView(R.id.movie_packages_btn)
    Button moviePackagesBtn;
    @BindView(R.id.topup_btn)
    Button topupBtn;
    @BindView(R.id.account_btn)
    Button accountBtn;

    private Realm realm;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        user = RealmRead.findUser(realm);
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
        new UserBalancePresImpl(this).getUserBalanceData("Bearer " + user.getToken());
        EventBus.getDefault().register(this);

        packagesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ncell and SmartCell users buy through their SIM's package screen.
                boolean sim = user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL)
                        || user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL);
                startActivity(new Intent(MainActivity.this, sim ? NcellPackageActivity.class : PackageActivity.class));
            }
        });
        moviePackagesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoviesPackageActivity.class));
            }
        });
        topupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeDialog.showRechargeDialog(MainActivity.this);
            }
        });
        accountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.account_container, new AccountFragment())
                        .commit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Purchases store the balance they leave.
        userBalance.setText("NRs " + user.getUserBalance());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFinishedGettingUserBalanceData(UserBalance balance) {
        showBalance(balance.getUserBalance());
    }

    @Override
    public void onErrorGettingUserBalanceData(String errorMessage) {
        Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG).show();
    }

    /** A recharge card's new balance. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChanged(UserBalance balance) {
        showBalance(balance.getUserBalance());
    }

    /** A PrabhuPay top-up's new balance. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChanged(PrabhuPaySuccess prabhuPaySuccess) {
        showBalance(prabhuPaySuccess.getBalance());
    }

    /** Shows the balance and keeps the stored user's the same. */
    private void showBalance(final String balance) {
        userBalance.setText("NRs " + balance);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                user.setUserBalance(balance);
            }
        });
    }
}
