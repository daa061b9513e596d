/*
 * Builds and shows this app's purchase dialogs: movie, premium and channel package pickers,
 * per-carrier (Ncell, NTC, Smartcell) subscription offers, a payment-method chooser, a
 * coupon-aware confirm screen, and Prabhu mobile-number and OTP entry. None of the dialogs
 * performs a purchase; each confirmed choice goes to a caller-supplied listener interface. A
 * common chain is: an offer dialog picks a price index and a renewal flag, showPaymentDialog picks
 * the payment route, and a confirm dialog calls the matching listener with telephone or token,
 * package id, time span, duration and flag. Spinner callbacks write the chosen span, duration and
 * price into static fields, and the buy buttons read them later.
 */
package com.caltelix.himalayatv.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;
import com.caltelix.himalayatv.entity.movies.Movie;
import com.caltelix.himalayatv.entity.ncell.ChannelPackagesItem;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.ncell.PackagePriceItem;
import com.caltelix.himalayatv.entity.payment.BuySpinnerItem;
import com.caltelix.himalayatv.entity.payment.ChannelPackage;
import com.caltelix.himalayatv.entity.payment.MoviePackage;
import com.caltelix.himalayatv.entity.payment.NcellPackage;
import com.caltelix.himalayatv.entity.payment.NcellPackageData;
import com.caltelix.himalayatv.entity.payment.PackagePremium;
import com.caltelix.himalayatv.entity.payment.PackagePrice;
import com.caltelix.himalayatv.modules.coupon.coupon_package.CouponPackageViewModel;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Each instance holds its own listener set and coupon view state. The static fields are shared by
 * every instance, so the last spinner selection made in any BuyDialog is the one a later buy click
 * reads.
 */
public class BuyDialog {

    public static int id;
    /**
     * Every "Dismiss" handler in this class closes whatever dialog this field references when the
     * click happens, which is the error dialog most recently created by any instance.
     */
    static AlertDialog errorDialog;
    /**
     * Rebound to the balance TextView of each newly built buy dialog, so it always refers to the
     * most recently opened one.
     */
    private static TextView currentBalance;
    /**
     * Written by the spinner selection callbacks as the selected price entry's type (for example
     * "month"). The buy and confirm buttons read it as the time span sent to the listeners and as
     * the key for choosing confirmation text.
     */
    private static String time_span;
    /**
     * Set to "Bearer " plus the user token when a coupon redeem request is sent; public and
     * static, so it holds the last token used by any instance.
     */
    public static String AUTHORIZATION;
    /**
     * The selected price entry's duration as a string, for example "1" for a one-month entry;
     * filled together with time_span by the spinner callbacks.
     */
    private static String durationNumber;
    /**
     * Parsed price of the selected spinner entry. It is compared with balance by unboxing, so it
     * has to be set by a spinner selection before a buy button is pressed.
     */
    private static Double totalPriceForChannel;
    /**
     * Each package buy dialog assigns Realm.getDefaultInstance() here before reading the stored
     * user with RealmRead.findUser.
     */
    public static Realm realm;
    /**
     * Labels currently shown in the Ncell or Smartcell channel spinner. The switch listeners
     * rebuild it, and the Ncell selection callback reads its size to decide whether spinner
     * positions are offset from price indices.
     */
    private ArrayList<String> durationList;
    /**
     * Starts at 0.0 and is replaced only when the stored user has a non-null balance string, which
     * Double.parseDouble must be able to parse. Otherwise the previous value of this instance
     * stays.
     */
    private Double balance = 0.0;
    /**
     * The listener fields below are assigned only through the public setters. Each confirm path
     * calls its listener without a null check, so the matching setter must run before that
     * dialog's button is pressed.
     */
    private MoviePackagePurchaseConformListener onMoviePackagePurchaseConformListener;
    private NcellChannelPackagePurchaseConformListener ncellChannelPackagePurchaseConformListener;
    private NcellChannelPackagePurchaseConformListenerMain ncellChannelPackagePurchaseConformListenerMain;
    private NtcChannelPackagePurchaseConformListener ntcChannelPackagePurchaseConformListener;
    private NtcChannelPackagePurchaseConformListenerMain ntcChannelPackagePurchaseConformListenerMain;
    private NcellPackagePurchaseConformListener onNcellPackagePurchaseConformListener;
    private SmartCellChannelPackagePurchaseConformListener smartCellChannelPackagePurchaseConformListener;
    private SmartCellChannelPackagePurchaseConformListenerMain smartCellChannelPackagePurchaseConformListenerMain;
    private NcellPackagePurchaseConformListener onSmartCellPackagePurchaseConformListener;
    private ChannelPackagePurchaseConformListener onChannelPackagePurchaseConformListener;
    private SingleMovieBuyConformListener singleMovieBuyConformListner;
    private SingleChannelBuyConformListener singleChannelBuyConformListner;
    private PremiumPackagePurchaseConformListener onPremiumPackagePurchaseConformListener;
    private PrabhuDirectNumberListener prabhuDirectNumberListener;
    private PrabhuDirectOtpListener prabhuDirectOtpListener;
    /**
     * Copied from the switch state when the Ncell or Smartcell channel buy button is pressed, then
     * passed to showRenewalOneTimeMessage to pick renewal or one-time wording.
     */
    boolean autoRenew;
    /**
     * "1" means auto-renewal and "0" means one-time. Offer-dialog switch listeners and OK buttons
     * write it. Subscribe clicks read it at click time, so they pass the state from the most
     * recent toggle.
     */
    String renewalFlag = "0";

