/*
 * Builds everything on the signed-in user read from Realm in onCreate. It fetches the balance, and
 * every balance source (that fetch, two EventBus events and purchases) goes through showBalance,
 * which updates the text and the stored user together. A SIM user's package list is loaded, and a
 * qualifying answer opens BuyDialog's offer with this activity registered for each payment route.
 * SIM routes hand off to SimPackagePurchase, the wallet route to ChannelPackagePurchasePresImpl,
 * and PrabhuPay runs a number step then a code step through PrabhuPayDirectViewModel. The
 * offerDialog field carries the open offer across these callbacks so a purchase can close it.
 */
package com.caltelix.himalayatv.modules.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseSuccess;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpLiveData;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuPaySuccess;
import com.caltelix.himalayatv.entity.userbalance.UserBalance;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellPackageActivity;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.SimPackagePurchase;
import com.caltelix.himalayatv.modules.package_new_design.movies.MoviesPackageActivity;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.PackageActivity;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.ChannelPackagePurchasePresImpl;
import com.caltelix.himalayatv.modules.payment.prabhupaydirect.PrabhuPayDirectViewModel;
import com.caltelix.himalayatv.modules.settings.account.AccountFragment;
import com.caltelix.himalayatv.modules.userbalance.UserBalanceApiInterface;
import com.caltelix.himalayatv.modules.userbalance.UserBalancePresImpl;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.RechargeDialog;
import com.caltelix.himalayatv.utils.Utils;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The hub the other screens return to: shows the signed-in user and the wallet's balance, and
 * opens the packages, the movie packages, the top-up chooser and the account screen. An Ncell or
 * SmartCell user also opens the SIM's package screen, and is shown the offer of the SIM's package
 * list, bought through its payment dialog.
 */
