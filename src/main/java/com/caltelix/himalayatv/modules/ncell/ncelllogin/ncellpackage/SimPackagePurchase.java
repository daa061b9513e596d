/*
 * Runs the two-step SIM purchase for either the buyNcell or the buySmartCell branch. Each entry
 * point saves packageId and the renewal flag, then calls the same resend handler that the code
 * dialog uses. That handler asks a login view model to send a code and, on "200", opens the code
 * dialog with this object as both its confirm and resend listener. The dialog's confirm callback
 * sends the purchase through the matching buy view model, and observePurchase handles the shared
 * result.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellDialog;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellDialog;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.smartcell_package.SmartCellChannelPackageBuyViewModel;
import com.caltelix.himalayatv.utils.Utils;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

/**
 * A package billed to the SIM, for screens outside the package card (the SIM package tab and the
 * main screen's offer): a code is sent to the SIM, the code dialog takes it, and the purchase goes
 * through the SIM's buy view model, as the package card does it. Success is reported to the
 * caller once the stored user is premium (and subscribed when the package renews).
 */
public class SimPackagePurchase implements NcellDialog.NcellOtpPackageConfirmListener, NcellDialog.NcellPhoneNumberResendConfirmListener,
        SmartCellDialog.OtpConfirmListenerPackage, SmartCellDialog.PhoneNumberResendConfirmListener {

    /**
     * View models are taken from this activity, so they are shared with any other screen in the
     * same activity that asks for the same class.
     */
    private final FragmentActivity activity;
    /**
     * Every observer here is tied to this owner and is removed when the owner is destroyed.
     */
    private final LifecycleOwner owner;
    /**
     * Snackbars for the code-request step appear on this view, while purchase errors go to the
     * dialog's own view.
     */
    private final View rootView;
    private final ProgressBar progressBar;
    /**
     * Run on the main thread after a successful purchase has been written to Realm.
     */
    private final Runnable onBought;
    /**
     * These are set by buyNcell or buySmartCell and read when the code is confirmed. The buyNcell
     * branch sends both stored values, while the buySmartCell branch sends the dialog's renewal
     * argument in the request. observePurchase reads the stored flag in both branches.
     */
    private int packageId;
    private String autoRenewal;

    public SimPackagePurchase(FragmentActivity activity, LifecycleOwner owner, View rootView, ProgressBar progressBar, Runnable onBought) {
        this.activity = activity;
        this.owner = owner;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.onBought = onBought;
    }

    /**
     * Reads the token from Realm on every call, so the purchase request uses the token stored at
     * confirm time.
     */
    private String authHeader() {
        return "Bearer " + RealmRead.findUser(Realm.getDefaultInstance()).getToken();
    }

    /** Starts an Ncell purchase: a code for the SIM, then its code dialog. */
    public void buyNcell(String telephone, int packageId, String timeSpan, String duration, String autoRenewal) {
        this.packageId = packageId;
        this.autoRenewal = autoRenewal;
        // Reuses the resend handler, so the first code request and a resend from the dialog run
        // the same path.
        onNcellPhoneNumberResendConfirm(telephone, packageId, timeSpan, duration, autoRenewal);
    }

    @Override
    public void onNcellPhoneNumberResendConfirm(final String telephone, final int packageId, final String timeSpan, final String duration, String renewal) {
        NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
        ncellPhoneNumber.setPhone(telephone);
        // Obtained from the activity, so the same instance serves the first request and every
        // resend.
        NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(activity).get(NcellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);
        viewModel.sendNcellPhoneNumberObservable().observe(owner, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse response) {
                // Only "200" opens the code dialog. Any other code shows the error on the screen's
                // root view, and the purchase stops there.
                if (response.getResponseCode().equals("200")) {
                    NcellDialog ncellDialog = new NcellDialog();
                    ncellDialog.setOnOtpPackageConfirmListner(SimPackagePurchase.this);
                    ncellDialog.setOnNcellPhoneNumberResendConfirmListner(SimPackagePurchase.this);
                    // The dialog receives this call's packageId and timeSpan, the stored renewal
                    // flag and the screen's progress bar.
                    ncellDialog.showOtpDialogPackage(activity, packageId, timeSpan, duration, autoRenewal, telephone, progressBar);
                } else {
                    Utils.initializeSnackBar(rootView).setText(response.getError()).show();
                }
            }
        });
    }

    @Override
    public void otpConfirmPackageListener(Dialog dialog, NcellOTP ncellOTP, String timeSpan, String duration, String phone, String renewal, View view, ProgressBar bar) {
        NcellChannelPackageBuyViewModel viewModel = ViewModelProviders.of(activity).get(NcellChannelPackageBuyViewModel.class);
        // packageId and the renewal flag come from the fields set by buyNcell, not from the
        // dialog's arguments.
        viewModel.sendNcellChannelPackage(authHeader(), packageId, timeSpan, duration, ncellOTP.getCode(), autoRenewal, phone);
        // The getter is read after the send, because sendNcellChannelPackage replaces the LiveData
        // that it returns.
        observePurchase(viewModel.sendNcellChanllePackageSuccessObservable(), dialog, view);
    }

    /** Starts a SmartCell purchase: a code for the SIM, then its code dialog. */
    public void buySmartCell(String telephone, int packageId, String timeSpan, String duration, String autoRenewal) {
        this.packageId = packageId;
        this.autoRenewal = autoRenewal;
        onPhoneNumberResendConfirmListener(telephone, packageId, timeSpan, duration, autoRenewal);
    }

    @Override
    public void onPhoneNumberResendConfirmListener(final String telephone, final int packageId, final String timeSpan, final String duration, final String renewal) {
        SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
        smartCellPhoneNumber.setPhone(telephone);
        SmartCellLoginWithNumberViewModel viewModel = ViewModelProviders.of(activity).get(SmartCellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);
        viewModel.sendNcellPhoneNumberObservable().observe(owner, new Observer<SmartCellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable SmartCellPhoneNumberResponse response) {
                if (response.getResponseCode().equals("200")) {
                    SmartCellDialog smartCellDialog = new SmartCellDialog();
                    smartCellDialog.setOnOtpConfirmPackageListner(SimPackagePurchase.this);
                    smartCellDialog.setOnPhoneNumberResendConfirmListener(SimPackagePurchase.this);
                    // Here this call's renewal argument goes to the dialog, not the stored field.
                    smartCellDialog.showOtpDialogPackage(activity, packageId, timeSpan, duration, renewal, telephone, progressBar);
                } else {
                    Utils.initializeSnackBar(rootView).setText(response.getError()).show();
                }
            }
        });
    }

    @Override
    public void onOtpConfirmPackage(Dialog dialog, SmartCellOTP smartCellOTP, String timeSpan, String duration, String phone, String renewal, View view, ProgressBar bar) {
        SmartCellChannelPackageBuyViewModel viewModel = ViewModelProviders.of(activity).get(SmartCellChannelPackageBuyViewModel.class);
        // This branch sends the dialog's renewal value, while packageId still comes from the
        // field.
        viewModel.sendNcellChannelPackage(authHeader(), packageId, timeSpan, duration, smartCellOTP.getCode(), renewal, phone);
        observePurchase(viewModel.sendNcellChanllePackageSuccessObservable(), dialog, view);
    }

    /**
     * On success the code dialog closes, the stored user is premium (and subscribed when the
     * package renews) and the caller is told; otherwise the dialog shows the error.
     */
    private void observePurchase(LiveData<NcellPackageSuccessResponse> purchase, final Dialog dialog, final View dialogView) {
        purchase.observe(owner, new Observer<NcellPackageSuccessResponse>() {
            @Override
            public void onChanged(@Nullable NcellPackageSuccessResponse response) {
                // Cleared on every result, success or error, so the dialog takes touches again.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (response.getResponseCode().equals("200")) {
                    dialog.dismiss();
                    Utils.initializeSnackBar(rootView).setText(response.getSuccess()).show();
                    // All writes run in one transaction on the default Realm. The first
                    // VersionCheck row's package flag is set and the user becomes premium. The
                    // user becomes subscribed only when the stored flag is exactly "1"; for
                    // example, "0" leaves subscribed as it was.
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(VersionCheck.class).findFirst().setmNcellPackageUpdateCheck(true);
                            User user = RealmRead.findUser(realm);
                            user.setPremium(true);
                            if (autoRenewal.equals("1")) {
                                user.setSubscribed(true);
                            }
                        }
                    });
                    // Runs after the transaction returns, so the caller's reload sees the updated
                    // user.
                    onBought.run();
                } else {
                    // Errors go to the dialog's view and the dialog stays open, so another code
                    // can be entered.
                    Utils.initializeSnackBar(dialogView).setText(response.getError()).show();
                }
            }
        });
    }
}