    /**
     * The coupon views below belong to the confirm dialog built by showConfrimPackageDialog.
     * observeCouponPackageViewModel writes to them, so it always updates the most recently built
     * confirm dialog.
     */
    EditText couponField;
    private ProgressBar progess_coupon_package;
    /**
     * Code the server accepted with response "200"; empty when no coupon was applied or the last
     * attempt failed. The buy button sends it as the coupon code.
     */
    String appliedCoupon = "";
    private TextView dicount_message;
    private TextView price_modified;
    private TextView textViewPrice;
    /**
     * Price string compared with the user's balance on buy. It starts as the full price of the
     * chosen entry and is replaced by the server's price after discount on a successful redeem.
     */
    String discountedPrice;
    private TextView saved_packageg_amount;
    /**
     * Attaches one RechargeDialog.PTextWatcher to each field, built from the field's position in
     * the list and the whole list. indexOf returns the first match, so the list should not hold
     * the same EditText twice.
     */
    private static void editTextFocousNextEditText(ArrayList<EditText> editTexts) {

        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new RechargeDialog.PTextWatcher(editTexts.indexOf(editText), editTexts));
        }
    }

    /**
     * Builds the NTC confirmation text from trial status, renewal choice and span. A span of "day"
     * or "week" (any case) picks the daily or weekly text, and every other span, including "weeks"
     * or "month", gets the monthly text. Example: isTrial 0, autoRenew true, "WEEK" gives the
     * weekly renewal text charged every 7 days. timeSpan must be non-null because equalsIgnoreCase
     * is called on it.
     */
    private String getNtcAlertMessage(int isTrial, boolean autoRenew, String timeSpan) {
        String message = "";
        // For trial users, only the renewal texts mention the one-week free period. The one-time
        // texts match the non-trial ones apart from spacing.
        if (isTrial == 1) {
            if (autoRenew) {
                message = timeSpan.equalsIgnoreCase("day") ? "Do you want to subscribe Nepal Television Daily Renewal Pack? You will be charged from your NTC balance every 24 hours after 1 week free period expires." :
                        timeSpan.equalsIgnoreCase("week") ? "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your NTC balance every 7 days after 1 week free period expires." :
                                "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your NTC balance every 30 days after 1 week  free period expires.";
            } else {
                message = timeSpan.equalsIgnoreCase("day") ? "Do you want to buy Nepal Television Daily OneTime Pack? You will be charged from your NTC balance." :
                        timeSpan.equalsIgnoreCase("week") ? "Do you want to buy  Nepal Television Weekly OneTime Pack? Your will be charged from your NTC balance." :
                                "Do you want to buy  Nepal Television Weekly OneTime Monthly Pack? Your will be charged from your NTC balance.";
            }
        } else if (isTrial == 0) {
            if (autoRenew) {
                message = timeSpan.equalsIgnoreCase("day") ? "Do you want to subscribe Nepal Television Daily Renewal Pack? You will be charged from your NTC balance every 24 hours." :
                        timeSpan.equalsIgnoreCase("week") ? "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your NTC balance every 7 days." :
                                "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your NTC balance every 30 days.";
            } else {
                message = timeSpan.equalsIgnoreCase("day") ? "Do you want to buy Nepal Television Daily OneTime Pack? You will be charged from you NTC balance." :
                        timeSpan.equalsIgnoreCase("week") ? "Do you want to buy  Nepal Television Weekly OneTime Pack? Your will be charged from your NTC balance. " :
                                "Do you want to buy  Nepal Television Weekly OneTime Monthly Pack? Your will be charged from your NTC balance. ";
            }
        }
        return message;
    }

    /**
     * Observes the coupon LiveData with context cast to LifecycleOwner, so context must be a
     * lifecycle-aware activity or the cast throws. On response code "200" it shows the savings,
     * message and discounted price, stores the discounted price for the balance check, strikes
     * through the old price and records the coupon. Any other code clears the applied coupon and
     * shows the server error as a toast.
     */
    private void observeCouponPackageViewModel(CouponPackageViewModel couponPackageViewModel, Context context, Dialog dialog) {
        couponPackageViewModel.couponResponseLiveData().observe((LifecycleOwner) context, new Observer<CouponPackageResponse>() {
            @Override
            public void onChanged(@Nullable CouponPackageResponse couponPackageResponse) {

                if (couponPackageResponse.getResponseCode().equalsIgnoreCase("200")) {

                    // The progress bar shown by the redeem click is hidden here on success and in
                    // the failure branch, so it never stays visible after a response arrives.
                    progess_coupon_package.setVisibility(View.GONE);
                    saved_packageg_amount.setVisibility(View.VISIBLE);
                    saved_packageg_amount.setText("Save NRs " + couponPackageResponse.getSavedAmount());
                    dicount_message.setText("" + couponPackageResponse.getMessage());

                    price_modified.setText(" " + couponPackageResponse.getPriceAfterDiscount());
                    // Storing the discounted price here makes the buy button compare the balance
                    // with the reduced amount rather than the list price. Example: a list price of
                    // 500 with a discounted price of 400 lets a balance of 450 pass.
                    discountedPrice = String.valueOf(couponPackageResponse.getPriceAfterDiscount());

                    // set strikeThorough
                    textViewPrice.setPaintFlags(textViewPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    textViewPrice.setTextColor(context.getResources().getColor(R.color.gray_1));
                    // The code is read from the field before the field is cleared. Reversing these
                    // two steps would store an empty string as the applied coupon.
                    appliedCoupon = couponField.getText().toString();
                    couponField.setText("");
                } else {
                    // Clearing the applied coupon on failure keeps a rejected code out of the
                    // purchase request.
                    appliedCoupon = "";
                    progess_coupon_package.setVisibility(View.GONE);
                    Toast.makeText(context, couponPackageResponse.getError(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Shows a full-screen confirm dialog for one price entry of a channel package, with an
     * optional coupon. The buy button checks connectivity and balance against discountedPrice,
     * then calls the channel package listener. The redeem button sends the code to
     * CouponPackageViewModel with the given flag and observes the result. position indexes the
     * package's price list and must be in range.
     */
    private void showConfrimPackageDialog(Activity activity, User user, ChannelPackagesItem mChannelPackage, int position, String flag) {
        realm = Realm.getDefaultInstance();
        // android.R.style.Theme opens the dialog with the platform base theme at full size, and
        // hiding the soft input state stops the keyboard from opening until the coupon field is
        // used.
        Dialog dialog = new Dialog(activity, android.R.style.Theme);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // requestWindowFeature has to run before setContentView; Android rejects window feature
        // requests after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cupon_offer_package_dialog);
        couponField = dialog.findViewById(R.id.edit_redeem);
        Button redeemCoupon = dialog.findViewById(R.id.reedem_button);
        TextView tx_week_coupon = dialog.findViewById(R.id.tx_week_coupon);
        /*Setting coupon price*/
        textViewPrice = dialog.findViewById(R.id.price_confirm_copuon);
        TextView expiryDate = dialog.findViewById(R.id.expiry_date_confirm);
        TextView couponPackagetitle = dialog.findViewById(R.id.coupon_package_title);
        TextView couponPackageDescription = dialog.findViewById(R.id.confirm_package_description);

        dicount_message = dialog.findViewById(R.id.dicount_message);
        price_modified = dialog.findViewById(R.id.price_modified);
        saved_packageg_amount = dialog.findViewById(R.id.saved_packageg_amount);

        progess_coupon_package = dialog.findViewById(R.id.progess_coupon_package);

        TextView buy = dialog.findViewById(R.id.copun_confirm);
        TextView cancel = dialog.findViewById(R.id.cancel_coupon);
        couponPackagetitle.setText(mChannelPackage.getPackageName());
        couponPackageDescription.setText(mChannelPackage.getPackageDescription());
        // Initialising the comparison price to the entry's list price means a purchase made
        // without redeeming a coupon is checked against the full price.
        discountedPrice = mChannelPackage.getPackagePrice().get(position).getPrice();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Shows the cursor only once the user taps the field, matching the hidden soft input state
        // set above.
        couponField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponField.setCursorVisible(true);
            }
        });


        // The watcher only gives visual feedback: the redeem button turns colorPrimaryDark while
        // the field has text and text_white_70 when it is empty. The other two callbacks only log.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Timber.d("" + s + "start" + start + "count" + count + "after" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d("" + s + "start" + start + "count" + count + "after");
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    redeemCoupon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimaryDark));

                } else {
                    redeemCoupon.setBackgroundColor(activity.getResources().getColor(R.color.text_white_70));
                }
                Timber.d("" + s + "start");
            }
        };
        /*Setting UI*/
        String timeSpan = "";

        // The entry type selects the label and expiry unit. Example: type "week" with duration 2
        // shows "Weekly Package" and "Expires in2 Week". Types other than day, week, weeks or
        // month leave the labels and price text as the layout defines them.
        if (mChannelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("day")) {
            tx_week_coupon.setText("Daily Package");
            expiryDate.setText("Expires in" + mChannelPackage.getPackagePrice().get(position).getDuration() + " Day");
            textViewPrice.setText("" + mChannelPackage.getPackagePrice().get(position).getPrice());
            timeSpan = mChannelPackage.getPackagePrice().get(position).getType();

        } else if (mChannelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("week") || mChannelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("weeks")) {
            tx_week_coupon.setText("Weekly Package");
            expiryDate.setText("Expires in" + mChannelPackage.getPackagePrice().get(position).getDuration() + " Week");
            textViewPrice.setText("" + mChannelPackage.getPackagePrice().get(position).getPrice());
            timeSpan = mChannelPackage.getPackagePrice().get(position).getType();

        } else if (mChannelPackage.getPackagePrice().get(position).getType().equalsIgnoreCase("month")) {
            tx_week_coupon.setText("Monthly Package");
            expiryDate.setText("Expires in" + mChannelPackage.getPackagePrice().get(position).getDuration() + " Month");
            textViewPrice.setText("" + mChannelPackage.getPackagePrice().get(position).getPrice());
            timeSpan = mChannelPackage.getPackagePrice().get(position).getType();

        }
        // appliedCoupon is an instance field, so it is reset here to keep a coupon accepted in an
        // earlier confirm dialog from being sent with this purchase.
        appliedCoupon = "";
        // An effectively final copy is needed because the anonymous click listener below can only
        // capture final or effectively final locals, and timeSpan is reassigned above.
        String finalTimeSpan = timeSpan;
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The purchase is attempted only when CheckNetworkType reports the device online;
                // otherwise a toast is shown and no listener is called.
                Boolean is_Conected = new CheckNetworkType(activity).isOnline();

                if (is_Conected) {

                    // Both sides are parsed with Double.valueOf. Example: a balance of "300"
                    // against a discountedPrice of "450" opens the low balance dialog instead of
                    // purchasing.
                    if ((Double.valueOf(user.getUserBalance()) < Double.valueOf(discountedPrice))) {
                        BuyDialog.showLowBalanceDialog(activity);
                    } else {
                        progess_coupon_package.setVisibility(View.VISIBLE);
                            // The listener receives the token with a "Bearer " prefix, the package
                            // id and duration as strings, the captured time span, the fixed
                            // purchase type "package" and the applied coupon, which is empty when
                            // none was accepted.
                            onChannelPackagePurchaseConformListener.onChannelPackagePurchaseConform("Bearer "
                                    + user.getToken(), String.valueOf(mChannelPackage.getPackageId()), String.valueOf(mChannelPackage.getPackagePrice().get(position).getDuration()), finalTimeSpan, "package",appliedCoupon );
                    }

                } else {

                    // Hides any running progress and reports the missing connection. The catch
                    // only prints a stack trace, so a failure here never escapes the click
                    // handler.
                    try {
                        progess_coupon_package.setVisibility(View.GONE);
                        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            }
        });
        couponField.addTextChangedListener(textWatcher);
        // Sends a coupon check only for a non-empty code; an empty field gets an inline error
        // instead. The request carries the bearer token, the code, the package id, the price entry
        // type and the flag passed into this method.
        redeemCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponField.getText().toString().length() > 0) {
                    AUTHORIZATION = "Bearer " + user.getToken();
                    progess_coupon_package.setVisibility(View.VISIBLE);
                    // The view model is scoped to the activity, so activity must be a
                    // FragmentActivity and repeated redeem clicks reuse the same view model
                    // instance.
                    CouponPackageViewModel viewModel = ViewModelProviders.of((FragmentActivity) activity).get(CouponPackageViewModel.class);
                    viewModel.setCouponResponseLiveData("Bearer " + user.getToken(), couponField.getText().toString(), mChannelPackage.getPackageId(), mChannelPackage.getPackagePrice().get(position).getType(), flag);
                    // Observation is started after the request is made; the observer then updates
                    // the coupon views when the view model's response LiveData emits.
                    observeCouponPackageViewModel(viewModel, activity, dialog);

                } else {
                    couponField.setError("Code can't be blank");
                }

            }

        });

        dialog.show();
    }


    /**
     * Non-cancelable alert offering to top up. "Topup Now" closes it and opens
     * RechargeDialog.showRechargeDialog for the same activity, and "Dismiss" only closes it.
     */
    public static void showLowBalanceDialog(Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Low Balance");
        builder.setMessage("You don't have enough balance. Please recharge your balance.");
        builder.setPositiveButton("Topup Now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RechargeDialog.showRechargeDialog(activity);
            }
        });
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog lowBalanceDialog = builder.create();
        // With cancelable off, the back key does not close the dialog, so the user must choose one
        // of the two buttons.
        lowBalanceDialog.setCancelable(false);
        lowBalanceDialog.show();
    }

    /**
     * Payment-method chooser. A carrier option is shown only when the user's type matches that
     * carrier's login constant, while the two Prabhu options are wired for every user. Every
     * option closes this chooser before opening the next dialog, and the offer dialog is passed
     * along so the final listener can close it too.
     */
    private void showPaymentDialog(Activity activity, Dialog dialogOfferDialog, User user, ChannelPackagesItem channelPackage, int duartionPackgeIndex, String renewalFlag, boolean autoRenew) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pacakge_buy_dialog);
        // The window width is widened to match the parent by editing the window attributes
        // directly.
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.show();

        LinearLayout ncell_pay = dialog.findViewById(R.id.ncell_pay);
        LinearLayout smart_cell_pay = dialog.findViewById(R.id.smart_cell_pay);
        LinearLayout prabhu_credit = dialog.findViewById(R.id.prabhu_credit);
        LinearLayout prabhu_pay = dialog.findViewById(R.id.prabhu_pay);
        LinearLayout ntc_pay = dialog.findViewById(R.id.ntc_pay);
        ImageView cancelBuyDialog = dialog.findViewById(R.id.cancel);
        cancelBuyDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        // Each carrier branch makes its own option visible and routes it to that carrier's confirm
        // dialog with the same package, renewal flag and price index.
        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
            smart_cell_pay.setVisibility(View.VISIBLE);
            smart_cell_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    showSmartCellConfirmDialog(activity, dialogOfferDialog, user.getTelephone(), channelPackage, renewalFlag, duartionPackgeIndex);

                }
            });
        }
        // NTC and Ncell receive the autoRenew flag as well, which their confirm dialogs use to
        // pick renewal or one-time wording.
        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NTC)) {
            ntc_pay.setVisibility(View.VISIBLE);
            ntc_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    showNtcConfirmDialog(activity, dialogOfferDialog, user, channelPackage, autoRenew, renewalFlag, duartionPackgeIndex);

                }
            });
        }
        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_NCELL)) {
            ncell_pay.setVisibility(View.VISIBLE);
            ncell_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    showNcellConfirmDialog(activity, dialogOfferDialog, user, channelPackage, autoRenew, renewalFlag, duartionPackgeIndex);

                }
            });
        }
        // Prabhu credit rejects renewal requests with a toast, because renewal is offered only
        // through SIM balance. Otherwise it opens the coupon confirm screen.
        prabhu_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (renewalFlag.equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "Auto Renewal is only available through SIM Balance.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    // The flag forwarded here is the instance field, not the renewalFlag parameter
                    // checked above; at this point the parameter is "0", while the field holds
                    // whatever the offer dialog last stored.
                    showConfrimPackageDialog(activity, user, channelPackage, duartionPackgeIndex, BuyDialog.this.renewalFlag);

                }

            }
        });
        // Prabhu pay applies the same renewal refusal, then opens the mobile-number dialog for the
        // chosen price entry.
        prabhu_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (renewalFlag.equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "Auto Renewal is only available through SIM Balance.", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    showPrabhuNumberDialog(activity, user, channelPackage, duartionPackgeIndex, dialogOfferDialog);

                }

            }
        });


    }

    /**
     * Ncell counterpart of the NTC text builder, with the same rules. "day" and "week" pick the
     * daily and weekly texts, any other span gets the monthly text, and an isTrial value outside 0
     * and 1 returns an empty message.
     */
    private String showRenewalOneTimeMessage(int isTrial, boolean autoRenew, String timeSpan) {

        if (isTrial == 1 && autoRenew) {

            return timeSpan.equalsIgnoreCase("day") ? "Do you want to subscribe Nepal Television Daily Renewal Pack? You will be charged from your Ncell balance every 24 hours after 1 week free period expires." :
                    timeSpan.equalsIgnoreCase("week") ? "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Ncell balance every 7 days after 1 week free period expires." :
                            "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your Ncell balance every 30 days after 1 week  free period expires.";

        } else if (isTrial == 1 && !autoRenew) {
            return timeSpan.equalsIgnoreCase("day") ? "Do you want to buy Nepal Television Daily OneTime Pack? You will be charged from your Ncell balance." :
                    timeSpan.equalsIgnoreCase("week") ? "Do you want to buy  Nepal Television Weekly OneTime Pack? Your will be charged from your Ncell balance." :
                            "Do you want to buy  Nepal Television Weekly OneTime Monthly Pack? Your will be charged from your Ncell balance.";
        } else if (isTrial == 0 && autoRenew) {
            return timeSpan.equalsIgnoreCase("day") ? "Do you want to subscribe Nepal Television Daily Renewal Pack? You will be charged from your Ncell balance every 24 hours." :
                    timeSpan.equalsIgnoreCase("week") ? "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Ncell balance every 7 days." :
                            "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your Ncell balance every 30 days.";
        } else if (isTrial == 0 && !autoRenew) {
            return timeSpan.equalsIgnoreCase("day") ? "Do you want to buy Nepal Television Daily OneTime Pack? You will be charged from you Ncell balance." :
                    timeSpan.equalsIgnoreCase("week") ? "Do you want to buy  Nepal Television Weekly OneTime Pack? Your will be charged from your Ncell balance. " :
                            "Do you want to buy  Nepal Television Weekly OneTime Monthly Pack? Your will be charged from your Ncell balance. ";
        } else {
            return "";
        }

    }

    /**
     * Returns true when the field is empty, so a true result marks a missing OTP digit.
     */
    private static boolean validateEditText(EditText editText) {

        return editText.getText().toString().isEmpty();
    }

    /**
     * Shows a non-cancelable four-field OTP dialog for a Prabhu transaction. On submit it joins
     * the fields in order and passes the OTP, transaction and package details, the dialog and its
     * progress bar to the OTP listener. The listener is then responsible for closing the dialog
     * and hiding the progress bar.
     */
    public void enterCode(Activity activity, String phoneNumber, String transactionId, int packageId, String packageType, int duration) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog alertDialog = builder.create();
        View view = View.inflate(activity, R.layout.prabhu_pay_otp_layout, null);
        alertDialog.setView(view);
        // Touches outside the dialog and the back key are both ignored, so the close button or the
        // listener is the only way the dialog goes away.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ImageButton closeOtpDialog = view.findViewById(R.id.close_btn);
        TextView phone_no = view.findViewById(R.id.phone_no);
        Button submit = view.findViewById(R.id.submit_button);
        ProgressBar prabhuProgressBar = view.findViewById(R.id.prabhu_progressBar);

        alertDialog.show();
        phone_no.setText(phoneNumber);

        closeOtpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        // These lookups go through the dialog after show() has run, when the inflated view is
        // attached to the dialog's window.
        EditText one = alertDialog.findViewById(R.id.edit_text_one);
        EditText two = alertDialog.findViewById(R.id.edit_text_two);
        EditText three = alertDialog.findViewById(R.id.edit_text_three);
        EditText four = alertDialog.findViewById(R.id.edit_text_fourth);

        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(one);
        editTexts.add(two);
        editTexts.add(three);
        editTexts.add(four);

        // Chains the four digit fields with RechargeDialog's watcher, using their order in this
        // list.
        editTextFocousNextEditText(editTexts);

        // The snackbar is prepared once with its prompt and shown on every failed submit.
        Snackbar generalsnack = Utils.initializeSnackBar(view);
        generalsnack.setText("Please Enter your OTP!");

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run from the fourth field back to the first, so the last assignment
                // wins and focus goes to the earliest empty field. Example: with fields two and
                // four empty, focusView ends as two.
                boolean cancel = false;
                View focusView = null;

                if (validateEditText(four)) {
                    focusView = four;
                    cancel = true;
                }
                if (validateEditText(three)) {
                    focusView = three;
                    cancel = true;
                }
                if (validateEditText(two)) {
                    focusView = two;
                    cancel = true;
                }
                if (validateEditText(one)) {
                    focusView = one;
                    cancel = true;
                }

                if (cancel) {
                    // There was an error; don't attempt enterCode and focus the first
                    // form field with an error.
                    focusView.requestFocus();
                    generalsnack.show();
                } else {

                    // The soft keyboard is hidden through the fourth field's window token before
                    // the request starts, so it does not cover the progress bar.
                    InputMethodManager inputManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(four.getWindowToken(), 0);
                    prabhuProgressBar.setVisibility(View.VISIBLE);
                    // The digits are joined in field order. Example: "4", "7", "1", "9" becomes
                    // "4719".
                    String otpNumber = one.getText().toString() + two.getText().toString() + three.getText().toString() + four.getText().toString();
                    prabhuDirectOtpListener.onPrabhDirectOtpConfirm(phoneNumber, transactionId, otpNumber, packageId, packageType, duration, alertDialog, prabhuProgressBar);

                }
            }
        });

    }

    /**
     * The setters below only store the listener; a setter called again replaces the earlier
     * listener of that type.
     */
    public void setOnChannelPackagePurchaseConformListener(ChannelPackagePurchaseConformListener channelPackagePurchaseConformListener) {
        this.onChannelPackagePurchaseConformListener = channelPackagePurchaseConformListener;
    }

    public void setOnMoviePackagePurchaseConformListener(MoviePackagePurchaseConformListener listener) {
        this.onMoviePackagePurchaseConformListener = listener;
    }

    public void setOnNcellChannelPackagePurchaseConformListener(NcellChannelPackagePurchaseConformListener listener) {
        this.ncellChannelPackagePurchaseConformListener = listener;
    }

    public void setOnNcellChannelPackagePurchaseConformListenerMain(NcellChannelPackagePurchaseConformListenerMain listener) {
        this.ncellChannelPackagePurchaseConformListenerMain = listener;
    }

    public void setOnNtcChannelPackagePurchaseConformListener(NtcChannelPackagePurchaseConformListener listener) {
        this.ntcChannelPackagePurchaseConformListener = listener;
    }

    public void setOnNtcChannelPackagePurchaseConformListenerMain(NtcChannelPackagePurchaseConformListenerMain listener) {
        this.ntcChannelPackagePurchaseConformListenerMain = listener;
    }

    public void setOnNcellPackagePurchaseConformListener(NcellPackagePurchaseConformListener listener) {
        this.onNcellPackagePurchaseConformListener = listener;
    }

    public void setOnSmartCellChannelPackagePurchaseConformListener(SmartCellChannelPackagePurchaseConformListener listener) {
        this.smartCellChannelPackagePurchaseConformListener = listener;
    }

    public void setOnSmartCellChannelPackagePurchaseConformListenerMain(SmartCellChannelPackagePurchaseConformListenerMain listener) {
        this.smartCellChannelPackagePurchaseConformListenerMain = listener;
    }

    public void setOnSingleMovieBuyConformListner(SingleMovieBuyConformListener listener) {
        this.singleMovieBuyConformListner = listener;
    }

    public void setOnSingleChannelBuyConformListner(SingleChannelBuyConformListener listener) {
        this.singleChannelBuyConformListner = listener;
    }

    public void setOnPremiumPackagePurchaseConformListener(PremiumPackagePurchaseConformListener listener) {
        this.onPremiumPackagePurchaseConformListener = listener;
    }

    public void setOnPrabhuDirectNumberListener(PrabhuDirectNumberListener listener) {
        this.prabhuDirectNumberListener = listener;
    }

    public void setOnPrabhuDirectOtpListener(PrabhuDirectOtpListener listener) {
        this.prabhuDirectOtpListener = listener;
    }

    /**
     * Builds an Ncell-worded confirmation for one price entry of a package, picking renewal or
     * one-time text from user trial status, autoRenew and the entry's type. Indexing the price
     * list requires duartionPackgeIndex to be in range.
     */
    public void showGiftDialogPackage(Context context, User user, ChannelPackage channelPackage, boolean autoRenew, String renewalFlag, int duartionPackgeIndex, ProgressBar progressBar) {
        try {
            String timeSpan = channelPackage.getPackagePrice().get(duartionPackgeIndex).getType();
            String durationNumber = String.valueOf(channelPackage.getPackagePrice().get(duartionPackgeIndex).getDuration());

            String message = showRenewalOneTimeMessage(user.getIsTrial(), autoRenew, timeSpan);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Confirm Purchase");
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Cancel also hides the caller's progress bar, which the caller is expected to have
            // shown before opening this dialog.
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            });
            Dialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } catch (NumberFormatException e) {
            progressBar.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Unexpected exception occured! Please try again later...");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                }
            });
            errorDialog = builder.create();
            errorDialog.show();
        }

    }

    /**
     * Movie package picker. It reads the stored user's balance, lists each price entry as
     * "duration type" in a spinner, and defaults the selection to a one-month entry. The buy
     * button closes the picker and either asks for confirmation or opens the low balance dialog.
     * On OK, the movie package listener gets the selected duration and span with an empty coupon
     * code.
     */
    public void showMoviePackageBuyDialog(Activity activity, MoviePackage moviePackage) {
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_buy_dialog_movies_package);
        TextView movieTextView = dialog.findViewById(R.id.movieText);
        currentBalance = dialog.findViewById(R.id.currentBalanceAmountText);
        TextView totalPriceTextView = dialog.findViewById(R.id.totalamount);
        if (user != null && user.getUserBalance() != null)
            balance = Double.parseDouble(user.getUserBalance());
        Button okPurchaseButton = dialog.findViewById(R.id.okPurchaseButton);
        ImageView cancelButton = dialog.findViewById(R.id.cancelButton);

        Spinner spinner = dialog.findViewById(R.id.spinner);
        // Labels are built in price-list order, so a spinner position equals the index of its
        // price entry. Example: entries (1, month) and (3, month) become "1 month" and "3 month".
        final ArrayList durationList = new ArrayList();
        for (PackagePrice packagePrice : moviePackage.getPackagePrice()) {
            BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
            buySpinnerItem.setDuration(packagePrice.getDuration() + " " + packagePrice.getType());
            durationList.add(packagePrice.getDuration() + " " + packagePrice.getType());
        }
        // spinner_item_default draws the closed spinner and spinner_row_new draws each drop-down
        // row.
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new); // The drop down vieww
        spinner.setAdapter(spinnerArrayAdapter);

        //Default spinner value
        int spinnerDefaultValue = 0;
        // Keeps the last entry whose type is "month" with duration 1. Example: entries [1 week, 1
        // month, 3 month] select index 1; with no such entry the first item is used.
        for (int i = 0; i < moviePackage.getPackagePrice().size(); i++) {
            if (moviePackage.getPackagePrice().get(i).getType().equalsIgnoreCase("month") && (moviePackage.getPackagePrice().get(i).getDuration()) == 1)
                spinnerDefaultValue = i;
        }

        spinner.setSelection(spinnerDefaultValue);

        movieTextView.setText(moviePackage.getPackageName());
        currentBalance.setText("NRs " + balance);
        // Each selection stores the entry's span, duration and price in the static fields read by
        // the buy button. An unparsable price shows "N/A" and leaves the previous price in
        // totalPriceForChannel.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("Buy Position : %s", position);

                try {
                    time_span = moviePackage.getPackagePrice().get(position).getType();
                    durationNumber = String.valueOf(moviePackage.getPackagePrice().get(position).getDuration());
                    totalPriceForChannel = Double.parseDouble(moviePackage.getPackagePrice().get(position).getPrice());
                    totalPriceTextView.setText("NRs " + totalPriceForChannel);
                } catch (NumberFormatException e) {
                    totalPriceTextView.setText("N/A");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        // The label reads "Upgrade" only when the purchase type is "bought" and the expiry flag is
        // true; every other combination reads "Buy".
        okPurchaseButton.setText(moviePackage.getPurchaseType().equalsIgnoreCase("bought")
                && moviePackage.getExpiry() ? "Upgrade" : "Buy");
        okPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is closed before the balance check, so both the confirmation and the
                // low balance dialog appear on their own.
                dialog.dismiss();
                try {
                    // Balance and the selected price are compared as doubles; an equal amount
                    // passes, so a balance of 200.0 can buy a 200.0 entry.
                    if (balance >= totalPriceForChannel) {
                        String message = "Are you sure you want to buy " + moviePackage.getPackageName() + "? Press OK to continue with the purchase.";
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Confirm Purchase");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String couponCode = "";
                                // The coupon code is always empty on this path, because the movie
                                // package picker has no coupon entry.
                                onMoviePackagePurchaseConformListener.onMoviePackagePurchaseConform(durationNumber, time_span, couponCode );
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog confirmDialog = builder.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                    } else {
                        showLowBalanceDialog(activity);
                    }
                } catch (NumberFormatException exception) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Unexpected exception occured! Please try again later...");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog = builder.create();
                    errorDialog.show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Ncell channel package picker with a renewal switch. It hides the balance row, shows the
     * Ncell payment row, and builds the spinner from the price entries after the first one.
     * Toggling the switch rebuilds the spinner with or without that first entry. On confirm it
     * sends telephone, package id, span, duration and a "1"/"0" renewal flag to the Ncell channel
     * listener.
     */
    public void showNcellChannelPackageBuyDialog(Activity activity, ChannelPackagesItem mChannelPackage) {
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_buy_dialog_channels_package);
        TextView channelTextView = dialog.findViewById(R.id.channelText);
        TextView timePeriodTextView = dialog.findViewById(R.id.timePeriodTextView);

        LinearLayout ncell_channelPayment = dialog.findViewById(R.id.ncell_channelPayment);
        SwitchCompat switchCompat = dialog.findViewById(R.id.switchButton);
        TableRow currentBalanceRow = dialog.findViewById(R.id.current_balace_row);
        // The balance row is hidden here because Ncell users are charged without the in-app
        // balance check, as the buy button's condition shows.
        currentBalanceRow.setVisibility(View.GONE);
        ncell_channelPayment.setVisibility(View.VISIBLE);
        currentBalance = dialog.findViewById(R.id.currentBalanceAmountText);
        TextView totalPriceTextView = dialog.findViewById(R.id.totalamount);
        if (user != null && user.getUserBalance() != null)
            balance = Double.parseDouble(user.getUserBalance());
        Button okPurchaseButton = dialog.findViewById(R.id.okPurchaseButton);
        ImageView cancelButton = dialog.findViewById(R.id.cancelButton);

        Spinner spinner = dialog.findViewById(R.id.spinner);
        durationList = new ArrayList();
        // Starting at index 1 leaves out the first price entry, the same as the switch's checked
        // branch. Example: prices [1 day, 1 week, 1 month] give ["1 week", "1 month"].
        for (int i = 1; i < mChannelPackage.getPackagePrice().size(); i++) {
            BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
            buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
            durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
        }

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
        spinnerArrayAdapter.notifyDataSetChanged();
        spinner.setAdapter(spinnerArrayAdapter);
        //Default spinner value
        int spinnerDefaultValue = 0;
        // Spinner position i maps to price entry i + 1 in this shortened list. With prices [1 day,
        // 1 week, 1 month], i = 1 matches the month entry, so position 1 is selected.
        for (int i = 0; i < mChannelPackage.getPackagePrice().size() - 1; i++) {
            if (mChannelPackage.getPackagePrice().get(i + 1).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i + 1).getDuration()) == 1)
                spinnerDefaultValue = i;
        }

        spinner.setSelection(spinnerDefaultValue);
        // A new list and adapter replace the old ones on every toggle, and the default one-month
        // selection is worked out again for whichever list is now shown.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                durationList = new ArrayList();


                int spinnerDefaultValue = 0;

                // When unchecked, every price entry is listed, so spinner positions equal price
                // indices and no offset is needed.
                if (!isChecked) {

                    for (int i = 0; i < mChannelPackage.getPackagePrice().size(); i++) {

                        BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
                        buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                        durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                    }


                    //Default spinner value
                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
                    spinnerArrayAdapter.notifyDataSetChanged();
                    spinner.setAdapter(spinnerArrayAdapter);

                    for (int i = 0; i < mChannelPackage.getPackagePrice().size(); i++) {
                        if (mChannelPackage.getPackagePrice().get(i).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i).getDuration()) == 1)
                            spinnerDefaultValue = i;
                    }

                } else {

                    // When checked, the first entry is dropped again, and the default search uses
                    // the same i + 1 mapping as the initial build.
                    for (int i = 1; i < mChannelPackage.getPackagePrice().size(); i++) {

                        BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
                        buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                        durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                    }


                    //Default spinner value
                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
                    spinnerArrayAdapter.notifyDataSetChanged();
                    spinner.setAdapter(spinnerArrayAdapter);

                    for (int i = 0; i < mChannelPackage.getPackagePrice().size() - 1; i++) {
                        if (mChannelPackage.getPackagePrice().get(i + 1).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i + 1).getDuration()) == 1)
                            spinnerDefaultValue = i;
                    }


                }

                // Setting the selection after replacing the adapter triggers the selection
                // callback, which refreshes the static span, duration and price for the new list.
                spinner.setSelection(spinnerDefaultValue);

            }
        });
        channelTextView.setText(mChannelPackage.getPackageName());
        currentBalance.setText("NRs " + balance);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("Buy Position : %s", position + "" + id);
               // A two-item list is taken as the shortened list, so the position is moved up by
               // one to reach the right price entry. Example: with three prices and the switch on,
               // spinner position 0 reads price entry 1.
               if (durationList.size() == 2) position++;
                try {

                    time_span = mChannelPackage.getPackagePrice().get(position).getType();
                    durationNumber = String.valueOf(mChannelPackage.getPackagePrice().get(position).getDuration());
                    timePeriodTextView.setVisibility(View.VISIBLE);
                    totalPriceForChannel = Double.parseDouble(mChannelPackage.getPackagePrice().get(position).getPrice());
                    totalPriceTextView.setText("NRs " + totalPriceForChannel);
                } catch (NumberFormatException e) {
                    totalPriceTextView.setText("N/A");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        okPurchaseButton.setText(mChannelPackage.getPurchasedType().equalsIgnoreCase("bought")
                && mChannelPackage.getExpiryFlag() ? "Upgrade" : "Buy");
        okPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch state is read at click time, so the confirmation text reflects the
                // last toggle.
                autoRenew = switchCompat.isChecked();
                dialog.dismiss();
                try {
                    // Ncell users may buy regardless of their balance
                    if (balance >= totalPriceForChannel || user.getUserType().equalsIgnoreCase("ncell")) {

                        // The confirmation text comes from the Ncell message builder, using trial
                        // status, the switch state and the selected span.
                        String message = showRenewalOneTimeMessage(user.getIsTrial(), autoRenew, time_span);

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Confirm Purchase");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The flag is read from the switch again at OK time and stored in
                                // the field before being passed to the listener as "1" or "0".
                                renewalFlag = switchCompat.isChecked() ? "1" : "0";
                                
                                ncellChannelPackagePurchaseConformListener.onNcellChannelPackagePurchaseConform(user.getTelephone(), mChannelPackage.getPackageId(),
                                        time_span, durationNumber, renewalFlag);
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog confirmDialog = builder.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                    } else {
                        showLowBalanceDialog(activity);
                    }
                } catch (NumberFormatException exception) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Unexpected exception occured! Please try again later...");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog = builder.create();
                    errorDialog.show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Confirm step of the Ncell offer flow. It reads span and duration from the chosen price index
     * and shows Ncell wording for trial status and autoRenew. On OK it passes the offer dialog,
     * telephone, package id, span, duration and renewal flag to the Ncell Main listener, so that
     * listener can also close the offer screen.
     */
    public void showNcellConfirmDialog(Context context, Dialog dialogOfferDialog, User user, ChannelPackagesItem mChannelPackage, boolean autoRenew, String renewalFlag, int duartionPackgeIndex) {
        try {
            String timeSpan = mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getType();
            String durationNumber = String.valueOf(mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getDuration());

            String message = showRenewalOneTimeMessage(user.getIsTrial(), autoRenew, timeSpan);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Confirm Purchase");
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ncellChannelPackagePurchaseConformListenerMain.onNcellChannelPackagePurchaseConform(dialogOfferDialog, user.getTelephone(), mChannelPackage.getPackageId(),
                            timeSpan, durationNumber, renewalFlag);
                }
            });
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } catch (NumberFormatException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Unexpected exception occured! Please try again later...");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                }
            });
            errorDialog = builder.create();
            errorDialog.show();
        }
    }

    /**
     * Same confirm step for a ChannelPackage, reporting to the plain Ncell channel listener
     * without an offer dialog. Cancel and a NumberFormatException both hide the caller's progress
     * bar.
     */
    public void showNcellConfirmDialogPackage(Context context, User user, ChannelPackage mPackage, boolean autoRenew, String renewalFlag, int duartionPackgeIndex, ProgressBar progressBar) {
        try {
            String timeSpan = mPackage.getPackagePrice().get(duartionPackgeIndex).getType();
            String durationNumber = String.valueOf(mPackage.getPackagePrice().get(duartionPackgeIndex).getDuration());

            String message = showRenewalOneTimeMessage(user.getIsTrial(), autoRenew, timeSpan);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Confirm Purchase");
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ncellChannelPackagePurchaseConformListener.onNcellChannelPackagePurchaseConform(user.getTelephone(), mPackage.getPackageId(),
                            timeSpan, durationNumber, renewalFlag);
                }
            });
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            });
            Dialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } catch (NumberFormatException e) {
            progressBar.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Unexpected exception occured! Please try again later...");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                }
            });
            errorDialog = builder.create();
            errorDialog.show();
        }
    }

    /**
     * Full-screen Ncell offer built from the first channel package. Price entries 0, 1 and 2 are
     * shown as the daily, weekly and monthly packs, so at least three entries are required. A
     * renewal switch hides or shows the daily pack and sets renewalFlag, and each subscribe button
     * opens the payment chooser for its index.
     */
    public void showNcellDialogOffer(Activity activity, NcellChannelPackage ncellChannelPackage, User user) {

        Dialog dialogOfferDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        dialogOfferDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogOfferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogOfferDialog.setContentView(R.layout.custom_buy_dialog_main_screen);

        SwitchCompat switchCompat = dialogOfferDialog.findViewById(R.id.switchButton);
        TextView title = dialogOfferDialog.findViewById(R.id.message_title);
        TextView content = dialogOfferDialog.findViewById(R.id.messge_content);

        TextView pricePerDay = dialogOfferDialog.findViewById(R.id.price_day);
        TextView pricePerWeek = dialogOfferDialog.findViewById(R.id.price_week);
        TextView pricePerMonth = dialogOfferDialog.findViewById(R.id.price_month);
        TextView subscribeDay = dialogOfferDialog.findViewById(R.id.subscribe_day);
        TextView subscribeWeek = dialogOfferDialog.findViewById(R.id.subscribe_week);
        TextView subscribeMonth = dialogOfferDialog.findViewById(R.id.subscribe_month);
        TextView saveWeek = dialogOfferDialog.findViewById(R.id.save_week);
        TextView saveMonth = dialogOfferDialog.findViewById(R.id.save_month);
        LinearLayout buyDayLayout = dialogOfferDialog.findViewById(R.id.buy_day);
        TextView renewalNoteText = dialogOfferDialog.findViewById(R.id.text_renewal);
        TextView tx_week = dialogOfferDialog.findViewById(R.id.tx_week);
        TextView tx_two_week = dialogOfferDialog.findViewById(R.id.tx_two_week);
        TextView tx_month = dialogOfferDialog.findViewById(R.id.txt_month);

        ImageView cancelMainDialog = dialogOfferDialog.findViewById(R.id.cross_main_buy_dialog);

        ChannelPackagesItem mChannelPackage = ncellChannelPackage.getChannelPackages().get(0);

        // A "/" is appended to each price so the layout's per-period text can follow it.
        pricePerDay.setText(mChannelPackage.getPackagePrice().get(0).getPrice() + "/");
        pricePerWeek.setText(mChannelPackage.getPackagePrice().get(1).getPrice() + "/");
        pricePerMonth.setText(mChannelPackage.getPackagePrice().get(2).getPrice() + "/");
        tx_week.setText("Daily Pack");
        tx_two_week.setText("Weekly Pack");
        tx_month.setText("Monthly Pack");

        title.setText(user.getUserMessage().getTitle());
        content.setText(user.getUserMessage().getMessage());

        // Savings are shown only for the weekly and monthly entries; the daily entry has no
        // savings view.
        saveWeek.setText("Save Rs." + mChannelPackage.getPackagePrice().get(1).getSaveAmount());
        saveMonth.setText("Save Rs." + mChannelPackage.getPackagePrice().get(2).getSaveAmount());

        cancelMainDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOfferDialog.dismiss();
            }
        });
        // The daily pack is hidden before any toggle, so it appears only after the switch is
        // turned off.
        buyDayLayout.setVisibility(View.GONE);
        // Checked shows the renewal note and hides the daily pack with flag "1"; unchecked hides
        // the note, shows the daily pack and sets "0".
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    renewalNoteText.setVisibility(View.VISIBLE);
                    buyDayLayout.setVisibility(View.GONE);
                    renewalFlag = "1";
                } else {
                    renewalNoteText.setVisibility(View.INVISIBLE);

                    buyDayLayout.setVisibility(View.VISIBLE);

                    renewalFlag = "0";
                }
            }

        });

        // Seeds the flag from the switch's starting state, since the change listener fires only on
        // later toggles.
        renewalFlag = switchCompat.isChecked() ? "1" : "0";

        subscribeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each subscribe button passes a fixed price index (0 daily, 1 weekly, 2 monthly),
                // the flag current at click time and the switch state as autoRenew.
                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 0, renewalFlag, switchCompat.isChecked());
            }
        });

        subscribeWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 1, renewalFlag, switchCompat.isChecked());
            }
        });

        subscribeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 2, renewalFlag, switchCompat.isChecked());
            }
        });


        dialogOfferDialog.show();

    }

    /**
     * Confirms one Ncell package by name and, on OK, passes that entry's subscription id to the
     * Ncell package listener. position must index an existing entry of the package list.
     */
    public void showNcellPackageBuyDialog(Context context, NcellPackageData ncellPackageData, int position) {
        String message = "Are you sure you want to buy " + ncellPackageData.getNcellPackage().get(position).getPackageName() + "? Press OK to continue with the purchase.";
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirm Purchase");
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onNcellPackagePurchaseConformListener.onNcellPackagePurchaseConform(ncellPackageData.getNcellPackage().get(position).getSubscriptionId());
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog confirmDialog = builder.create();
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }


    /**
     * NTC confirm step of the offer flow. It takes span and duration from the chosen price index,
     * shows NTC wording for trial status and autoRenew, and on OK passes the offer dialog and
     * purchase details to the NTC Main listener.
     */
    public void showNtcConfirmDialog(Context context, Dialog dialogOfferDialog, User user, ChannelPackagesItem mChannelPackage, boolean autoRenew, String renewalFlag, int duartionPackgeIndex) {
        try {
            String timeSpan = mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getType();
            String durationNumber = String.valueOf(mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getDuration());

            String message = getNtcAlertMessage(user.getIsTrial(), autoRenew, timeSpan);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Confirm Purchase");
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ntcChannelPackagePurchaseConformListenerMain.onNtcChannelPackagePurchaseConform(dialogOfferDialog, user.getTelephone(),
                            mChannelPackage.getPackageId(), timeSpan, durationNumber, renewalFlag);
                }
            });
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } catch (NumberFormatException e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Unexpected exception occured! Please try again later...");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                }
            });
            errorDialog = builder.create();
            errorDialog.show();
        }
    }

    /**
     * NTC confirm step for a ChannelPackage, reporting to the plain NTC listener. Cancel and a
     * NumberFormatException both hide the caller's progress bar.
     */
    public void showNtcConfirmDialogPackage(Context context, User user, ChannelPackage mPackage, boolean autoRenew, String renewalFlag, int duartionPackgeIndex, ProgressBar progressBar) {
        try {
            String timeSpan = mPackage.getPackagePrice().get(duartionPackgeIndex).getType();
            String durationNumber = String.valueOf(mPackage.getPackagePrice().get(duartionPackgeIndex).getDuration());

            String message = getNtcAlertMessage(user.getIsTrial(), autoRenew, timeSpan);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Confirm Purchase");
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ntcChannelPackagePurchaseConformListener.onNtcChannelPackagePurchaseConform(user.getTelephone(), mPackage.getPackageId(),
                            timeSpan, durationNumber, renewalFlag);
                }
            });
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            });
            Dialog confirmDialog = builder.create();
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } catch (NumberFormatException e) {
            progressBar.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Unexpected Exception occurred! Please try again later...");
            builder.setCancelable(false);
            builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                }
            });
            errorDialog = builder.create();
            errorDialog.show();
        }
    }


    /**
     * NTC offer screen built from the same layout and first channel package as the Ncell offer,
     * with price entries 0, 1 and 2 as daily, weekly and monthly. The renewal layout is hidden and
     * no switch listener is registered.
     */
    public void showNtcDialogOffer(Activity activity, NcellChannelPackage ncellChannelPackage, User user) {

        Dialog dialogOfferDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        dialogOfferDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogOfferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogOfferDialog.setContentView(R.layout.custom_buy_dialog_main_screen);

        SwitchCompat switchCompat = dialogOfferDialog.findViewById(R.id.switchButton);
        TextView title = dialogOfferDialog.findViewById(R.id.message_title);
        TextView content = dialogOfferDialog.findViewById(R.id.messge_content);
        LinearLayout renewalLayout = dialogOfferDialog.findViewById(R.id.renewal_layout);
        // INVISIBLE keeps the renewal area's space in the layout while hiding it.
        renewalLayout.setVisibility(View.INVISIBLE);

        TextView pricePerDay = dialogOfferDialog.findViewById(R.id.price_day);
        TextView pricePerWeek = dialogOfferDialog.findViewById(R.id.price_week);
        TextView pricePerMonth = dialogOfferDialog.findViewById(R.id.price_month);
        TextView subscribeDay = dialogOfferDialog.findViewById(R.id.subscribe_day);
        TextView subscribeWeek = dialogOfferDialog.findViewById(R.id.subscribe_week);
        TextView subscribeMonth = dialogOfferDialog.findViewById(R.id.subscribe_month);
        TextView saveWeek = dialogOfferDialog.findViewById(R.id.save_week);
        TextView saveMonth = dialogOfferDialog.findViewById(R.id.save_month);
        LinearLayout buyDayLayout = dialogOfferDialog.findViewById(R.id.buy_day);
        TextView renewalNoteText = dialogOfferDialog.findViewById(R.id.text_renewal);
        TextView tx_week = dialogOfferDialog.findViewById(R.id.tx_week);
        TextView tx_two_week = dialogOfferDialog.findViewById(R.id.tx_two_week);
        TextView tx_month = dialogOfferDialog.findViewById(R.id.txt_month);

        ImageView cancelMainDialog = dialogOfferDialog.findViewById(R.id.cross_main_buy_dialog);

        ChannelPackagesItem mChannelPackage = ncellChannelPackage.getChannelPackages().get(0);

        pricePerDay.setText(mChannelPackage.getPackagePrice().get(0).getPrice() + "/");
        pricePerWeek.setText(mChannelPackage.getPackagePrice().get(1).getPrice() + "/");
        pricePerMonth.setText(mChannelPackage.getPackagePrice().get(2).getPrice() + "/");
        tx_week.setText("Daily Pack");
        tx_two_week.setText("Weekly Pack");
        tx_month.setText("Monthly Pack");

        title.setText(user.getUserMessage().getTitle());
        content.setText(user.getUserMessage().getMessage());

        saveWeek.setText("Save Rs." + mChannelPackage.getPackagePrice().get(1).getSaveAmount());
        saveMonth.setText("Save Rs." + mChannelPackage.getPackagePrice().get(2).getSaveAmount());

        cancelMainDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOfferDialog.dismiss();
            }
        });
        // Forcing the switch off makes the seeded flag "0", and subscribe clicks pass autoRenew
        // false from the same switch.
        switchCompat.setChecked(false);
        renewalFlag = switchCompat.isChecked() ? "1" : "0";

        subscribeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag passed is the field's value at click time.
                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 0, renewalFlag, switchCompat.isChecked());
            }
        });

        subscribeWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 1, renewalFlag, switchCompat.isChecked());
            }
        });

        subscribeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 2, renewalFlag, switchCompat.isChecked());
            }
        });


        dialogOfferDialog.show();

    }

    /**
     * Asks for a Prabhu mobile number with the amount fixed to the chosen entry's price. An empty
     * number brings up a snackbar and refocuses the field. Otherwise the number listener receives
     * the number, package id, span type, duration and both dialogs, so it can close them when the
     * request is done.
     */
    public void showPrabhuNumberDialog(Activity activity, User user, ChannelPackagesItem mChannelPackage, int position, Dialog dialogOfferDialog) {
        Dialog numberDialog = new Dialog(activity);
        numberDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        numberDialog.setContentView(R.layout.prabhu_pay_layout);
        numberDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        EditText prabhu_mobile = numberDialog.findViewById(R.id.prabhu_mobile);
        EditText prabhu_amount = numberDialog.findViewById(R.id.prabhu_amount);
        Button submitButton = numberDialog.findViewById(R.id.submit_button);
        ImageButton closeDialog = numberDialog.findViewById(R.id.close_btn);

        numberDialog.show();

        // The amount is filled from the price entry and disabled so the user cannot change what is
        // charged.
        prabhu_amount.setText(mChannelPackage.getPackagePrice().get(position).getPrice());
        prabhu_amount.setEnabled(false);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberDialog.dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNumber = prabhu_mobile.getText().toString();

                // An empty string is the only value rejected; whitespace or a partial number is
                // passed on unchanged.
                if (mobileNumber.equalsIgnoreCase("")) {

                    // The snackbar is anchored to the dialog's content view so it appears inside
                    // the dialog, not behind it on the activity.
                    Snackbar generalsnack = Utils.initializeSnackBar(numberDialog.findViewById(android.R.id.content));
                    generalsnack.setText("Please Enter Mobile Number!");
                    generalsnack.show();
                    prabhu_mobile.requestFocus();

                } else {
                    String pkgType = mChannelPackage.getPackagePrice().get(position).getType();
                    int duration = mChannelPackage.getPackagePrice().get(position).getDuration();

                    prabhuDirectNumberListener.onPrabhuDirectNumberConfirm(mobileNumber, mChannelPackage.getPackageId(), pkgType, duration, numberDialog, dialogOfferDialog);
                }
            }
        });
    }

    /**
     * Premium package picker. It reuses the channel package layout with the subscribe and Ncell
     * payment rows hidden, and lists every price entry with a one-month default. The buy button
     * checks balance and, after confirmation, passes the selected duration and span with an empty
     * coupon code to the premium listener.
     */
    public void showPremiumPackageBuyDialog(Activity activity, PackagePremium premiumPackage) {
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_buy_dialog_channels_package);

        LinearLayout subscribeLinear = dialog.findViewById(R.id.subscribe_linear);
        LinearLayout ncellChannelPayment = dialog.findViewById(R.id.ncell_channelPayment);
        TextView channelTextView = dialog.findViewById(R.id.channelText);
        currentBalance = dialog.findViewById(R.id.currentBalanceAmountText);
        TextView totalPriceTextView = dialog.findViewById(R.id.totalamount);
        if (user != null && user.getUserBalance() != null)
            balance = Double.parseDouble(user.getUserBalance());
        Button okPurchaseButton = dialog.findViewById(R.id.okPurchaseButton);
        ImageView cancelButton = dialog.findViewById(R.id.cancelButton);

        Spinner spinner = dialog.findViewById(R.id.spinner);

        // Both rows are GONE, so the shared layout collapses around them instead of leaving blank
        // space.
        subscribeLinear.setVisibility(View.GONE);
        ncellChannelPayment.setVisibility(View.GONE);

        // Labels follow price-list order, so spinner positions index the price entries directly,
        // as in the movie package picker.
        final ArrayList premiumDurationList = new ArrayList();
        for (PackagePrice packagePrice : premiumPackage.getPackagePrice()) {
            BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
            buySpinnerItem.setDuration(packagePrice.getDuration() + " " + packagePrice.getType());
            premiumDurationList.add(packagePrice.getDuration() + " " + packagePrice.getType());
        }

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, premiumDurationList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new); // The drop down vieww
        spinner.setAdapter(spinnerArrayAdapter);

        //Default spinner value
        int spinnerDefaultValue = 0;

        // Keeps the last one-month entry as default, with the first item used when none matches.
        for (int i = 0; i < premiumPackage.getPackagePrice().size(); i++) {
            if (premiumPackage.getPackagePrice().get(i).getType().equalsIgnoreCase("month") && (premiumPackage.getPackagePrice().get(i).getDuration()) == 1)
                spinnerDefaultValue = i;
        }

        spinner.setSelection(spinnerDefaultValue);


        channelTextView.setText(premiumPackage.getPackageName());
        currentBalance.setText("NRs " + balance);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("Buy Position : %s", position);
                try {
                    time_span = premiumPackage.getPackagePrice().get(position).getType();
                    durationNumber = String.valueOf(premiumPackage.getPackagePrice().get(position).getDuration());
                    totalPriceForChannel = Double.parseDouble(premiumPackage.getPackagePrice().get(position).getPrice());
                    totalPriceTextView.setText("NRs " + totalPriceForChannel);
                } catch (NumberFormatException e) {
                    totalPriceTextView.setText("N/A");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
        // "Upgrade" appears only for a "bought" purchase type with the expiry flag set.
        okPurchaseButton.setText(premiumPackage.getPurchaseType().equalsIgnoreCase("bought")
                && premiumPackage.getExpiry() ? "Upgrade" : "Buy");
        okPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // An equal balance passes the check; a smaller one opens the low balance
                    // dialog.
                    if (balance >= totalPriceForChannel) {
                        String message = "Are you sure you want to buy " + premiumPackage.getPackageName() + "? Press OK to continue with the purchase.";
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Confirm Purchase");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String couponCode = "";
                                onPremiumPackagePurchaseConformListener.onPremiumPackagePurchaseConform(durationNumber, time_span, couponCode);
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog confirmDialog = builder.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                    } else {
                        showLowBalanceDialog(activity);
                    }
                } catch (NumberFormatException exception) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Unexpected exception occured! Please try again later...");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog = builder.create();
                    errorDialog.show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Single movie purchase dialog. It shows the movie name, the user's balance and the movie
     * price, then checks the balance on buy. After confirmation it calls the single movie listener
     * with an empty coupon code.
     */
    public void showSingleMovieBuyDialog(Activity activity, Movie movie) {
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        Dialog dialog = new Dialog(activity);
        // The width is set through the window attributes both before and after setContentView,
        // leaving the dialog at parent width.
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_buy_dialog_movies);
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView movieTextView = dialog.findViewById(R.id.movieText);
        currentBalance = dialog.findViewById(R.id.currentBalanceAmountText);
        TextView totalPriceTextView = dialog.findViewById(R.id.totalamount);
        Button okPurchaseButton = dialog.findViewById(R.id.okPurchaseButton);
        ImageView cancelButton = dialog.findViewById(R.id.cancelButton);
        if (user != null && user.getUserBalance() != null)
            balance = Double.parseDouble(user.getUserBalance());
        movieTextView.setText(movie.getMovieName());
        // Unlike the package pickers, the balance here is shown without the "NRs" prefix.
        currentBalance.setText(" " + balance);
        totalPriceTextView.setText("NRs " + movie.getMoviePrice());
        okPurchaseButton.setText("Buy");
        okPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // The movie price is widened to double so it compares directly with the parsed
                    // balance; equal amounts pass.
                    Double totalPrice = (double) movie.getMoviePrice();
                    if (balance >= totalPrice) {
                        String message = "Are you sure you want to buy " + movie.getMovieName() + "? Press OK to continue with the purchase.";
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Confirm Purchase");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String couponCode = "";
                                singleMovieBuyConformListner.onSingleMovieBuyConform(couponCode);

                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog confirmDialog = builder.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                    } else {
                        showLowBalanceDialog(activity);
                    }
                } catch (NumberFormatException exception) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Unexpected exception occured! Please try again later...");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog = builder.create();
                    errorDialog.show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Smartcell channel package picker. Price entries 3 to 5 are listed while the renewal view is
     * shown and entries 0 to 2 when the switch is off, so the package needs at least six entries.
     * Smartcell users skip the balance check. On confirm the Smartcell channel listener receives
     * telephone, package id, span, duration and a "1"/"0" flag.
     */
    public void showSmartCellChannelPackageBuyDialog(Activity activity, ChannelPackagesItem mChannelPackage) {
        realm = Realm.getDefaultInstance();
        User user = RealmRead.findUser(realm);
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_buy_dialog_channels_package);
        TextView channelTextView = dialog.findViewById(R.id.channelText);
        TextView timePeriodTextView = dialog.findViewById(R.id.timePeriodTextView);

        LinearLayout ncell_channelPayment = dialog.findViewById(R.id.ncell_channelPayment);
        SwitchCompat switchCompat = dialog.findViewById(R.id.switchButton);
        TableRow currentBalanceRow = dialog.findViewById(R.id.current_balace_row);
        currentBalanceRow.setVisibility(View.GONE);
        ncell_channelPayment.setVisibility(View.VISIBLE);
        currentBalance = dialog.findViewById(R.id.currentBalanceAmountText);
        TextView totalPriceTextView = dialog.findViewById(R.id.totalamount);
        if (user != null && user.getUserBalance() != null)
            balance = Double.parseDouble(user.getUserBalance());
        Button okPurchaseButton = dialog.findViewById(R.id.okPurchaseButton);
        ImageView cancelButton = dialog.findViewById(R.id.cancelButton);

        Spinner spinner = dialog.findViewById(R.id.spinner);

        durationList = new ArrayList();
        // The first list holds entries 3, 4 and 5, the same entries the checked branch of the
        // switch uses.
        for (int i = 3; i < 6; i++) {
            BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
            buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
            durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
        }
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
        spinnerArrayAdapter.notifyDataSetChanged();
        spinner.setAdapter(spinnerArrayAdapter);

        //Default spinner value
        int spinnerDefaultValue = 0;
        // Spinner position i maps to price entry i + 3 here. Example: if entry 5 is one month,
        // position 2 is selected.
        for (int i = 0; i < 3; i++) {
            if (mChannelPackage.getPackagePrice().get(i + 3).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i + 3).getDuration()) == 1)
                spinnerDefaultValue = i;
        }

        spinner.setSelection(spinnerDefaultValue);
        // Each toggle rebuilds the list and adapter, works out the default again and then
        // registers a new selection listener that replaces the one set below.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                durationList = new ArrayList();


                int spinnerDefaultValue = 0;

                // Unchecked lists entries 0 to 2, so positions equal price indices.
                if (!isChecked) {
                    for (int i = 0; i < 3; i++) {
                        BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
                        buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                        durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                    }
                    //Default spinner value
                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
                    spinnerArrayAdapter.notifyDataSetChanged();
                    spinner.setAdapter(spinnerArrayAdapter);

                    for (int i = 0; i < 3; i++) {
                        if (mChannelPackage.getPackagePrice().get(i).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i).getDuration()) == 1)
                            spinnerDefaultValue = i;
                    }
                } else {
                    // Checked lists entries 3 to 5 again, with the same +3 mapping as the first
                    // build.
                    for (int i = 3; i < 6; i++) {
                        BuySpinnerItem buySpinnerItem = new BuySpinnerItem();
                        buySpinnerItem.setDuration(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                        durationList.add(mChannelPackage.getPackagePrice().get(i).getDuration() + " " + mChannelPackage.getPackagePrice().get(i).getType());
                    }
                    //Default spinner value
                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item_default, durationList);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_row_new);
                    spinnerArrayAdapter.notifyDataSetChanged();
                    spinner.setAdapter(spinnerArrayAdapter);


                    for (int i = 0; i < 3; i++) {
                        if (mChannelPackage.getPackagePrice().get(i + 3).getType().equalsIgnoreCase("month") && (mChannelPackage.getPackagePrice().get(i + 3).getDuration()) == 1)
                            spinnerDefaultValue = i;
                    }
                }

                spinner.setSelection(spinnerDefaultValue);
                // This listener replaces the earlier one and reads the switch on every selection,
                // so the mapping follows later toggles.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Timber.e("Buy Position : %s", position + "" + id);
                        // Example: with the switch on, position 1 reads entry 4; with it off,
                        // position 1 reads entry 1.
                        int pos = switchCompat.isChecked() ? position + 3 : position;
                        try {
                            time_span = mChannelPackage.getPackagePrice().get(pos).getType();
                            durationNumber = String.valueOf(mChannelPackage.getPackagePrice().get(pos).getDuration());
                            timePeriodTextView.setVisibility(View.VISIBLE);
                            totalPriceForChannel = Double.parseDouble(mChannelPackage.getPackagePrice().get(pos).getPrice());
                            totalPriceTextView.setText("NRs " + totalPriceForChannel);
                        } catch (NumberFormatException e) {
                            totalPriceTextView.setText("N/A");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing
                    }
                });
            }
        });
        // Registered before any toggle, this listener always adds 3 to the position, matching the
        // first list of entries 3 to 5.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("Buy Position : %s", position + "" + id);
                try {
                    time_span = mChannelPackage.getPackagePrice().get(position + 3).getType();
                    durationNumber = String.valueOf(mChannelPackage.getPackagePrice().get(position + 3).getDuration());
                    timePeriodTextView.setVisibility(View.VISIBLE);
                    totalPriceForChannel = Double.parseDouble(mChannelPackage.getPackagePrice().get(position + 3).getPrice());
                    totalPriceTextView.setText("NRs " + totalPriceForChannel);
                } catch (NumberFormatException e) {
                    totalPriceTextView.setText("N/A");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });


        channelTextView.setText(mChannelPackage.getPackageName());
        currentBalance.setText("NRs " + balance);
        okPurchaseButton.setText(mChannelPackage.getPurchasedType().equalsIgnoreCase("bought")
                && mChannelPackage.getExpiryFlag() ? "Upgrade" : "Buy");
        okPurchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message;
                // The wording is picked from the switch and the selected span: "week" gets the
                // weekly text, "days" the two-week text, and any other span the monthly text.
                if (switchCompat.isChecked()) {
                    autoRenew = true;
                    message = time_span.equalsIgnoreCase("week") ? "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Smartcell balance every 7 days." :
                            time_span.equalsIgnoreCase("days") ? "Do you want to subscribe Nepal Television 2 weeks Renewal Pack? You will be charged from your Smartcell balance every 14 days." :
                                    "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your Smartcell balance every 30 days. ";
                } else {
                    autoRenew = false;
                    message = time_span.equalsIgnoreCase("week") ? "Do you want to buy Nepal Television Weekly OneTime Pack? You will be charged from your Smartcell balance." :
                            time_span.equalsIgnoreCase("days") ? "Do you want to buy Nepal Television 2 weeks OneTime Pack? You will be charged from your Smartcell balance." :
                                    "Do you want to buy Nepal Television monthly OneTime Pack? You will be charged from your Smartcell balance.";
                }
                dialog.dismiss();
                try {
                    // The balance check only matters for non-Smartcell users; Smartcell users
                    // always reach the confirmation.
                    if (balance >= totalPriceForChannel || user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Confirm Purchase");
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The flag is taken from the switch at OK time and stored in the
                                // field before it is sent.
                                renewalFlag = switchCompat.isChecked() ? "1" : "0";
                                smartCellChannelPackagePurchaseConformListener.onSmartCellChannelPackagePurchaseConform(user.getTelephone(), mChannelPackage.getPackageId(),
                                        time_span, durationNumber, renewalFlag);
                            }
                        });
                        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        Dialog confirmDialog = builder.create();
                        confirmDialog.setCancelable(false);
                        confirmDialog.show();
                    } else {
                        showLowBalanceDialog(activity);
                    }
                } catch (NumberFormatException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Unexpected exception occured! Please try again later...");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog = builder.create();
                    errorDialog.show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Smartcell confirm step of the offer flow. Index 0 gets weekly wording, 1 two-week wording
     * and any other index monthly wording, each in renewal or one-time form depending on whether
     * renewalFlag is "1". On OK it sends span and duration read from that price index to the
     * Smartcell Main listener along with the offer dialog.
     */
    public void showSmartCellConfirmDialog(Context context, Dialog dialogOfferDialog, String telephone, ChannelPackagesItem mChannelPackage, String renewalFlag, int duartionPackgeIndex) {

        String message;
        if (duartionPackgeIndex == 0) {
            message = renewalFlag.equalsIgnoreCase("1") ?
                    "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Smartcell balance every 7 days." :
                    "Do you want to buy Nepal Television Weekly OneTime Pack? You will be charged from your Smartcell balance.";
        } else {
            message = duartionPackgeIndex == 1 ?
                    renewalFlag.equalsIgnoreCase("1") ?
                            "Do you want to subscribe Nepal Television 2 weeks Renewal Pack? You will be charged from your Smartcell balance every 14 days." :
                            "Do you want to buy Nepal Television 2 weeks OneTime Pack? You will be charged from your Smartcell balance." :
                    renewalFlag.equalsIgnoreCase("1") ?
                            "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your Smartcell balance every 30 days. " :
                            "Do you want to buy Nepal Television monthly OneTime Pack? You will be charged from your Smartcell balance.";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirm Purchase");
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Span and duration are read when OK is pressed, not when the dialog opens, so the
                // index must still be valid for the package's price list then.
                smartCellChannelPackagePurchaseConformListenerMain.onSmartCellChannelPackagePurchaseConform(dialogOfferDialog, telephone, mChannelPackage.getPackageId(),
                        mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getType(), String.valueOf(mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getDuration()), renewalFlag);
            }

        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // builder.show() creates and shows the dialog with the builder's default cancelable
        // setting, so unlike the other confirm dialogs this one can be dismissed with the back
        // key.
        builder.show();
    }

    /**
     * Smartcell confirm step for a ChannelPackage, reporting to the plain Smartcell listener.
     * Cancel hides the caller's progress bar.
     */
    public void showSmartCellConfirmDialogPackage(Context context, String telephone, ChannelPackage mChannelPackage, String renewalFlag, int duartionPackgeIndex, ProgressBar progressBar) {

        String message;

        if (duartionPackgeIndex == 0) {
            message = renewalFlag.equalsIgnoreCase("1") ?
                    "Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Smartcell balance every 7 days." :
                    "Do you want to buy Nepal Television Weekly OneTime Pack? You will be charged from your Smartcell balance.";
        } else {
            message = duartionPackgeIndex == 1 ?
                    renewalFlag.equalsIgnoreCase("1") ?
                            "Do you want to subscribe Nepal Television 2 weeks Renewal Pack? You will be charged from your Smartcell balance every 14 days." :
                            "Do you want to buy Nepal Television 2 weeks OneTime Pack? You will be charged from your Smartcell balance." :
                    renewalFlag.equalsIgnoreCase("1") ?
                            "Do you want to subscribe Nepal Television Monthly Renewal Pack? You will be charged from your Smartcell balance every 30 days. " :
                            "Do you want to buy Nepal Television monthly OneTime Pack? You will be charged from your Smartcell balance.";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirm Purchase");
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                smartCellChannelPackagePurchaseConformListener.onSmartCellChannelPackagePurchaseConform(telephone, mChannelPackage.getPackageId(),
                        mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getType(), String.valueOf(mChannelPackage.getPackagePrice().get(duartionPackgeIndex).getDuration()), renewalFlag);
            }

        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                progressBar.setVisibility(View.GONE);
            }
        });
        builder.show();
    }

    /**
     * Smartcell offer screen built from the first channel package. The three price slots start on
     * entries 3 to 5 and move to entries 0 to 2 when the switch is turned off. Each subscribe
     * button then passes the index that matches the shown slot, so at least six price entries are
     * required.
     */
    public void showSmartCellDialogOffer(Activity activity, NcellChannelPackage ncellChannelPackage, User user) {

        Dialog dialogOfferDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

        dialogOfferDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogOfferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogOfferDialog.setContentView(R.layout.custom_buy_dialog_main_screen);

        SwitchCompat switchCompat = dialogOfferDialog.findViewById(R.id.switchButton);
        TextView title = dialogOfferDialog.findViewById(R.id.message_title);
        TextView content = dialogOfferDialog.findViewById(R.id.messge_content);


        TextView pricePerDay = dialogOfferDialog.findViewById(R.id.price_day);
        TextView pricePerWeek = dialogOfferDialog.findViewById(R.id.price_week);
        TextView pricePerMonth = dialogOfferDialog.findViewById(R.id.price_month);

        TextView perDay = dialogOfferDialog.findViewById(R.id.perDay);
        TextView perWeek = dialogOfferDialog.findViewById(R.id.perWeek);
        TextView perMonth = dialogOfferDialog.findViewById(R.id.perMonth);

        TextView subscribeDay = dialogOfferDialog.findViewById(R.id.subscribe_day);
        TextView subscribeWeek = dialogOfferDialog.findViewById(R.id.subscribe_week);
        TextView subscribeMonth = dialogOfferDialog.findViewById(R.id.subscribe_month);
        TextView saveWeek = dialogOfferDialog.findViewById(R.id.save_week);
        TextView saveMonth = dialogOfferDialog.findViewById(R.id.save_month);
        LinearLayout buyDayLayout = dialogOfferDialog.findViewById(R.id.buy_day);
        TextView renewalNoteText = dialogOfferDialog.findViewById(R.id.text_renewal);

        ImageView cancelMainDialog = dialogOfferDialog.findViewById(R.id.cross_main_buy_dialog);


        ChannelPackagesItem mChannelPackage = ncellChannelPackage.getChannelPackages().get(0);

        title.setText(user.getUserMessage().getTitle());
        content.setText(user.getUserMessage().getMessage());

        // The starting prices come from entries 3 to 5, the same set the checked branch shows.
        pricePerDay.setText(mChannelPackage.getPackagePrice().get(3).getPrice() + "/");
        pricePerWeek.setText(mChannelPackage.getPackagePrice().get(4).getPrice() + "/");
        pricePerMonth.setText(mChannelPackage.getPackagePrice().get(5).getPrice() + "/");

        // The first two per-period labels are changed to "week" and "2 week" because the Smartcell
        // slots are weekly, two-week and monthly rather than daily.
        perDay.setText("week");
        perWeek.setText("2 week");
        saveWeek.setText("Save Rs." + mChannelPackage.getPackagePrice().get(4).getSaveAmount());
        saveMonth.setText("Save Rs." + mChannelPackage.getPackagePrice().get(5).getSaveAmount());

        cancelMainDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOfferDialog.dismiss();
            }
        });

        // Checked shows entries 3 to 5 with the renewal note and flag "1". Unchecked shows entries
        // 0 to 2, hides the note and sets "0". Savings always come from the second and third slot
        // of the shown set.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pricePerDay.setText(mChannelPackage.getPackagePrice().get(3).getPrice() + "/");
                    pricePerWeek.setText(mChannelPackage.getPackagePrice().get(4).getPrice() + "/");
                    pricePerMonth.setText(mChannelPackage.getPackagePrice().get(5).getPrice() + "/");

                    renewalFlag = "1";

                    saveWeek.setText("Save Rs." + mChannelPackage.getPackagePrice().get(4).getSaveAmount());
                    saveMonth.setText("Save Rs." + mChannelPackage.getPackagePrice().get(5).getSaveAmount());

                    renewalNoteText.setVisibility(View.VISIBLE);

                } else {
                    pricePerDay.setText(mChannelPackage.getPackagePrice().get(0).getPrice() + "/");
                    pricePerWeek.setText(mChannelPackage.getPackagePrice().get(1).getPrice() + "/");
                    pricePerMonth.setText(mChannelPackage.getPackagePrice().get(2).getPrice() + "/");

                    renewalFlag = "0";

                    saveWeek.setText("Save Rs." + mChannelPackage.getPackagePrice().get(1).getSaveAmount());
                    saveMonth.setText("Save Rs." + mChannelPackage.getPackagePrice().get(2).getSaveAmount());

                    renewalNoteText.setVisibility(View.INVISIBLE);

                }
            }

        });

        // Seeds the flag from the switch's starting state, since the listener fires only on later
        // toggles.
        renewalFlag = switchCompat.isChecked() ? "1" : "0";

        subscribeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with the switch checked, the first slot opens the payment chooser for
                // entry 3; unchecked, for entry 0.
                if (switchCompat.isChecked()) {
                    // autoRenew is always false on the Smartcell path; the renewal choice travels
                    // only in renewalFlag.
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 3, renewalFlag, false);
                } else {
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 0, renewalFlag, false);
                }
            }
        });

        subscribeWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchCompat.isChecked()) {
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 4, renewalFlag, false);
                } else {
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 1, renewalFlag, false);
                }
            }
        });

        subscribeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchCompat.isChecked()) {
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 5, renewalFlag, false);
                } else {
                    showPaymentDialog(activity, dialogOfferDialog, user, mChannelPackage, 2, renewalFlag, false);
                }
            }
        });


        dialogOfferDialog.show();
    }

    /**
     * Receives the selected duration and time span from the movie package picker, plus a coupon
     * code that is empty on that path.
     */
    public interface MoviePackagePurchaseConformListener {
        void onMoviePackagePurchaseConform(String duration, String timeSpan, String couponCode);
    }

    public interface NcellChannelPackagePurchaseConformListener {
        /**
         * The last parameter receives the renewal flag string, "1" for auto-renewal and "0" for a
         * one-time pack.
         */
        void onNcellChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber,String autorenew);
    }

    public interface NcellChannelPackagePurchaseConformListenerMain {
        /**
         * Same data as the plain Ncell listener, plus the offer dialog that started the flow so
         * the implementation can close it.
         */
        void onNcellChannelPackagePurchaseConform(Dialog dialogOfferDialog, String telephone, int packageId, String timeSpan, String durationNumber,String autorenew);
    }

    public interface NtcChannelPackagePurchaseConformListener {
        /**
         * Receives the NTC purchase details with the renewal flag as "1" or "0".
         */
        void onNtcChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber,String autorenew);
    }

    public interface NtcChannelPackagePurchaseConformListenerMain {
        /**
         * NTC counterpart that also receives the offer dialog that started the flow.
         */
        void onNtcChannelPackagePurchaseConform(Dialog dialogOfferDialog, String telephone, int packageId, String timeSpan, String durationNumber,String autorenew);
    }

    public interface NcellPackagePurchaseConformListener {
        /**
         * Despite the parameter name, the shown caller passes the selected package's subscription
         * id.
         */
        void onNcellPackagePurchaseConform(int packageId);
    }

    public interface SmartCellChannelPackagePurchaseConformListener {
        /**
         * Receives the Smartcell purchase details with the renewal flag as "1" or "0".
         */
        void onSmartCellChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber, String autorenew);
    }

    public interface SmartCellChannelPackagePurchaseConformListenerMain {
        /**
         * Smartcell counterpart that also receives the offer dialog that started the flow.
         */
        void onSmartCellChannelPackagePurchaseConform(Dialog dialogOfferDialog, String telephone, int packageId, String timeSpan, String durationNumber, String autorenew);
    }

    public interface ChannelPackagePurchaseConformListener {
        void onChannelCouponRedeemConfirm(String token, String code, int channelId, String channelType, String autoRenew);
        /**
         * The coupon confirm screen calls this with a "Bearer "-prefixed token, package id and
         * duration as strings, the time span, purchase type "package" and the applied coupon code
         * or an empty string.
         */
        void onChannelPackagePurchaseConform(String token, String packageId, String durationNumber, String timeSpan,String purchaseType, String couponCode);
    }

    public interface PremiumPackagePurchaseConformListener {
        /**
         * Receives the premium picker's selected duration and span with an empty coupon code.
         */
        void onPremiumPackagePurchaseConform(String duration, String timeSpan, String couponCode );
    }

    public interface SingleMovieBuyConformListener {
        /**
         * Receives the coupon code for a single movie purchase, empty on the shown path.
         */
        void onSingleMovieBuyConform(String couponCode);
    }

    public interface SingleChannelBuyConformListener {
        void onSingleChannelBuyConform(String token, String code, String channelType);
    }

    public interface PrabhuDirectNumberListener {
        /**
         * Receives the entered mobile number, the package id, span type and duration, plus the
         * number dialog and the offer dialog so both can be closed.
         */
        void onPrabhuDirectNumberConfirm(String number, int packageId, String type, int duration, Dialog numberDialog, Dialog dialogOfferDialog);
    }

    public interface PrabhuDirectOtpListener {
        /**
         * Receives the number, transaction id, four-digit OTP, package details, the OTP dialog and
         * its visible progress bar; closing the dialog and hiding the bar is left to the
         * implementation.
         */
        void onPrabhDirectOtpConfirm(String number,String transactionId,String otp,int packageId,String type,int duration,AlertDialog dialog, ProgressBar progressBar);
    }

}
