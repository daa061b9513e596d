/*
 * Shows one channel package from the arguments bundle with its three price slots, and drives the
 * ways of buying it. onCreateView picks the package by tab index, fills the price rows and wires
 * the three subscribe buttons according to the stored user's login type; each button opens
 * showPaymentDialog with a price index and a renewal flag. A balance purchase goes through the
 * coupon dialog and ChannelPackagePurchasePresImpl, while the SIM and direct-payment routes
 * request an OTP, open a code dialog and are finished through the listener callbacks this class
 * implements. Each successful route posts an event on EventBus, marks the stored user premium in
 * Realm, tells the host activity through PackageBoughtInterface and redraws the buy state with
 * setAndCheckBuyInfo. Fields carry state between these steps, chiefly pendingPackageId,
 * autoRenewal, price and couponCode.
 */
package com.caltelix.himalayatv.modules.package_new_design;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.adapter.purchaseitemlist.PackageDialogItemRecyclerAdapter;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.ntc.NtcOTP;
import com.caltelix.himalayatv.entity.ntc.NtcOtpLiveData;
import com.caltelix.himalayatv.entity.payment.ChannelPackage;
import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseSuccess;
import com.caltelix.himalayatv.entity.payment.PackagePrice;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpLiveData;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.coupon.coupon_package.CouponPackageViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellDialog;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageBuyViewModel;
import com.caltelix.himalayatv.modules.ntc.NtcDialog;
import com.caltelix.himalayatv.modules.ntc.ntcpackage.NtcChannelPackageViewModel;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.ChannelPackagePurchasePresImpl;
import com.caltelix.himalayatv.modules.payment.prabhupaydirect.PrabhuPayDirectViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellDialog;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.smartcell_package.SmartCellChannelPackageBuyViewModel;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.caltelix.himalayatv.utils.CheckNetworkType;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.Utils;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Serves as the callback target for the purchase presenter and for the confirm, OTP and resend
 * dialogs; each dialog helper is given this fragment as its listener just before it is shown, and
 * its callbacks start the next network step of the purchase.
 */