public class MainActivity extends AppCompatActivity implements UserBalanceApiInterface.UserBalanceView,
        BuyDialog.NcellChannelPackagePurchaseConformListenerMain, BuyDialog.SmartCellChannelPackagePurchaseConformListenerMain,
        BuyDialog.ChannelPackagePurchaseConformListener, BuyDialog.PrabhuDirectNumberListener, BuyDialog.PrabhuDirectOtpListener,
        PackageApiInterface.ChannelPackagePurchaseView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_balance)
    TextView userBalance;
    @BindView(R.id.packages_btn)
    Button packagesBtn;
    @BindView(R.id.sim_packages_btn)
    Button simPackagesBtn;
    @BindView(R.id.movie_packages_btn)
    Button moviePackagesBtn;
    @BindView(R.id.topup_btn)
    Button topupBtn;
    @BindView(R.id.account_btn)
    Button accountBtn;

    /**
     * Opened in onCreate. The user's setters are called only inside transactions on this instance.
     */
    private Realm realm;
    /**
     * Read once in onCreate. onResume and the purchase paths read it and write to it afterwards.
     */
    private User user;
    /** The offer being bought from; closed once the package is bought. */
    private Dialog offerDialog;
    /**
     * Created only for SIM users, in showSimOffer. It is used by the two SIM purchase callbacks,
     * which only the offer from that method triggers.
     */
    private SimPackagePurchase simPackagePurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The Realm instance must be open before the stored user can be read.
        realm = Realm.getDefaultInstance();

        // Precondition: a user is stored. Its name is read at once, and its token is read just
        // below.
        user = RealmRead.findUser(realm);
        userName.setText(user.getName());
        // The purchase paths update the stored VersionCheck row, so one must exist.
        if (realm.where(VersionCheck.class).findFirst() == null) {
            // executeTransaction runs synchronously, so the row exists before any purchase
            // callback can arrive.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(new VersionCheck());
                }
            });
        }
        // The presenter is not kept. Its answer comes back through
        // onFinishedGettingUserBalanceData or onErrorGettingUserBalanceData.
        new UserBalancePresImpl(this).getUserBalanceData("Bearer " + user.getToken());
        // Registering lets the two onBalanceChanged subscribers receive events. onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // Only SIM users get the SIM button made visible and the offer loaded.
        if (isNcellOrSmartCell()) {
            simPackagesBtn.setVisibility(View.VISIBLE);
            showSimOffer();
        }

        packagesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PackageActivity.class));
            }
        });
        simPackagesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NcellPackageActivity.class));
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
                // Each press replaces any AccountFragment already in account_container. Nothing is
                // added to the back stack, so Back leaves the activity instead of closing the
                // fragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.account_container, new AccountFragment())
                        .commit();
            }
        });
    }

    private boolean isNcellOrSmartCell() {
        // Letter case is ignored when matching the stored type against the LinkConfig constants.
        return user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL) || user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate. At that point it shows the stored balance until
        // the network fetch answers, and it refreshes the balance on returning from the package
        // screens.
        super.onResume();
        // Purchases store the balance they leave.
        userBalance.setText("NRs " + user.getUserBalance());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being
        // destroyed.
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
        // For example, a balance of "150.00" is shown as "NRs 150.00".
        userBalance.setText("NRs " + balance);
        // The transaction runs synchronously on the main thread and stores the string exactly as
        // received, so onResume shows the same value later.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                user.setUserBalance(balance);
            }
        });
    }

    /** The offer of the SIM's package list, when it has a package and the user has a message. */
    private void showSimOffer() {
        // The ProgressBar passed here is not attached to any layout. The Runnable reads
        // offerDialog when it runs, so each SIM callback sets that field before it calls buy.
        simPackagePurchase = new SimPackagePurchase(this, this, findViewById(android.R.id.content), new ProgressBar(this), new Runnable() {
            @Override
            public void run() {
                offerDialog.dismiss();
            }
        });
        final NcellChannelPackageViewModel viewModel = ViewModelProviders.of(this).get(NcellChannelPackageViewModel.class);
        // The load starts before observe. A value set before observing is still delivered to the
        // observer.
        viewModel.loadChannelPackage("Bearer " + user.getToken(), user.getUserType());
        viewModel.channelPackageObservable().observe(this, new Observer<NcellChannelPackage>() {
            @Override
            public void onChanged(@Nullable NcellChannelPackage channelPackage) {
                // A "200" answer with an empty list shows nothing, and so does any answer when the
                // user has no message.
                if (!channelPackage.getResponseCode().equals("200") || channelPackage.getChannelPackages().isEmpty()
                        || user.getUserMessage() == null) {
                    return;
                }
                // Four listeners are set here. The PrabhuPay code listener is set later, on the
                // separate BuyDialog created for the code step.
                BuyDialog buyDialog = new BuyDialog();
                buyDialog.setOnNcellChannelPackagePurchaseConformListenerMain(MainActivity.this);
                buyDialog.setOnSmartCellChannelPackagePurchaseConformListenerMain(MainActivity.this);
                buyDialog.setOnChannelPackagePurchaseConformListener(MainActivity.this);
                buyDialog.setOnPrabhuDirectNumberListener(MainActivity.this);
                // Any SIM user whose type is not LOGIN_SMARTCELL gets the other offer.
                if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                    buyDialog.showSmartCellDialogOffer(MainActivity.this, channelPackage, user);
                } else {
                    buyDialog.showNcellDialogOffer(MainActivity.this, channelPackage, user);
                }
            }
        });
    }

    @Override
    public void onNcellChannelPackagePurchaseConform(Dialog dialogOfferDialog, String telephone, int packageId, String timeSpan, String durationNumber, String autorenew) {
        // The offer dialog is stored first, because SimPackagePurchase's success Runnable
        // dismisses whatever offerDialog holds.
        offerDialog = dialogOfferDialog;
        simPackagePurchase.buyNcell(telephone, packageId, timeSpan, durationNumber, autorenew);
    }

    @Override
    public void onSmartCellChannelPackagePurchaseConform(Dialog dialogOfferDialog, String telephone, int packageId, String timeSpan, String durationNumber, String autorenew) {
        offerDialog = dialogOfferDialog;
        simPackagePurchase.buySmartCell(telephone, packageId, timeSpan, durationNumber, autorenew);
    }

    /** The offer's wallet payment, from its confirm dialog. */
    @Override
    public void onChannelPackagePurchaseConform(String token, String packageId, String durationNumber, String timeSpan, String purchaseType, String couponCode) {
        // A new presenter is made for each purchase. Its answer arrives at
        // onFinishedGettingChannelPackagePurchaseData or onErrorGettingChannelPackagePurchaseData.
        new ChannelPackagePurchasePresImpl(this).getChannelPackagePurchaseData(token, packageId, durationNumber, timeSpan, purchaseType, couponCode);
    }

    /** BuyDialog never calls it: the confirm dialog checks coupons itself. */
    @Override
    public void onChannelCouponRedeemConfirm(String token, String code, int channelId, String channelType, String autoRenew) {
    }

    @Override
    public void onFinishedGettingChannelPackagePurchaseData(final ChannelPackagePurchaseData purchaseData, String purchaseType) {
        Utils.initializeSnackBar(findViewById(android.R.id.content)).setText(purchaseData.getSuccess()).show();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // findFirst is non-null here because onCreate inserts the row when it is missing.
                // The flag and premium status are saved in the same transaction.
                realm.where(VersionCheck.class).findFirst().setmChannelPackageUpdateCheck(true);
                user.setPremium(true);
            }
        });
        // The balance is stored in its own transaction after the one above.
        showBalance(purchaseData.getUserBalance());
    }

    @Override
    public void onErrorGettingChannelPackagePurchaseData(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The offer's PrabhuPay payment: a code for the mobile, then the four-digit code dialog. */
    @Override
    public void onPrabhuDirectNumberConfirm(String number, final int packageId, final String type, final int duration, final Dialog numberDialog, Dialog dialogOfferDialog) {
        // The offer dialog is kept so the code step can close it after the purchase succeeds.
        offerDialog = dialogOfferDialog;
        PrabhuPayDirectViewModel viewModel = ViewModelProviders.of(this).get(PrabhuPayDirectViewModel.class);
        viewModel.sendOtp("Bearer " + user.getToken(), number, packageId, type, duration);
        viewModel.sendOTPResponseToObserver().observe(this, new Observer<PrabhuOtpLiveData>() {
            @Override
            public void onChanged(@Nullable PrabhuOtpLiveData otpLiveData) {
                // Here the response code is an int compared with 200, unlike the string codes used
                // elsewhere in this class.
                if (otpLiveData.getResponseCode() == 200) {
                    numberDialog.dismiss();
                    BuyDialog buyDialog = new BuyDialog();
                    buyDialog.setOnPrabhuDirectOtpListener(MainActivity.this);
                    // The phone number and transaction id from this answer are carried into the
                    // code step, which sends them back with the code.
                    buyDialog.enterCode(MainActivity.this, otpLiveData.getPrabhuOtpData().getCellPhone(),
                            otpLiveData.getPrabhuOtpData().getTransactionId(), packageId, type, duration);
                } else {
                    // The number dialog stays open and shows the message, so the number can be
                    // sent again.
                    Utils.initializeSnackBar(numberDialog.findViewById(android.R.id.content)).setText(otpLiveData.getMessage()).show();
                }
            }
        });
    }

    /** The four-digit code: the package is paid from PrabhuPay, as the package card does it. */
    @Override
    public void onPrabhDirectOtpConfirm(String cellPhone, String transactionId, String otp, int packageId, String type, int duration,
                                        final AlertDialog dialog, final ProgressBar progressBar) {
        // This is the same ViewModel instance as in the number step, because of(this) scopes it to
        // this activity.
        PrabhuPayDirectViewModel viewModel = ViewModelProviders.of(this).get(PrabhuPayDirectViewModel.class);
        viewModel.purchasePackage("Bearer " + user.getToken(), cellPhone, otp, transactionId, packageId, type, duration);
        viewModel.sendPackagePurchaseSuccessToObserver().observe(this, new Observer<ChannelPackagePurchaseSuccess>() {
            @Override
            public void onChanged(@Nullable ChannelPackagePurchaseSuccess purchaseSuccess) {
                progressBar.setVisibility(View.GONE);
                if (purchaseSuccess.getResponseCode() == 200) {
                    dialog.dismiss();
                    // offerDialog was set by onPrabhuDirectNumberConfirm, which is the only path
                    // into this code step.
                    offerDialog.dismiss();
                    // Reusing the wallet success handler saves the update flag, premium status and
                    // balance the same way. The purchase type passed to it is not read.
                    onFinishedGettingChannelPackagePurchaseData(purchaseSuccess.getChannelPackagePurchaseData(), "package");
                } else {
                    // The code dialog stays open with the message, so the code can be entered
                    // again.
                    Utils.initializeSnackBar(dialog.findViewById(android.R.id.content)).setText(purchaseSuccess.getMessage()).show();
                }
            }
        });
    }
}