public class ChannelPackageNewSubFragment extends Fragment implements PackageApiInterface.ChannelPackagePurchaseView, BuyDialog.NcellChannelPackagePurchaseConformListener,
        BuyDialog.SmartCellChannelPackagePurchaseConformListener, BuyDialog.NtcChannelPackagePurchaseConformListener, SmartCellDialog.OtpConfirmListenerPackage,
        SmartCellDialog.PhoneNumberResendConfirmListener, NcellDialog.NcellOtpPackageConfirmListener, NcellDialog.NcellPhoneNumberResendConfirmListener, NtcDialog.NtcOtpConfirmListenerPackage, NtcDialog.NtcPhoneNumberResendConfirmListener, BuyDialog.PrabhuDirectOtpListener {
    @BindView(R.id.package_progess)
    ProgressBar progressBar;

    @BindView(R.id.package_names)
    TextView package_name;

    @BindView(R.id.package_description)
    TextView package_description;
    @BindView(R.id.btn_view_channel)
    TextView btnViewChannel;
    /**
     * Price figures of the three slots; they show entries 0, 1 and 2 of the package's price list,
     * or entries 3, 4 and 5 while the switch is on for a LOGIN_SMARTCELL user.
     */
    @BindView(R.id.pg_price_day)
    TextView priceDay;

    @BindView(R.id.pg_price_week)
    TextView priceWeek;
    @BindView(R.id.pg_price_month)
    TextView priceMonth;

    /**
     * Unit suffixes written after each price, built as " / " plus the entry's type; the middle one
     * also carries the duration when it is above 1.
     */
    @BindView(R.id.pg_text_day)
    TextView textDay;
    @BindView(R.id.pg_text_week)
    TextView textWeek;
    @BindView(R.id.pg_text_month)
    TextView textMonth;

    /**
     * Slot captions from the layout; only the LOGIN_SMARTCELL branch rewrites them, to weekly,
     * two-week and monthly packs.
     */
    @BindView(R.id.text_daily_pack)
    TextView txtDay;

    @BindView(R.id.text_two_week)
    TextView txtWeek;
    @BindView(R.id.text_month_pack)
    TextView txtMonth;

    @BindView(R.id.package_text_renewal)
    TextView txtPackageRenewal;

    /**
     * Savings lines of the second and third slot, filled from getSavedAmount of the matching price
     * entry.
     */
    @BindView(R.id.pg_save_week)
    TextView pgSaveWeek;

    @BindView(R.id.pg_save_month)
    TextView pgSaveMonth;

    /**
     * Buy buttons of the three slots. setDataForNcellAndNormal and setDataForSmartCell turn the
     * slot of a running purchase into a disabled Bought label and hide the other two.
     */
    @BindView(R.id.subscribe_day_package)
    TextView subscribe_day;

    @BindView(R.id.txt_subscribe_week)
    TextView subscribe_week;

    @BindView(R.id.txt_subscribe_month)
    TextView subscribe_month;
    @BindView(R.id.txt_message_subscribe)
    TextView txtMessageSubscribe;

    /**
     * Auto-renewal switch. Its checked state is copied into autoRenewal as "1" or "0", and a
     * change listener is attached only for LOGIN_NCELL and LOGIN_SMARTCELL users.
     */
    @BindView(R.id.package_switchButton)
    SwitchCompat packageSwitchButton;
    /**
     * The package this tab shows, taken from channelPackageData at index tabPosition; success
     * handlers write the new expiry data into it before redrawing, so the redraw reflects the
     * purchase without a reload.
     */
    ChannelPackage channelPackage;
    /**
     * Parcelable read from the arguments; it holds the list of packages, one per tab.
     */
    ChannelPackageData channelPackageData;
    /**
     * Stored user read from Realm in onCreateView, reread before a balance purchase and inside the
     * success transactions; its token builds the Bearer headers and its type selects the purchase
     * routes.
     */
    User user;
    /**
     * Realm instance opened in onCreateView and replaced in showConfrimDialogNormalPackage; the
     * success handlers run their write transactions on it.
     */
    Realm realm;
    /**
     * Price type of the slot chosen in the coupon dialog, such as day, week, weeks or month; it is
     * sent both with the coupon check and with the balance purchase.
     */
    String packageType = "";
    PackageDialogItemRecyclerAdapter channelAdapter;
    /**
     * Bearer header built from the user's token in onCreateView and reused by the balance
     * purchase, the coupon check and the direct-payment calls.
     */
    String authHeader;

    /**
     * Price the balance check compares against, kept as a string. It is set from the chosen slot
     * when the coupon dialog opens and replaced by the discounted price when a coupon is accepted.
     */
    String price;

    BuyDialog buyDialog;

    /**
     * Created anew on each confirm tap in the coupon dialog; it reports back through
     * onFinishedGettingChannelPackagePurchaseData or onErrorGettingChannelPackagePurchaseData.
     */
    ChannelPackagePurchasePresImpl purchasePresenter;

    /**
     * Coupon dialog views, looked up each time showConfrimDialogNormalPackage builds the dialog
     * and used again by the coupon observer and the presenter callbacks.
     */
    EditText couponEditText;

    TextView confirmPriceText;

    TextView discountMessageText;
    /**
     * Package id of the purchase in progress. It is set when an OTP is requested or resent, and
     * read when the OTP is confirmed.
     */
    int pendingPackageId;
    /**
     * Coupon accepted by the server, sent with the balance purchase; it is reset to empty when the
     * coupon dialog opens and whenever a coupon is rejected.
     */
    String couponCode = "";

    @BindView(R.id.btn_git)
    Button btnGift;

    TextView modifiedPriceText;

    ProgressBar couponProgressBar;

    TextView savedAmountText;

    /**
     * Full-screen coupon and confirm dialog. It is assigned only in
     * showConfrimDialogNormalPackage, which is also the only place the presenter is created, so it
     * is set whenever presenter callbacks arrive.
     */
    Dialog confirmDialog;

    /**
     * Renewal flag sent with SIM purchases: "1" with the switch on, "0" with it off. The buttons
     * of non-SIM paths pass "2" instead of this field, and both direct-payment options refuse "1".
     */
    String autoRenewal;
    /**
     * Progress shown while a SIM OTP is requested; each phone-number and OTP-request observer
     * dismisses it when the response arrives.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.pg_expiry_date)
    TextView expiryDate;

    @BindView(R.id.linear_expiry_date)
    LinearLayout linearLayoutExpiry;

    @BindView(R.id.package_buy_day)
    LinearLayout packageBuyDay;

    /**
     * The host activity cast to PackageBoughtInterface after a purchase; the activity must
     * implement that interface or the cast throws ClassCastException.
     */
    PackageBoughtInterface packageBoughtListener;

    @BindView(R.id.linear_subscribe)
    LinearLayout linearSubscribe;
    /**
     * Inflated fragment layout, used as the anchor for snackbars that are not shown inside a
     * dialog.
     */
    View rootView;
    /**
     * Index into the bundle's package list; only tab 0 gets the SIM purchase paths, and only tab 0
     * may show the gift button.
     */
    int tabPosition;

    /**
     * Fills name, description and unit suffixes from price entries 0 to 2, then applies the buy
     * state, so the price list needs at least three entries. Example: an entry 1 with duration 2
     * and type weeks gives " / 2 weeks", while duration 1 gives just " / weeks".
     */
    private void checkAndSetTheView() {
        package_name.setText(channelPackage.getPackageName());
        package_description.setText(channelPackage.getPackageDescription());
        textDay.setText(" / " + channelPackage.getPackagePrice().get(0).getType());
        if (channelPackage.getPackagePrice().get(1).getDuration() > 1) {
            textWeek.setText(" / " + channelPackage.getPackagePrice().get(1).getDuration() + " " + channelPackage.getPackagePrice().get(1).getType());
        } else {
            textWeek.setText(" / " + channelPackage.getPackagePrice().get(1).getType());
        }
        textMonth.setText(" / " + channelPackage.getPackagePrice().get(2).getType());
        // Runs from onCreateView before the user field is loaded, which is why setAndCheckBuyInfo
        // reads its own user from Realm.
        setAndCheckBuyInfo();
    }

    /**
     * Handles the coupon check for the open coupon dialog. Code "200" shows the saving and
     * message, strikes through and greys the old price, and swaps price for the discounted one so
     * the following balance check and purchase use it. Any other code clears couponCode and shows
     * the server error inside the dialog.
     */
    private void observeCouponPackageViewModel(CouponPackageViewModel couponPackageViewModel, View dialogView) {
        // LiveData hands a newly added observer its current value, so the result reaches this
        // observer even when it was set before observe ran.
        couponPackageViewModel.couponResponseLiveData().observe(this, new Observer<CouponPackageResponse>() {
            @Override
            public void onChanged(@Nullable CouponPackageResponse couponResponse) {
                if (couponResponse.getResponseCode().equalsIgnoreCase("200")) {
                    couponProgressBar.setVisibility(View.GONE);
                    savedAmountText.setVisibility(View.VISIBLE);
                    savedAmountText.setText("Save NRs " + couponResponse.getSavedAmount());
                    discountMessageText.setText("" + couponResponse.getMessage());
                    modifiedPriceText.setText(" " + couponResponse.getPriceAfterDiscount());
                    // Double.valueOf in the confirm handler parses this string, so the balance
                    // check compares against the discounted amount from now on.
                    price = String.valueOf(couponResponse.getPriceAfterDiscount());
                    confirmPriceText.setPaintFlags(confirmPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    confirmPriceText.setTextColor(getResources().getColor(R.color.gray_1));
                    // The entered code is saved before the field is cleared on the next line;
                    // reversing the two steps would store an empty code.
                    couponCode = couponEditText.getText().toString();
                    couponEditText.setText("");
                } else {
                    couponCode = "";
                    couponProgressBar.setVisibility(View.GONE);
                    Utils.initializeSnackBar(dialogView).setText(couponResponse.getError()).show();

                }
            }
        });
    }

    /**
     * Continues a SIM purchase once the phone-number step answers. The progress dialog and bar are
     * hidden for every response, null included; "200" opens NcellDialog with this fragment as both
     * confirm and resend listener, and every other code shows the server error.
     */
    private void observeNcellLoginWithNumberViewModel(NcellLoginWithNumberViewModel viewModel, String phoneNumber, int packageId, String timeSpan, String duration, String renewalFlag, String fragmentName) {
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse ncellPhoneNumberResponse) {
                progressDialog.dismiss();
                progressBar.setVisibility(View.GONE);
                Snackbar snackbar = Utils.initializeSnackBar(rootView);
                if (ncellPhoneNumberResponse != null) {
                    if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("420")) {
                        snackbar.setText(ncellPhoneNumberResponse.getError()).show();
                    } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {
                        Timber.d("show Dialog now");
                        NcellDialog ncellDialog = new NcellDialog();
                        ncellDialog.setOnOtpPackageConfirmListner(ChannelPackageNewSubFragment.this);
                        ncellDialog.setOnNcellPhoneNumberResendConfirmListner(ChannelPackageNewSubFragment.this);
                        // The renewal value handed to the dialog is the autoRenewal field, not the
                        // renewalFlag argument of this method.
                        ncellDialog.showOtpDialogPackage(getActivity(), packageId, timeSpan, duration, autoRenewal, phoneNumber, progressBar);
                    } else {
                        try {
                            snackbar.setText(ncellPhoneNumberResponse.getError()).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles the purchase result after the OTP is confirmed. "200" closes the OTP dialog, shows
     * the success text, posts the response and records the purchase; "SelfErrorCode", "404" and
     * "422" show the server error; any other code shows nothing.
     */
    private void observeNcellPackageSuccess(NcellChannelPackageBuyViewModel buyViewModel, String autoRenewal, Dialog closeDialog, View rootView, ProgressBar progressBar) {
        buyViewModel.sendNcellChanllePackageSuccessObservable().observe(this, new Observer<NcellPackageSuccessResponse>() {
            @Override
            public void onChanged(@Nullable NcellPackageSuccessResponse packageSuccessResponse) {
                // FLAG_NOT_TOUCHABLE makes a window ignore touches; clearing it here lets the OTP
                // dialog respond again whatever the result.
                if (closeDialog != null) {
                    closeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                Snackbar snackbar = Utils.initializeSnackBar(rootView);
                if (packageSuccessResponse != null) {
                    if (packageSuccessResponse.getResponseCode().equalsIgnoreCase("SelfErrorCode")) {
                        snackbar.setText(packageSuccessResponse.getError()).show();
                    } else if (packageSuccessResponse.getResponseCode().equalsIgnoreCase("200")) {
                        if (closeDialog != null && closeDialog.isShowing()) {
                            closeDialog.dismiss();
                        }
                        Toast.makeText(getContext(), packageSuccessResponse.getSuccess(), Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(packageSuccessResponse);
                        // Copies the new expiry date and purchase type into the shown package,
                        // which setAndCheckBuyInfo reads when it redraws below.
                        channelPackage.setExpiryDate(packageSuccessResponse.getExpiryDate());
                        channelPackage.setPurchaseType(packageSuccessResponse.getPurchaseType());
                        // Synchronous write: sets the channel package update check in the first
                        // VersionCheck row and marks the user premium, and also subscribed when
                        // autoRenewal is "1". findFirst returns null when no VersionCheck row
                        // exists, in which case the setter throws.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                VersionCheck versionCheck = realm.where(VersionCheck.class).findFirst();
                                versionCheck.setmChannelPackageUpdateCheck(true);
                                realm.insertOrUpdate(versionCheck);
                                user = RealmRead.findUser(realm);
                                user.setPremium(true);
                                if (autoRenewal.equalsIgnoreCase("1")) {
                                    user.setSubscribed(true);
                                }
                                realm.insertOrUpdate(user);
                            }
                        });
                        // Tells the host activity a package was bought, then redraws this tab's
                        // buttons from the updated package.
                        packageBoughtListener = (PackageBoughtInterface) getActivity();
                        packageBoughtListener.pacakgebought(true);
                        setAndCheckBuyInfo();
                    } else if (packageSuccessResponse.getResponseCode().equalsIgnoreCase("404") || packageSuccessResponse.getResponseCode().equalsIgnoreCase("422")) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            snackbar.setText(packageSuccessResponse.getError()).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs for every response, null included, so the activity window takes touches
                // again once any answer arrives.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    /**
     * Handles the purchase result after an OTP for a LOGIN_NTC user is confirmed. On "200" it
     * hides progress, closes the OTP dialog, shows and posts the response and records premium
     * status; any other code shows an error, with "404" replaced by LinkConfig.ERROR_404.
     */
    private void observeNtcPackageBuySuccess(NtcChannelPackageViewModel viewModel, Dialog otpDialog, ProgressBar progressBar, View rootView, String autoRenewal) {
        viewModel.sendNtcPackagePurchaseDataToObserver().observe(this, new Observer<NcellPackageSuccessResponse>() {
            @Override
            public void onChanged(@Nullable NcellPackageSuccessResponse ntcPackageSuccessResponse) {
                if (otpDialog != null) {
                    otpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                if (ntcPackageSuccessResponse != null) {
                    if (ntcPackageSuccessResponse.getResponseCode().equalsIgnoreCase("200")) {
                        progressBar.setVisibility(View.GONE);
                        if (otpDialog != null && otpDialog.isShowing()) {
                            otpDialog.dismiss();
                        }
                        Toast.makeText(getContext(), ntcPackageSuccessResponse.getSuccess(), Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(ntcPackageSuccessResponse);
                        // Asynchronous: the write commits on a background thread, so the lines
                        // after it, setAndCheckBuyInfo included, do not wait for it. It sets
                        // mNcellPackageUpdateCheck, while the other routes set the channel package
                        // check.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                VersionCheck versionCheck = realm.where(VersionCheck.class).findFirst();
                                versionCheck.setmNcellPackageUpdateCheck(true);
                                realm.insertOrUpdate(versionCheck);
                                user = RealmRead.findUser(realm);
                                user.setPremium(true);
                                if (autoRenewal.equalsIgnoreCase("1")) {
                                    user.setSubscribed(true);
                                }
                                realm.insertOrUpdate(user);
                            }
                        });
                        packageBoughtListener = (PackageBoughtInterface) getActivity();
                        packageBoughtListener.pacakgebought(true);
                        setAndCheckBuyInfo();
                    } else {
                        String errorMessage = ntcPackageSuccessResponse.getError();
                        errorMessage = ntcPackageSuccessResponse.getResponseCode().equalsIgnoreCase("404") ? LinkConfig.ERROR_404 : errorMessage;
                        errorMessage = ntcPackageSuccessResponse.getResponseCode().equalsIgnoreCase("200") ? "Error: Internal server error" : errorMessage;
                        progressBar.setVisibility(View.GONE);
                        Utils.initializeSnackBar(rootView).setText(errorMessage).show();

                    }
                }
            }
        });
    }

    /**
     * Compares codes as ints. On 200 it opens the OTP dialog with pendingPackageId and the
     * transaction id from the response. Otherwise 404 maps to LinkConfig.ERROR_404, 500 to a fixed
     * internal server error text, and any other code keeps the server message; for example a 500
     * response shows "Error: Internal server error".
     */
    private void observeNtcPackagePurchaseOtpResponse(NtcChannelPackageViewModel viewModel, String telephone, String timeSpan, String duration, String renewalFlag) {
        viewModel.sendPurchaseOtpResponsetoObserver().observe(this, new Observer<NtcOtpLiveData>() {
            @Override
            public void onChanged(@Nullable NtcOtpLiveData ntcOtpLiveData) {
                progressDialog.dismiss();
                progressBar.setVisibility(View.GONE);
                if (ntcOtpLiveData != null) {
                    if (ntcOtpLiveData.getResponseCode() == 200) {
                        NtcDialog ntcDialog = new NtcDialog();
                        ntcDialog.setOnNtcOtpConfirmPackageListner(ChannelPackageNewSubFragment.this);
                        ntcDialog.setOnPhoneNumberResendConfirmListener(ChannelPackageNewSubFragment.this);
                        ntcDialog.showOtpDialogPackage(getActivity(), pendingPackageId, timeSpan, duration, renewalFlag, telephone, ntcOtpLiveData.getNtcOtpResponse().getTransactionId());
                    } else {
                        String errorMessage = ntcOtpLiveData.getMessage();
                        errorMessage = ntcOtpLiveData.getResponseCode() == 404 ? LinkConfig.ERROR_404 : errorMessage;
                        errorMessage = ntcOtpLiveData.getResponseCode() == 500 ? "Error: Internal server error" : errorMessage;
                        try {
                            Utils.initializeSnackBar(rootView).setText(errorMessage).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * Opens the code-entry dialog for a direct payment. pos picks the price entry whose type and
     * duration go into that dialog, the same entry the OTP request used. The payment dialog is
     * closed only on 200, and errors are shown on top of it using the same 404 and 500 mapping.
     */
    final void observeOtpData(PrabhuPayDirectViewModel prabhuPayDirectViewModel, Dialog paymentDialog, ProgressDialog otpProgressDialog, int pos) {

        prabhuPayDirectViewModel.sendOTPResponseToObserver().observe(this, new Observer<PrabhuOtpLiveData>() {
            @Override
            public void onChanged(@Nullable PrabhuOtpLiveData otpLiveData) {

                otpProgressDialog.dismiss();
                if (otpLiveData != null) {
                    if (otpLiveData.getResponseCode() == 200) {
                        paymentDialog.dismiss();
                        BuyDialog buyDialog = new BuyDialog();
                        buyDialog.setOnPrabhuDirectOtpListener(ChannelPackageNewSubFragment.this);
                        buyDialog.enterCode(getActivity(), otpLiveData.getPrabhuOtpData().getCellPhone(), otpLiveData.getPrabhuOtpData().getTransactionId(),
                                channelPackage.getPackageId(), channelPackage.getPackagePrice().get(pos).getType(), channelPackage.getPackagePrice().get(pos).getDuration());
                    } else {
                        String errorMessage = otpLiveData.getMessage();
                        errorMessage = otpLiveData.getResponseCode() == 404 ? LinkConfig.ERROR_404 : errorMessage;
                        errorMessage = otpLiveData.getResponseCode() == 500 ? "Error: Internal server error" : errorMessage;
                        // The snackbar is anchored to the payment dialog's content view so it
                        // appears over the dialog rather than behind it.
                        Utils.initializeSnackBar(paymentDialog.findViewById(android.R.id.content)).setText(errorMessage).show();

                    }
                }
            }
        });
    }

    /**
     * Finishes a direct-payment purchase. On 200 it closes the code dialog, copies expiry flag,
     * date, purchase type and time span into the package, posts the purchase data, notifies the
     * activity, and stores the returned balance and premium flag in Realm before redrawing; errors
     * show inside the code dialog.
     */
    private void observePackagePurchaseResponse(PrabhuPayDirectViewModel prabhuPayDirectViewModel, AlertDialog dialog, ProgressBar progressBar) {

        prabhuPayDirectViewModel.sendPackagePurchaseSuccessToObserver().observe(this, new Observer<ChannelPackagePurchaseSuccess>() {
            @Override
            public void onChanged(@Nullable ChannelPackagePurchaseSuccess channelPackagePurchaseSuccess) {
                progressBar.setVisibility(View.GONE);
                if (channelPackagePurchaseSuccess != null) {
                    if (channelPackagePurchaseSuccess.getResponseCode() == 200) {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getSuccess(), Toast.LENGTH_LONG).show();
                        channelPackage.setExpiry(channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getExpiryFlag());
                        channelPackage.setExpiryDate(channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getExpiryDate());
                        channelPackage.setPurchaseType(channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getPurchaseType());
                        channelPackage.setTime_span(channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getTime_span());
                        user = RealmRead.findUser(realm);
                        EventBus.getDefault().post(channelPackagePurchaseSuccess.getChannelPackagePurchaseData());
                        packageBoughtListener = (PackageBoughtInterface) getActivity();
                        packageBoughtListener.pacakgebought(true);
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                VersionCheck mVersionCheck = realm.where(VersionCheck.class).findFirst();
                                mVersionCheck.setmChannelPackageUpdateCheck(true);
                                realm.insertOrUpdate(mVersionCheck);
                                user = RealmRead.findUser(realm);
                                user.setUserBalance(channelPackagePurchaseSuccess.getChannelPackagePurchaseData().getUserBalance());
                                user.setPremium(true);
                                realm.insertOrUpdate(user);
                            }
                        });
                        setAndCheckBuyInfo();
                    } else {
                        String errorMessage = channelPackagePurchaseSuccess.getMessage();
                        errorMessage = channelPackagePurchaseSuccess.getResponseCode() == 404 ? LinkConfig.ERROR_404 : errorMessage;
                        errorMessage = channelPackagePurchaseSuccess.getResponseCode() == 500 ? "Error: Internal server error" : errorMessage;
                        Utils.initializeSnackBar(dialog.findViewById(android.R.id.content)).setText(errorMessage).show();


                    }
                }
            }
        });
    }

    /**
     * Phone-number step for LOGIN_SMARTCELL purchases. Progress views are hidden first; "420",
     * "404" and "422" show the server error, "200" opens SmartCellDialog with this fragment as
     * both listeners, and any other code shows nothing.
     */
    private void observeSmartCellLoginWithNumberViewModel(SmartCellLoginWithNumberViewModel viewModel, int packageId, String phoneNumber, String timeSpan, String duration, String renewalFlag) {
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<SmartCellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable SmartCellPhoneNumberResponse smartCellPhoneNumberResponse) {
                progressBar.setVisibility(View.GONE);
                progressDialog.dismiss();
                Snackbar snackbar = Utils.initializeSnackBar(rootView);
                if (smartCellPhoneNumberResponse != null) {
                    if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("420")) {
                        snackbar.setText(smartCellPhoneNumberResponse.getError()).show();
                    } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {
                        Timber.d("show Dialog now");
                        SmartCellDialog smartCellDialog = new SmartCellDialog();
                        smartCellDialog.setOnOtpConfirmPackageListner(ChannelPackageNewSubFragment.this);
                        smartCellDialog.setOnPhoneNumberResendConfirmListener(ChannelPackageNewSubFragment.this);
                        smartCellDialog.showOtpDialogPackage(getActivity(), packageId, timeSpan, duration, renewalFlag, phoneNumber, progressBar);

                    } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("404") || smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("422")) {
                        try {
                            snackbar.setText(smartCellPhoneNumberResponse.getError()).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
    }

    /**
     * Same flow as observeNcellPackageSuccess, except that every code other than "SelfErrorCode"
     * and "200" shows the server error and hides the progress bar.
     */
    private void observeSmartCellPackageSuccess(SmartCellChannelPackageBuyViewModel buyViewModel, String autoRenewal, Dialog closeDialog, View rootView, ProgressBar progressBar) {
        buyViewModel.sendNcellChanllePackageSuccessObservable().observe(this, new Observer<NcellPackageSuccessResponse>() {
            @Override
            public void onChanged(@Nullable NcellPackageSuccessResponse packageSuccessResponse) {
                if (closeDialog != null) {
                    closeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                Snackbar snackbar = Utils.initializeSnackBar(rootView);
                if (packageSuccessResponse != null) {
                    if (packageSuccessResponse.getResponseCode().equalsIgnoreCase("SelfErrorCode")) {
                        progressBar.setVisibility(View.GONE);
                        snackbar.setText(packageSuccessResponse.getError()).show();
                    } else if (packageSuccessResponse.getResponseCode().equalsIgnoreCase("200")) {
                        if (closeDialog != null && closeDialog.isShowing()) {
                            closeDialog.dismiss();
                        }
                        Toast.makeText(getContext(), packageSuccessResponse.getSuccess(), Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(packageSuccessResponse);
                        channelPackage.setExpiryDate(packageSuccessResponse.getExpiryDate());
                        channelPackage.setPurchaseType(packageSuccessResponse.getPurchaseType());
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                VersionCheck versionCheck = realm.where(VersionCheck.class).findFirst();
                                versionCheck.setmChannelPackageUpdateCheck(true);
                                realm.insertOrUpdate(versionCheck);
                                user = RealmRead.findUser(realm);
                                user.setPremium(true);
                                if (autoRenewal.equalsIgnoreCase("1")) {
                                    user.setSubscribed(true);
                                }
                                realm.insertOrUpdate(user);
                            }
                        });
                        packageBoughtListener = (PackageBoughtInterface) getActivity();
                        packageBoughtListener.pacakgebought(true);
                        setAndCheckBuyInfo();
                    } else {
                        try {
                            progressBar.setVisibility(View.GONE);
                            snackbar.setText(packageSuccessResponse.getError()).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

    /**
     * Redraws the buy controls from the package state. "default" shows all three buttons. "bought"
     * with the expiry flag false shows the reformatted expiry date, sets the switch from
     * isIs_subscribed, and marks the bought slot using the LOGIN_SMARTCELL slot order or the other
     * one. Any other state, or an expired purchase, changes nothing except hiding the progress
     * bar.
     */
    private void setAndCheckBuyInfo() {
        progressBar.setVisibility(View.GONE);
        // Reads the user through a fresh default Realm instance instead of the user field, because
        // the first call comes before onCreateView loads that field.
        User tempUser = RealmRead.findUser(Realm.getDefaultInstance());
        if (channelPackage.getPurchaseType().equalsIgnoreCase("default")) {
            subscribe_day.setVisibility(View.VISIBLE);
            subscribe_month.setVisibility(View.VISIBLE);
            subscribe_week.setVisibility(View.VISIBLE);
        }
        if (channelPackage.getPurchaseType().equalsIgnoreCase("bought")) {
            if (!channelPackage.getExpiry()) {
                linearLayoutExpiry.setVisibility(View.VISIBLE);
                try {
                    // Turns the server's yyyy-MM-dd HH:mm:ss text into a 12-hour time followed by
                    // day, short month name and year; on a ParseException the expiry text is left
                    // as it was.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d = simpleDateFormat.parse(channelPackage.getExpiryDate());
                    simpleDateFormat.applyPattern("hh:mm a, dd MMM yyyy");
                    expiryDate.setText(simpleDateFormat.format(d));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only users who are not LOGIN_SMARTCELL get the day purchase area shown when the
                // package is not subscribed.
                if (!tempUser.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                    if (channelPackage.isIs_subscribed()) {
                        packageSwitchButton.setChecked(true);
                    } else {
                        packageBuyDay.setVisibility(View.VISIBLE);
                        packageSwitchButton.setChecked(false);
                    }
                    setDataForNcellAndNormal();
                } else {
                    if (channelPackage.isIs_subscribed()) {
                        packageSwitchButton.setChecked(true);
                    } else {
                        packageSwitchButton.setChecked(false);
                    }
                    setDataForSmartCell();
                }

            }
        }
    }

    /**
     * Marks the slot matching time_span as a disabled Bought label and hides the other two: day is
     * the first slot, week the second, month the third. Nothing changes when the package is not a
     * running purchase or the time span is none of these three.
     */
    private void setDataForNcellAndNormal() {
        if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("day")) {
            subscribe_day.setEnabled(false);
            subscribe_day.setVisibility(View.VISIBLE);
            subscribe_day.setText("Bought");
            subscribe_month.setVisibility(View.INVISIBLE);
            subscribe_week.setVisibility(View.INVISIBLE);
        } else if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("week")) {
            subscribe_day.setVisibility(View.INVISIBLE);
            subscribe_week.setVisibility(View.VISIBLE);
            subscribe_week.setText("Bought");
            subscribe_week.setEnabled(false);
            subscribe_month.setVisibility(View.INVISIBLE);
        } else if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("month")) {
            subscribe_day.setVisibility(View.INVISIBLE);
            subscribe_month.setVisibility(View.VISIBLE);
            subscribe_month.setText("Bought");
            subscribe_month.setEnabled(false);
            subscribe_week.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * LOGIN_SMARTCELL users see the slots relabelled as weekly, two-week and monthly, so here
     * "week" marks the first slot, "weeks" the second and "month" the third. Example: time_span
     * "weeks" shows Bought on the middle button and hides the others.
     */
    private void setDataForSmartCell() {
        if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("week")) {
            subscribe_day.setEnabled(false);
            subscribe_day.setVisibility(View.VISIBLE);
            subscribe_day.setText("Bought");
            subscribe_month.setVisibility(View.INVISIBLE);
            subscribe_week.setVisibility(View.INVISIBLE);
        } else if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("weeks")) {
            subscribe_day.setVisibility(View.INVISIBLE);
            subscribe_week.setVisibility(View.VISIBLE);
            subscribe_week.setText("Bought");
            subscribe_week.setEnabled(false);
            subscribe_month.setVisibility(View.INVISIBLE);
        } else if (channelPackage.getPurchaseType().equalsIgnoreCase("bought") && !channelPackage.getExpiry() && channelPackage.getTime_span().equalsIgnoreCase("month")) {
            subscribe_day.setVisibility(View.INVISIBLE);
            subscribe_month.setVisibility(View.VISIBLE);
            subscribe_month.setText("Bought");
            subscribe_month.setEnabled(false);
            subscribe_week.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the three prices from entries 0 to 2; the savings lines are written only when entry 0
     * has type day, otherwise they keep their earlier text.
     */
    private void setSavedAmount() {
        if (channelPackage.getPackagePrice().get(0).getType().equalsIgnoreCase("day")) {
            pgSaveWeek.setText("Save Rs." + channelPackage.getPackagePrice().get(1).getSavedAmount());
            pgSaveMonth.setText("Save Rs." + channelPackage.getPackagePrice().get(2).getSavedAmount());
        }
        priceDay.setText(channelPackage.getPackagePrice().get(0).getPrice());
        priceWeek.setText(channelPackage.getPackagePrice().get(1).getPrice());
        priceMonth.setText(channelPackage.getPackagePrice().get(2).getPrice());
    }

    /**
     * Shows the progress bar and hands it to BuyDialog, which shows the SIM confirm dialog;
     * confirming it calls back onNtcChannelPackagePurchaseConform.
     */
    private void showConfirmDialogNtcPackage(int position, String auoRenewal, boolean autoRenewOn) {
        progressBar.setVisibility(View.VISIBLE);
        buyDialog = new BuyDialog();
        buyDialog.setOnNtcChannelPackagePurchaseConformListener(this);
        buyDialog.showNtcConfirmDialogPackage(getActivity(), user, channelPackage, autoRenewOn, auoRenewal, position, progressBar);
    }

    /**
     * Same as the LOGIN_NTC helper above; confirming calls back
     * onNcellChannelPackagePurchaseConform with the phone number and package data.
     */
    private void showConfrimDialogNcellPackage(int position, String autoRenewal, boolean autoRenewOn) {
        progressBar.setVisibility(View.VISIBLE);
        buyDialog = new BuyDialog();
        buyDialog.setOnNcellChannelPackagePurchaseConformListener(this);
        buyDialog.showNcellConfirmDialogPackage(getActivity(), user, channelPackage, autoRenewOn, autoRenewal, position, progressBar);
    }

    /**
     * Builds the full-screen coupon and confirm dialog for a purchase paid from the account
     * balance. The user is reread so the balance check uses the stored balance; Confirm checks the
     * network and the balance, then asks ChannelPackagePurchasePresImpl to buy, and its callbacks
     * close this dialog.
     */
    private void showConfrimDialogNormalPackage(int position) {
        progressBar.setVisibility(View.GONE);
        // Opens another default Realm instance and replaces the realm field with it, so later
        // transactions in this fragment use this instance.
        realm = Realm.getDefaultInstance();
        user = RealmRead.findUser(realm);
        LayoutInflater inflater = getLayoutInflater();

        confirmDialog = new Dialog(getActivity(), android.R.style.Theme);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = inflater.inflate(R.layout.cupon_offer_package_dialog, null);
        confirmDialog.setContentView(dialogView);
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard closed when the dialog opens; the coupon
        // field brings it up only when tapped.
        confirmDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        couponEditText = confirmDialog.findViewById(R.id.edit_redeem);
        Button buttonRedeem = confirmDialog.findViewById(R.id.reedem_button);
        TextView typeText = confirmDialog.findViewById(R.id.tx_week_coupon);

        confirmPriceText = confirmDialog.findViewById(R.id.price_confirm_copuon);
        TextView expiryText = confirmDialog.findViewById(R.id.expiry_date_confirm);
        TextView title = confirmDialog.findViewById(R.id.coupon_package_title);
        TextView description = confirmDialog.findViewById(R.id.confirm_package_description);

        discountMessageText = confirmDialog.findViewById(R.id.dicount_message);
        modifiedPriceText = confirmDialog.findViewById(R.id.price_modified);
        savedAmountText = confirmDialog.findViewById(R.id.saved_packageg_amount);
        couponProgressBar = confirmDialog.findViewById(R.id.progess_coupon_package);
        TextView buttonConfirm = confirmDialog.findViewById(R.id.copun_confirm);

        TextView cancel = confirmDialog.findViewById(R.id.cancel_coupon);

        title.setText(channelPackage.getPackageName());
        // Resetting price here drops any discount left from a coupon applied in an earlier dialog.
        price = channelPackage.getPackagePrice().get(position).getPrice();
        description.setText("" + channelPackage.getPackageDescription());

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.GONE);
                confirmDialog.dismiss();
            }
        });


        couponEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponEditText.setCursorVisible(true);
            }
        });

        // Only afterTextChanged changes the view: the redeem button turns the primary dark color
        // while the field has text and the faded white when it is empty. The other two callbacks
        // only log.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Timber.d(s + "start" + start + "count" + count + "after" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d(s + "start" + start + "count" + count + "after");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    buttonRedeem.setBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    buttonRedeem.setBackgroundColor(getActivity().getResources().getColor(R.color.text_white_70));
                }

                Timber.d(s + "start");
            }
        };
        // Fills the labels by price type; week and weeks share the weekly caption. For any other
        // type the layout texts stay, the old price is not written, and packageType keeps its
        // previous value.
        if (channelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("day")) {
            typeText.setText("Daily Package");
            expiryText.setText("Expires in" + channelPackage.getPackagePrice().get(position).getDuration() + " Day");
            confirmPriceText.setText("" + channelPackage.getPackagePrice().get(position).getPrice());
            packageType = channelPackage.getPackagePrice().get(position).getType();
        } else if (channelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("week")
                || channelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("weeks")) {
            typeText.setText("Weekly Package");
            expiryText.setText("Expires in" + channelPackage.getPackagePrice().get(position).getDuration() + " Week");
            confirmPriceText.setText("" + channelPackage.getPackagePrice().get(position).getPrice());

            packageType = channelPackage.getPackagePrice().get(position).getType();
        } else if (channelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("month")) {
            typeText.setText("Monthly Package");
            expiryText.setText("Expires in" + channelPackage.getPackagePrice().get(position).getDuration() + " Month");
            confirmPriceText.setText("" + channelPackage.getPackagePrice().get(position).getPrice());

            packageType = channelPackage.getPackagePrice().get(position).getType();
        }
        // Cleared so a coupon accepted in an earlier dialog is not sent with this purchase.
        couponCode = "";
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a No Internet Connection snackbar is shown in the dialog and
                // no request is sent.
                CheckNetworkType checkNetworkType = new CheckNetworkType(getActivity());
                Boolean isOnline = checkNetworkType.isOnline();
                if (isOnline) {
                    // Balance and price are strings parsed as doubles; Double.valueOf throws
                    // NumberFormatException on text that is not a number. Example: balance "150"
                    // against price "200" opens the low-balance dialog and closes this one, while
                    // balance "250" sends the purchase.
                    Double balance = Double.valueOf(user.getUserBalance());
                    Double priceCheck = Double.valueOf(price);
                    if (balance < priceCheck) {
                        BuyDialog.showLowBalanceDialog(getActivity());
                        confirmDialog.dismiss();
                    } else {
                        couponProgressBar.setVisibility(View.VISIBLE);
                        purchasePresenter = new ChannelPackagePurchasePresImpl(ChannelPackageNewSubFragment.this);
                        // Sends the package id, the slot duration, packageType, the fixed request
                        // type "package" and couponCode, which is empty unless a coupon was
                        // accepted in this dialog.
                        purchasePresenter.getChannelPackagePurchaseData(authHeader, String.valueOf(channelPackage.getPackageId()),
                                String.valueOf(channelPackage.getPackagePrice().get(position).getDuration()), packageType, "package", couponCode);
                    }
                } else {
                    try {
                        couponProgressBar.setVisibility(View.GONE);
                        Utils.initializeSnackBar(dialogView).setText("No Internet Connection").show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        couponEditText.addTextChangedListener(watcher);

        // Hides the keyboard, then checks the entered code against this package and price type
        // through the activity-scoped CouponPackageViewModel; an empty field only shows an inline
        // error on the field.
        buttonRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponEditText.getWindowToken(), 0);
                if (couponEditText.getText().toString().length() > 0) {
                    authHeader = "Bearer " + user.getToken();
                    couponProgressBar.setVisibility(View.VISIBLE);
                    CouponPackageViewModel couponPackageViewModel = ViewModelProviders.of(getActivity()).get(CouponPackageViewModel.class);
                    couponPackageViewModel.setCouponResponseLiveData(authHeader, couponEditText.getText().toString(), channelPackage.getPackageId(),
                            packageType, "");
                    observeCouponPackageViewModel(couponPackageViewModel, dialogView);
                } else {
                    couponEditText.setError("Code can't be empty");
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * Passes the user's phone number and the renewal value but no switch state; confirming calls
     * back onSmartCellChannelPackagePurchaseConform.
     */
    private void showConfrimDialogSmartCellPackage(int position, String autoRenewal) {
        progressBar.setVisibility(View.VISIBLE);
        buyDialog = new BuyDialog();
        buyDialog.setOnSmartCellChannelPackagePurchaseConformListener(this);
        buyDialog.showSmartCellConfirmDialogPackage(getActivity(), user.getTelephone(), channelPackage, autoRenewal, position, progressBar);
    }

    /**
     * Offers payment methods for price entry pos. The SIM option matching the user's login type
     * appears only when activeSim is true, and both direct-payment options are always wired but
     * refuse auto "1" with a toast. autoRenewOn reaches only the LOGIN_NCELL and LOGIN_NTC confirm
     * dialogs.
     */
    private void showPaymentDialog(int pos, String auto, boolean autoRenewOn, boolean activeSim) {
        Dialog paymentDialog = new Dialog(getContext());
        paymentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        paymentDialog.setContentView(R.layout.pacakge_buy_dialog);
        paymentDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        paymentDialog.show();

        LinearLayout ncellPay = paymentDialog.findViewById(R.id.ncell_pay);
        LinearLayout smartCellPay = paymentDialog.findViewById(R.id.smart_cell_pay);
        LinearLayout ntcPay = paymentDialog.findViewById(R.id.ntc_pay);
        LinearLayout prabhuDirect = paymentDialog.findViewById(R.id.prabhu_credit);
        LinearLayout prabhuPay = paymentDialog.findViewById(R.id.prabhu_pay);
        ImageView cross = paymentDialog.findViewById(R.id.cancel);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentDialog.dismiss();
            }
        });

        if (activeSim) {
            if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                smartCellPay.setVisibility(View.VISIBLE);
                smartCellPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paymentDialog.dismiss();
                        showConfrimDialogSmartCellPackage(pos, auto);
                    }
                });
            }
            if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL)) {
                ncellPay.setVisibility(View.VISIBLE);
                ncellPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paymentDialog.dismiss();
                        showConfrimDialogNcellPackage(pos, auto, autoRenewOn);
                    }
                });
            }
            if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NTC)) {
                ntcPay.setVisibility(View.VISIBLE);
                ntcPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        paymentDialog.dismiss();
                        showConfirmDialogNtcPackage(pos, auto, autoRenewOn);
                    }
                });
            }
        }
        // Balance purchase: closes the method dialog and opens the coupon dialog for the same
        // price entry.
        prabhuDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auto.equalsIgnoreCase("1")) {
                    Toast.makeText(getContext(), "Auto Renewal is only available through SIM Balance.", Toast.LENGTH_SHORT).show();
                } else {
                    paymentDialog.dismiss();
                    showConfrimDialogNormalPackage(pos);
                }
            }
        });

        prabhuPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (auto.equalsIgnoreCase("1")) {
                    Toast.makeText(getContext(), "Auto Renewal is only available through SIM Balance.", Toast.LENGTH_SHORT).show();
                } else {
                    // request an OTP for the direct payment; the observer opens the code entry dialog
                    ProgressDialog otpProgressDialog = new ProgressDialog(getContext());
                    otpProgressDialog.setMessage("Sending Code...");
                    otpProgressDialog.setCancelable(false);
                    otpProgressDialog.show();
                    // Scoped to this fragment, so onPrabhDirectOtpConfirm later gets the same view
                    // model instance from ViewModelProviders.of(this).
                    PrabhuPayDirectViewModel prabhuPayDirectViewModel = ViewModelProviders.of(ChannelPackageNewSubFragment.this).get(PrabhuPayDirectViewModel.class);
                    prabhuPayDirectViewModel.sendOtp(authHeader, user.getTelephone(), channelPackage.getPackageId(), channelPackage.getPackagePrice().get(pos).getType(), channelPackage.getPackagePrice().get(pos).getDuration());
                    observeOtpData(prabhuPayDirectViewModel, paymentDialog, otpProgressDialog, pos);
                }
            }
        });
    }

    /**
     * Binds views, loads the package for this tab and the stored user, then wires the subscribe
     * buttons by tab and login type. Tab 0 with a LOGIN_NCELL, LOGIN_SMARTCELL or LOGIN_NTC user
     * gets SIM-aware buttons; every other case passes "2" and activeSim false, so only the
     * direct-payment options appear.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.package_offer_new, container, false);
        ButterKnife.bind(this, rootView);

        // The arguments must hold the parcelable under "channelpackagedata"; "tabPos" defaults to
        // 0 and has to be a valid index into its package list.
        channelPackageData = getArguments().getParcelable("channelpackagedata");
        tabPosition = getArguments().getInt("tabPos", 0);
        channelPackage = channelPackageData.getChannelPackage().get(tabPosition);
        checkAndSetTheView();

        // The gift button is hidden for every tab but the first and, below, for users of the five
        // listed login types.
        if (tabPosition != 0) {
            btnGift.setVisibility(View.GONE);
        }

        realm = Realm.getDefaultInstance();
        user = RealmRead.findUser(realm);
        authHeader = "Bearer " + user.getToken();
        Double balance = Double.valueOf(user.getUserBalance());

        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL) || user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL) ||
                user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NTC) || user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_ISP) ||
                user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_STB)) {
            btnGift.setVisibility(View.GONE);
        }

        if (tabPosition == 0) {
            if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL) ||
                    user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL) ||
                    user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NTC)) {
                if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL)) {
                    linearSubscribe.setVisibility(View.VISIBLE);
                    setSavedAmount();
                    // Hides the day purchase area unless the package is a bought and unexpired
                    // purchase.
                    if (!channelPackage.getPurchaseType().equalsIgnoreCase("bought") || channelPackage.getExpiry()) {
                        packageBuyDay.setVisibility(View.GONE);
                    }
                    // The switch state here comes from setAndCheckBuyInfo, and the listener below
                    // is attached after it, so autoRenewal is set by hand for the starting state.
                    if (packageSwitchButton.isChecked()) {
                        packageBuyDay.setVisibility(View.GONE);
                        autoRenewal = "1";
                    } else {
                        autoRenewal = "0";
                    }
                    // Switching on sets autoRenewal to "1", shows the renewal note and hides the
                    // day area; switching off reverses all three. For a running purchase the
                    // Bought slot is drawn when isIs_subscribed matches the new switch state, and
                    // all three buttons are hidden when it does not.
                    packageSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                autoRenewal = "1";
                                txtPackageRenewal.setVisibility(View.VISIBLE);
                                packageBuyDay.setVisibility(View.GONE);
                                if (channelPackage != null) {
                                    if (channelPackage.getPurchaseType().equalsIgnoreCase("bought")) {
                                        if (!channelPackage.getExpiry()) {
                                            if (channelPackage.isIs_subscribed()) {
                                                setDataForNcellAndNormal();
                                            } else {
                                                subscribe_day.setEnabled(false);
                                                subscribe_day.setVisibility(View.INVISIBLE);
                                                subscribe_week.setVisibility(View.INVISIBLE);
                                                subscribe_month.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            } else {
                                autoRenewal = "0";
                                txtPackageRenewal.setVisibility(View.INVISIBLE);
                                packageBuyDay.setVisibility(View.VISIBLE);
                                if (channelPackage != null) {
                                    if (channelPackage.getPurchaseType().equalsIgnoreCase("bought")) {
                                        if (!channelPackage.getExpiry()) {
                                            if (channelPackage.isIs_subscribed()) {
                                                subscribe_day.setEnabled(false);
                                                subscribe_day.setVisibility(View.INVISIBLE);
                                                subscribe_week.setVisibility(View.INVISIBLE);
                                                subscribe_month.setVisibility(View.INVISIBLE);
                                            } else {
                                                setDataForNcellAndNormal();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    subscribe_day.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // autoRenewOn carries the switch state to the SIM confirm dialog.
                            // Index 0 is the first price entry.
                            showPaymentDialog(0, autoRenewal, packageSwitchButton.isChecked(), true);
                        }
                    });
                    subscribe_week.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPaymentDialog(1, autoRenewal, packageSwitchButton.isChecked(), true);

                        }
                    });
                    subscribe_month.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPaymentDialog(2, autoRenewal, packageSwitchButton.isChecked(), true);

                        }
                    });
                } else if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                    // The switch picks which half of the price list is shown: entries 3 to 5 when
                    // on, entries 0 to 2 when off, so this branch needs at least six price
                    // entries.
                    linearSubscribe.setVisibility(View.VISIBLE);
                    if (packageSwitchButton.isChecked()) {
                        pgSaveWeek.setText("Save Rs." + channelPackage.getPackagePrice().get(4).getSavedAmount());
                        pgSaveMonth.setText("Save Rs." + channelPackage.getPackagePrice().get(5).getSavedAmount());
                        priceDay.setText(channelPackage.getPackagePrice().get(3).getPrice());
                        priceWeek.setText(channelPackage.getPackagePrice().get(4).getPrice());
                        priceMonth.setText(channelPackage.getPackagePrice().get(5).getPrice());
                        textDay.setText(" / " + channelPackage.getPackagePrice().get(3).getType());
                        if (channelPackage.getPackagePrice().get(4).getDuration() > 1) {
                            textWeek.setText(" / " + channelPackage.getPackagePrice().get(4).getDuration() + " " + channelPackage.getPackagePrice().get(4).getType());
                        } else {
                            textWeek.setText(" / " + channelPackage.getPackagePrice().get(4).getType());
                        }
                        textMonth.setText(" / " + channelPackage.getPackagePrice().get(5).getType());
                    } else {
                        pgSaveWeek.setText("Save Rs. " + channelPackage.getPackagePrice().get(1).getSavedAmount());
                        pgSaveMonth.setText("Save Rs. " + channelPackage.getPackagePrice().get(2).getSavedAmount());
                        priceDay.setText(channelPackage.getPackagePrice().get(0).getPrice());
                        priceWeek.setText(channelPackage.getPackagePrice().get(1).getPrice());
                        priceMonth.setText(channelPackage.getPackagePrice().get(2).getPrice());
                    }
                    // Slots are relabelled for this login type; setDataForSmartCell marks Bought
                    // slots in this same order.
                    txtDay.setText("Weekly Pack");
                    txtWeek.setText("2 Week Pack");
                    txtMonth.setText("Monthly Pack");

                    // Applies the same Bought handling as the LOGIN_NCELL listener, then redraws
                    // prices, savings and unit suffixes from entries 3 to 5 when on, or from
                    // entries 0 to 2 through setSavedAmount when off.
                    packageSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (channelPackage != null) {
                                    if (channelPackage.getPurchaseType().equalsIgnoreCase("bought")) {
                                        if (!channelPackage.getExpiry()) {
                                            if (channelPackage.isIs_subscribed()) {
                                                setDataForSmartCell();
                                            } else {
                                                subscribe_day.setEnabled(false);
                                                subscribe_day.setVisibility(View.INVISIBLE);
                                                subscribe_week.setVisibility(View.INVISIBLE);
                                                subscribe_month.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                                autoRenewal = "1";
                                txtPackageRenewal.setVisibility(View.VISIBLE);
                                pgSaveWeek.setText("Save Rs." + channelPackage.getPackagePrice().get(4).getSavedAmount());
                                pgSaveMonth.setText("Save Rs." + channelPackage.getPackagePrice().get(5).getSavedAmount());
                                priceDay.setText(channelPackage.getPackagePrice().get(3).getPrice());
                                priceWeek.setText(channelPackage.getPackagePrice().get(4).getPrice());
                                priceMonth.setText(channelPackage.getPackagePrice().get(5).getPrice());
                                textDay.setText(" / " + channelPackage.getPackagePrice().get(3).getType());
                                if (channelPackage.getPackagePrice().get(4).getDuration() > 1) {
                                    textWeek.setText(" / " + channelPackage.getPackagePrice().get(4).getDuration() + " " + channelPackage.getPackagePrice().get(4).getType());
                                } else {
                                    textWeek.setText(" / " + channelPackage.getPackagePrice().get(4).getType());
                                }
                                textMonth.setText(" / " + channelPackage.getPackagePrice().get(5).getType());
                            } else {
                                if (channelPackage != null) {
                                    if (channelPackage.getPurchaseType().equalsIgnoreCase("bought")) {
                                        if (!channelPackage.getExpiry()) {
                                            if (channelPackage.isIs_subscribed()) {
                                                subscribe_day.setEnabled(false);
                                                subscribe_day.setVisibility(View.INVISIBLE);
                                                subscribe_week.setVisibility(View.INVISIBLE);
                                                subscribe_month.setVisibility(View.INVISIBLE);
                                            } else {
                                                setDataForSmartCell();
                                            }
                                        }
                                    }
                                }
                                autoRenewal = "0";
                                txtPackageRenewal.setVisibility(View.INVISIBLE);
                                setSavedAmount();
                                textDay.setText(" / " + channelPackage.getPackagePrice().get(0).getType());
                                if (channelPackage.getPackagePrice().get(1).getDuration() > 1) {
                                    textWeek.setText(" / " + channelPackage.getPackagePrice().get(1).getDuration() + " " + channelPackage.getPackagePrice().get(1).getType());
                                } else {
                                    textWeek.setText(" / " + channelPackage.getPackagePrice().get(1).getType());
                                }
                                textMonth.setText(" / " + channelPackage.getPackagePrice().get(2).getType());
                            }
                        }
                    });
                    // Set directly rather than by toggling the switch, so the listener above does
                    // not fire for the starting state.
                    if (packageSwitchButton.isChecked()) {
                        autoRenewal = "1";
                    } else {
                        autoRenewal = "0";
                    }
                    subscribe_day.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index passed on selects the price entry. It is 0–2 for a one-off
                            // purchase and 3–5 for the auto-renewing price of the same slot.
                            // autoRenewOn is always false for these users.
                            if (packageSwitchButton.isChecked()) {
                                showPaymentDialog(3, autoRenewal, false, true);
                            } else {
                                showPaymentDialog(0, autoRenewal, false, true);
                            }
                        }
                    });
                    subscribe_week.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (packageSwitchButton.isChecked()) {
                                showPaymentDialog(4, autoRenewal, false, true);
                            } else {
                                showPaymentDialog(1, autoRenewal, false, true);
                            }
                        }
                    });
                    subscribe_month.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (packageSwitchButton.isChecked()) {
                                showPaymentDialog(5, autoRenewal, false, true);
                            } else {
                                showPaymentDialog(2, autoRenewal, false, true);
                            }
                        }
                    });
                } else if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NTC)) {
                    // The switch is forced off just before the check, so autoRenewal always ends
                    // up "0" for this login type.
                    setSavedAmount();
                    packageSwitchButton.setChecked(false);
                    if (packageSwitchButton.isChecked()) {
                        autoRenewal = "1";
                    } else {
                        autoRenewal = "0";
                    }

                    subscribe_day.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPaymentDialog(0, autoRenewal, packageSwitchButton.isChecked(), true);
                        }
                    });
                    subscribe_week.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPaymentDialog(1, autoRenewal, packageSwitchButton.isChecked(), true);
                        }
                    });
                    subscribe_month.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPaymentDialog(2, autoRenewal, packageSwitchButton.isChecked(), true);
                        }
                    });
                }

            } else {
                // Other login types on tab 0 buy through the direct-payment options only: "2" is
                // passed as the renewal flag and activeSim is false.
                setSavedAmount();
                subscribe_day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPaymentDialog(0, "2", false, false);

                    }
                });
                subscribe_week.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPaymentDialog(1, "2", false, false);

                    }
                });
                subscribe_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPaymentDialog(2, "2", false, false);

                    }
                });
            }
        } else {
            // Tabs after the first are wired the same way for every user, with no SIM options.
            setSavedAmount();
            subscribe_day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPaymentDialog(0, "2", false, false);

                }
            });
            subscribe_week.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPaymentDialog(1, "2", false, false);

                }
            });
            subscribe_month.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPaymentDialog(2, "2", false, false);

                }
            });
        }
        // Lists the package's channels in a three-column grid inside a dialog; a new adapter is
        // built on each tap.
        btnViewChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog channelDialog = new Dialog(getActivity());
                channelDialog.setContentView(R.layout.dialog_view_channels);
                channelDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView channelRecycler = channelDialog.findViewById(R.id.view_recycler_channel);
                ImageView imageCross = channelDialog.findViewById(R.id.image_cross_package);
                channelRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                channelAdapter = new PackageDialogItemRecyclerAdapter(getActivity(), channelPackage.getChannels());
                channelRecycler.setAdapter(channelAdapter);

                imageCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        channelDialog.dismiss();
                    }
                });
                channelDialog.show();
            }
        });
        return rootView;
    }


    /**
     * Presenter failure: hides the coupon progress if that dialog was ever built and shows the
     * message; the coupon dialog stays open for another try.
     */
    @Override
    public void onErrorGettingChannelPackagePurchaseData(String errorMessage) {
        if (couponProgressBar != null) {
            couponProgressBar.setVisibility(View.GONE);
        }
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Presenter success for a balance purchase: shows the message, closes the coupon dialog,
     * copies expiry flag, date, purchase type and time span into the package, posts the data on
     * EventBus and notifies the activity, then stores the new balance and premium flag before
     * redrawing.
     */
    @Override
    public void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData packagePurchaseData, String isBought) {
        Utils.initializeSnackBar(rootView).setText(packagePurchaseData.getSuccess()).show();

        // confirmDialog is set by the time this runs, because the presenter is created only from
        // that dialog's confirm button.
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        progressBar.setVisibility(View.GONE);
        channelPackage.setExpiry(packagePurchaseData.getExpiryFlag());
        channelPackage.setExpiryDate(packagePurchaseData.getExpiryDate());
        channelPackage.setPurchaseType(packagePurchaseData.getPurchaseType());
        channelPackage.setTime_span(packagePurchaseData.getTime_span());
        user = RealmRead.findUser(realm);
        EventBus.getDefault().post(packagePurchaseData);
        packageBoughtListener = (PackageBoughtInterface) getActivity();
        packageBoughtListener.pacakgebought(true);

        // Synchronous, so the new balance and premium flag are committed before setAndCheckBuyInfo
        // runs.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                VersionCheck mVersionCheck = realm.where(VersionCheck.class).findFirst();
                mVersionCheck.setmChannelPackageUpdateCheck(true);
                realm.insertOrUpdate(mVersionCheck);
                user = RealmRead.findUser(realm);
                user.setUserBalance(packagePurchaseData.getUserBalance());
                user.setPremium(true);
                realm.insertOrUpdate(user);
            }
        });
        setAndCheckBuyInfo();
    }

    /**
     * First SIM step for LOGIN_NCELL: saves the package id, shows a non-cancelable progress dialog
     * and asks the view model to send an OTP to the number; observeNcellLoginWithNumberViewModel
     * takes over when it answers.
     */
    @Override
    public void onNcellChannelPackagePurchaseConform(String phonenumber, int packageId, String timeSpan, String duration, String renewalFlag) {
        pendingPackageId = packageId;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Sending Code...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
        ncellPhoneNumber.setPhone(phonenumber);
        // Activity-scoped, so the view model instance is shared with other fragments of the same
        // activity.
        NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(getActivity()).get(NcellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);
        observeNcellLoginWithNumberViewModel(viewModel, phonenumber, packageId, timeSpan, duration, renewalFlag, "package");
    }

    @Override
    public void onNcellPhoneNumberResendConfirm(String telephone, int packageId, String timeSpan, String duration, String renewalFlag) {

        // The OTP dialogs do not hand the package id back on confirm, so it is kept in
        // pendingPackageId for the purchase call. A resend overwrites it with the value the dialog
        // reports.
        pendingPackageId = packageId;
        // No progress dialog is created for a resend; the observer dismisses the one left from the
        // first request.
        NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
        ncellPhoneNumber.setPhone(telephone);
        NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(this.getActivity()).get(NcellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);
        observeNcellLoginWithNumberViewModel(viewModel, telephone, packageId, timeSpan, duration, renewalFlag, "package");
    }

    /**
     * First SIM step for LOGIN_NTC: same pattern as the LOGIN_NCELL request, but a fragment-scoped
     * view model sends the OTP request together with the package id, and
     * observeNtcPackagePurchaseOtpResponse opens the code dialog.
     */
    @Override
    public void onNtcChannelPackagePurchaseConform(String phonenumber, int packageId, String timeSpan, String duration, String renewalFlag) {
        pendingPackageId = packageId;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Sending Code...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        NtcChannelPackageViewModel ntcChannelPackageViewModel = ViewModelProviders.of(this).get(NtcChannelPackageViewModel.class);
        // Sends the package id; "package" is the request type.
        ntcChannelPackageViewModel.sendPackagePurchaseOtp(phonenumber, packageId, timeSpan, "package");
        observeNtcPackagePurchaseOtpResponse(ntcChannelPackageViewModel, phonenumber, timeSpan, duration, renewalFlag);
    }

    @Override
    public void onNtcOtpConfirmPackage(Dialog otpDialog, NtcOTP ntcOTP, String timeSpan, String duration, String phone, String autoRenewal, View rootView, ProgressBar progressBar) {
        // The phone and autoRenewal arguments come from the OTP dialog, and the result is handled
        // by observeNtcPackageBuySuccess with that dialog and its progress bar.
        NtcChannelPackageViewModel ntcChannelPackageViewModel = ViewModelProviders.of(this).get(NtcChannelPackageViewModel.class);
        // Uses pendingPackageId from the OTP request, plus the code, phone number and transaction
        // id carried back in ntcOTP.
        ntcChannelPackageViewModel.purchaseNtcPackage("Bearer " + user.getToken(), pendingPackageId, timeSpan, duration, ntcOTP.getCode()
                , autoRenewal, ntcOTP.getPhone_number(), ntcOTP.getTransactionId());
        observeNtcPackageBuySuccess(ntcChannelPackageViewModel, otpDialog, progressBar, rootView, autoRenewal);

    }

    @Override
    public void onNtcPhoneNumberResendConfirmListener(String telephone, int packageId, String timeSpan, String duration, String renewalFlag) {
        // Stores the reported package id again, so the purchase after a resent OTP uses it.
        pendingPackageId = packageId;
        NtcChannelPackageViewModel ntcChannelPackageViewModel = ViewModelProviders.of(this).get(NtcChannelPackageViewModel.class);
        ntcChannelPackageViewModel.sendPackagePurchaseOtp(telephone, packageId, timeSpan, "package");
        observeNtcPackagePurchaseOtpResponse(ntcChannelPackageViewModel, telephone, timeSpan, duration, renewalFlag);
    }

    @Override
    public void onOtpConfirmPackage(Dialog otpDialog, SmartCellOTP smartCellOTP, String timeSpan,
                                    String duration, String phone, String autoRenewal, View rootView, ProgressBar progressBar) {
        // The code comes from smartCellOTP, and the autoRenewal argument, which shadows the field,
        // is the value the OTP dialog reports.
        String verificationCode = smartCellOTP.getCode();
        SmartCellChannelPackageBuyViewModel viewModel = ViewModelProviders.of(getActivity()).get(SmartCellChannelPackageBuyViewModel.class);
        // pendingPackageId, not a dialog value, is sent as the package id. The view model is
        // activity-scoped.
        viewModel.sendNcellChannelPackage("Bearer " + user.getToken(), pendingPackageId, timeSpan, duration, verificationCode, autoRenewal, phone);
        observeSmartCellPackageSuccess(viewModel, autoRenewal, otpDialog, rootView, progressBar);
    }

    /**
     * Resend for LOGIN_SMARTCELL: stores the reported package id and repeats the phone-number step
     * through a fragment-scoped view model, without a new progress dialog.
     */
    @Override
    public void onPhoneNumberResendConfirmListener(String telephone, int packageId, String timeSpan, String duration, String renewalFlag) {
        pendingPackageId = packageId;
        SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
        smartCellPhoneNumber.setPhone(telephone);
        SmartCellLoginWithNumberViewModel smartCellLoginWithNumberViewModel = ViewModelProviders.of(this).get(SmartCellLoginWithNumberViewModel.class);
        smartCellLoginWithNumberViewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);
        observeSmartCellLoginWithNumberViewModel(smartCellLoginWithNumberViewModel, packageId, telephone, timeSpan, duration, renewalFlag);
    }

    /**
     * Final direct-payment step: sends the entered OTP with the transaction id from the OTP
     * response, and the same fragment-scoped view model used for the OTP request reports to
     * observePackagePurchaseResponse.
     */
    @Override
    public void onPrabhDirectOtpConfirm(String phoneNumber, String transactionId, String otp, int packageId, String packageType,
                                        int duration, AlertDialog alertDialog, ProgressBar progressBar) {
        PrabhuPayDirectViewModel prabhuPayDirectViewModel = ViewModelProviders.of(this).get(PrabhuPayDirectViewModel.class);
        prabhuPayDirectViewModel.purchasePackage(authHeader, phoneNumber, otp, transactionId, packageId, packageType, duration);
        observePackagePurchaseResponse(prabhuPayDirectViewModel, alertDialog, progressBar);

    }

    /**
     * First SIM step for LOGIN_SMARTCELL after its confirm dialog: saves the package id, shows
     * non-cancelable progress and sends the phone number for an OTP;
     * observeSmartCellLoginWithNumberViewModel opens the code dialog.
     */
    @Override
    public void onSmartCellChannelPackagePurchaseConform(String phonenumber, int packageId, String timeSpan, String duration, String renewalFlag) {
        pendingPackageId = packageId;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Sending Code...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
        smartCellPhoneNumber.setPhone(phonenumber);
        SmartCellLoginWithNumberViewModel viewModel = ViewModelProviders.of(this).get(SmartCellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);
        observeSmartCellLoginWithNumberViewModel(viewModel, packageId, phonenumber, timeSpan, duration, renewalFlag);

    }

    @Override
    public void otpConfirmPackageListener(Dialog ncellOtpPackageDialog, NcellOTP ncellOTP,
                                          String timeSpan, String duration, String phone, String renewalFlag, View rootView, ProgressBar progressBar) {

        // The purchase uses the package id saved in pendingPackageId when the OTP was requested.
        // The auto-renewal flag sent is the fragment's autoRenewal field from the switch;
        // renewalFlag is not used.
        String verificationCode = ncellOTP.getCode();
        // The buy view model is activity-scoped, like the one that sent the OTP request for this
        // route.
        NcellChannelPackageBuyViewModel ncellChannelPackageBuyViewModel = ViewModelProviders.of(getActivity()).get(NcellChannelPackageBuyViewModel.class);
        ncellChannelPackageBuyViewModel.sendNcellChannelPackage("Bearer " + user.getToken(), pendingPackageId, timeSpan, duration,
                verificationCode, autoRenewal, phone);
        observeNcellPackageSuccess(ncellChannelPackageBuyViewModel, autoRenewal, ncellOtpPackageDialog, rootView, progressBar);

    }
}
