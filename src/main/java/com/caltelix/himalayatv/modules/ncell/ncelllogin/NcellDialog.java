/*
 * Builds verification dialogs for phone-number entry, six-digit OTP entry and password-reset
 * codes, and hands what the user typed to listener interfaces supplied by the caller. Each show
 * method inflates a layout and wires six single-character fields into one ordered list. On submit
 * it joins them into a six-character code, which goes to a listener together with the dialog and a
 * progress bar. The listener fields must be set through the matching setters before the user taps,
 * because the click handlers call them without a null check. The fields dialogVerifyNumber,
 * dialogEnterPhoneNumber, verifyMode and emailFlow are shared across calls on one instance, so a
 * later show call changes what earlier handlers see.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.PrefixEditText;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * State lives in the instance: verifyMode, emailFlow and both dialog fields carry over between
 * show calls on the same object, and no line here sets emailFlow back to false once it is true.
 */
public class NcellDialog {

    /**
     * One listener per dialog action, each stored by its setter and read at click time.
     * showOtpDialog uses otpConfirmListener and phoneNumberConfirmListener. showOtpDialogMax uses
     * maxTVCofirmListener. showOtpDialogPackage uses otpConfirmPackageListener and
     * ncellPhoneNumberResendConfirmListner. showPhoneNumberDialog uses phoneNumberConfirmListener,
     * and showResetPasswordDialog uses resetPasswordListener.
     */
    private NcellPhoneNumberConfirmListener phoneNumberConfirmListener;
    private NcellOtpConfirmListener otpConfirmListener;
    private ResetPasswordListener resetPasswordListener;
    private NcellPhoneNumberResendConfirmListener ncellPhoneNumberResendConfirmListner;
    private NcellOtpPackageConfirmListener otpConfirmPackageListener;
    private MaxTVCofirmListener maxTVCofirmListener;



    /**
     * Called by the phone-number dialog's send button and by showOtpDialog's resend link. The
     * Dialog argument is the still-open phone-number dialog in the first case and the already
     * dismissed OTP dialog in the second.
     */
    public interface NcellPhoneNumberConfirmListener {
        void onPhoneNumberConfirm(NcellPhoneNumber ncellPhoneNumber, ProgressBar progressBar, Dialog ncellNumberDialog);
    }

    /**
     * Receives the joined reset code, the dialog's root view, the dialog itself, a type that is
     * "resend" from the resend link or "" from submit, and the dialog's progress bar, already made
     * visible before the call.
     */
    public interface ResetPasswordListener {
        void onRestPasswordConfrim(String code, View view, Dialog dialog, String type, ProgressBar progressBar);
    }

    /**
     * Receives an NcellOTP holding phone, six-character code, device model, OS release, device
     * type and token from showOtpDialog, plus the visible progress bar and the still-open verify
     * dialog; this class hides neither after the call.
     */
    public interface NcellOtpConfirmListener {
        void onOtpConfirm(NcellOTP ncellOTP, ProgressBar progressBar, Dialog verifyDialog);
    }

    /**
     * Called only from showOtpDialogPackage's resend link, after that dialog has been made
     * untouchable and dismissed.
     */
    public interface NcellPhoneNumberResendConfirmListener {
        void onNcellPhoneNumberResendConfirm(String phone, int packageId, String timeSpan, String duration, String autoRenewal);
    }

    /**
     * Called from showOtpDialogPackage's submit with the still-open dialog, an NcellOTP holding
     * only phone, code and token, and a window already flagged untouchable.
     */
    public interface NcellOtpPackageConfirmListener {
        void otpConfirmPackageListener(Dialog otpDialog, NcellOTP ncellOTP, String timeSpan, String duration, String phone, String autoRenewal, View view, ProgressBar progressBar);
    }

    /**
     * Single callback for every action in showOtpDialogMax. code is 0 for send and resend requests
     * and the parsed six-digit value on submit. type names the action ("resendEmail",
     * "resendPhone", or the current verifyMode on submit), and mode is the channel verifyMode held
     * at call time.
     */
    public interface MaxTVCofirmListener {
        void onMaxTVConfirmListner(ProgressBar progressBar, String email, String phone, String firstName, String lastName, int code, View view, String type, String mode, Dialog dialog);
    }

    public EditText etOne;
    private EditText etTwo;
    private EditText etThree;
    private EditText etFour;
    private EditText etFifth;
    private EditText etSixth;
    /**
     * Shared by showOtpDialog, showOtpDialogMax and showOtpDialogPackage, and each call overwrites
     * it. Their click handlers read this field when clicked, not when built, so handlers left from
     * an older dialog act on the newest one.
     */
    private Dialog dialogVerifyNumber;
    /**
     * Set by showPhoneNumberDialog and dismissed by showOtpDialog once the code dialog is showing;
     * it stays null until the phone-number dialog has been built once.
     */
    private Dialog dialogEnterPhoneNumber;
    // channel the OTP was last sent through: "phone" or "email"
    String verifyMode="";
    // once the email channel has been used, later dialogs stay on email
    boolean emailFlow = false;
    /**
     * Attaches a LoginActivity.MTextWatcher to each field, giving it the field's position and the
     * whole list. indexOf compares by View equality, which is identity, so six distinct fields get
     * positions 0 to 5 in the order added; every caller adds them from first to sixth digit.
     */
    private void editTextFocousNextEditText(ArrayList<EditText> et) {
        for (EditText e : et) {
            e.addTextChangedListener(new LoginActivity.MTextWatcher(et.indexOf(e), et));
        }
    }

    /**
     * Shows a cancelable alert with a fixed title and the user's name, and calls no listener. A
     * null name prints as the text null through string concatenation.
     */
    private void showNotPhonOrEmail(Context context, String firstName, String lastName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Please Contact your LCO to update your email/phone");
        // The line.separator prefix puts an empty line above "Name: ...".
        builder.setMessage(System.getProperty("line.separator")+"Name: "+ firstName+ " "+ lastName);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * A field holding only a space counts as filled, since isEmpty checks length, not content.
     */
    private boolean validateEditText(EditText et) {
        //returns true if the EditText is empty
        return et.getText().toString().isEmpty();
    }

    /**
     * Replaces the callback used by every button in showOtpDialogMax; set it before that dialog is
     * used.
     */
    public void setMaxCOnfirmListner(MaxTVCofirmListener maxTVCofirmListener){
        this.maxTVCofirmListener=maxTVCofirmListener;
    }

    /**
     * Needed only by the resend link of showOtpDialogPackage.
     */
    public void setOnNcellPhoneNumberResendConfirmListner(NcellPhoneNumberResendConfirmListener ncellPhoneNumberResendConfirmListner) {
        this.ncellPhoneNumberResendConfirmListner = ncellPhoneNumberResendConfirmListner;
    }

    /**
     * Needed by the submit button of showOtpDialog.
     */
    public void setOnOtpConfirmListner(NcellOtpConfirmListener otpConfirmListener) {
        this.otpConfirmListener = otpConfirmListener;
    }

    /**
     * Stores into otpConfirmPackageListener, the field showOtpDialogPackage's submit calls, even
     * though the parameter is named otpConfirmListener.
     */
    public void setOnOtpPackageConfirmListner(NcellOtpPackageConfirmListener otpConfirmListener) {
        this.otpConfirmPackageListener = otpConfirmListener;
    }

    /**
     * Used by showPhoneNumberDialog's send button and by showOtpDialog's resend link.
     */
    public void setOnPhoneNumberConfirmListner(NcellPhoneNumberConfirmListener phoneNumberConfirmListener) {
        this.phoneNumberConfirmListener = phoneNumberConfirmListener;
    }

    /**
     * Used by both buttons of showResetPasswordDialog.
     */
    public void setOnRestPasswordConfirmListner(ResetPasswordListener resetPasswordListener) {
        this.resetPasswordListener = resetPasswordListener;
    }

    /**
     * Builds the OTP dialog for phone login. It installs the dialog's toolbar as the activity's
     * action bar, so the context must be an AppCompatActivity or the cast fails. It shows the
     * number after a "+977 " prefix and only then closes the phone-number dialog. Submit builds an
     * NcellOTP for otpConfirmListener; resend closes this dialog and asks
     * phoneNumberConfirmListener for a new code, passing the caller's progressBar.
     */
    public void showOtpDialog(Context activityCompat, String phoneNumber, ProgressBar progressBar) {

        dialogVerifyNumber = new Dialog(activityCompat, R.style.AppTheme_NoActionBar);
        final View view = dialogVerifyNumber.getLayoutInflater().inflate(R.layout.dialog_six_digit_code, null);
        dialogVerifyNumber.setContentView(view);
        Toolbar toolbar = dialogVerifyNumber.findViewById(R.id.toolbar1);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activityCompat;
        // setSupportActionBar makes getSupportActionBar non-null for the next three calls and puts
        // this dialog's toolbar in place of the activity's current action bar.
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true); // show toolbar button
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show "back" button
        appCompatActivity.getSupportActionBar().setTitle("Verification");


        TextView phoneNumberTextView = dialogVerifyNumber.findViewById(R.id.phone_no);
        EditText etOne = dialogVerifyNumber.findViewById(R.id.edit_text_one);
        EditText etTwo = dialogVerifyNumber.findViewById(R.id.edit_text_two);
        EditText etThree = dialogVerifyNumber.findViewById(R.id.edit_text_three);
        EditText etFour = dialogVerifyNumber.findViewById(R.id.edit_text_fourth);

        EditText etFifth = dialogVerifyNumber.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialogVerifyNumber.findViewById(R.id.edit_text_sixth);
        TextView reSendVerify = dialogVerifyNumber.findViewById(R.id.resend_otp);
        Button submitCodeBtn = dialogVerifyNumber.findViewById(R.id.submit_code);
        ProgressBar codeProgress = dialogVerifyNumber.findViewById(R.id.progress_code_verify);


        // The back arrow closes only this dialog and tells no listener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVerifyNumber.dismiss();
            }
        });

        // Snackbar.make throws when it finds no suitable parent for the view, so the catch keeps
        // that from stopping the rest of the setup; the trace is only printed.
        try {
            Snackbar.make(dialogVerifyNumber.findViewById(android.R.id.content), "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Order matters: each watcher receives its list position, so the fields go in first to
        // sixth.
        ArrayList<EditText> et = new ArrayList<>();
        et.add(etOne);
        et.add(etTwo);
        et.add(etThree);
        et.add(etFour);
        et.add(etFifth);
        et.add(etSixth);
        editTextFocousNextEditText(et);
        phoneNumberTextView.setText("+977 " + phoneNumber);


        // Showing the new dialog before dismissing the phone-number one keeps a dialog on screen
        // throughout; the null check covers calls made without showPhoneNumberDialog.
        dialogVerifyNumber.show();
        if (dialogEnterPhoneNumber != null && dialogEnterPhoneNumber.isShowing())
            dialogEnterPhoneNumber.dismiss();

        // Shows the bar, then rejects the submit if any of the six fields is empty.
        submitCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                codeProgress.setVisibility(View.VISIBLE);
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    // The error is marked on the sixth field whichever field is empty, and the bar
                    // is hidden again.
                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    return;
                }

                // Hides the soft keyboard using the sixth field's window token, which all six
                // fields share in this dialog.
                InputMethodManager imm = (InputMethodManager) activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);

                codeProgress.setVisibility(View.VISIBLE);

                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    return;
                }

                NcellOTP ncellOTP = new NcellOTP();
                String androidOS = Build.VERSION.RELEASE;
                String deviceModel = Build.MODEL;

                String firstCode = etOne.getText().toString();
                String secondCode = etTwo.getText().toString();
                String thirdCode = etThree.getText().toString();
                String fourthCode = etFour.getText().toString();
                String fifthCode = etFifth.getText().toString();
                String sixthCode = etSixth.getText().toString();

                // Joins the fields in order, e.g. "4","0","7","1","9","3" gives "407193"; the code
                // stays a string here, so a leading zero is kept.
                String userCode = firstCode + secondCode + thirdCode + fourthCode + fifthCode + sixthCode;
                String token = FirebaseInstanceId.getInstance().getToken();
                ncellOTP.setPhone(phoneNumber);
                ncellOTP.setCode(userCode);
                // Appending "" turns a null value into the text "null" rather than a null field.
                ncellOTP.setDeviceModel(deviceModel + "");
                ncellOTP.setDeviceVersion(androidOS + "");
                ncellOTP.setOs(LinkConfig.DEVICE_TYPE);
                ncellOTP.setFirebaseToken(token);
                // The verify dialog stays open and the bar stays visible after this call; nothing
                // in this method undoes either.
                otpConfirmListener.onOtpConfirm(ncellOTP, codeProgress, dialogVerifyNumber);


            }
        });

        // Marks the window untouchable and dismisses it before calling the listener, so no further
        // tap reaches it while a new code is requested. The listener receives the dismissed dialog
        // and the caller's progressBar, not codeProgress.
        reSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeProgress.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                dialogVerifyNumber.dismiss();
                NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
                ncellPhoneNumber.setPhone(phoneNumber);
                phoneNumberConfirmListener.onPhoneNumberConfirm(ncellPhoneNumber, progressBar, dialogVerifyNumber);


            }
        });

    }

    /**
     * Builds the OTP dialog whose every action goes to maxTVCofirmListener. It shows the email
     * channel when a previous call on this instance used email, when type is "resendPhone", or
     * when phoneNumber is null or empty; otherwise it shows the phone channel. The choice is
     * stored in verifyMode, which later calls turn into emailFlow. No toolbar is installed and
     * nothing is cast, so any Context works here.
     */
    public void showOtpDialogMax(Context activityCompat, String firstName, String lastName,
                              String phoneNumber, ProgressBar progressBar, String type, String email) {

        dialogVerifyNumber = new Dialog(activityCompat, R.style.AppTheme_NoActionBar);
        final View view = dialogVerifyNumber.getLayoutInflater().inflate(R.layout.ncell_login_verify, null);
        dialogVerifyNumber.setContentView(view);

        TextView phoneNumberTextView = dialogVerifyNumber.findViewById(R.id.phone_no_static);
        EditText etOne = dialogVerifyNumber.findViewById(R.id.edit_text_one);
        EditText etTwo = dialogVerifyNumber.findViewById(R.id.edit_text_two);
        EditText etThree = dialogVerifyNumber.findViewById(R.id.edit_text_three);
        EditText etFour = dialogVerifyNumber.findViewById(R.id.edit_text_fourth);

        EditText etFifth = dialogVerifyNumber.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialogVerifyNumber.findViewById(R.id.edit_text_sixth);
        TextView reSendVerify = dialogVerifyNumber.findViewById(R.id.resend_otp);
        TextView otpMode = dialogVerifyNumber.findViewById(R.id.send_Otp);
        TextView phoneVerify = dialogVerifyNumber.findViewById(R.id.not_phone);

        Button submitCodeBtn = dialogVerifyNumber.findViewById(R.id.login_dbtn_verify_code);
        ImageView cancel = dialogVerifyNumber.findViewById(R.id.verify_cancel);

        ProgressBar codeProgress = dialogVerifyNumber.findViewById(R.id.progress_ncell_verify);
        // The cancel icon only dismisses; no listener is told.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVerifyNumber.dismiss();
            }
        });

        try {
            Snackbar.make(dialogVerifyNumber.findViewById(android.R.id.content), "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ArrayList<EditText> et = new ArrayList<>();
        et.add(etOne);
        et.add(etTwo);
        et.add(etThree);
        et.add(etFour);
        et.add(etFifth);
        et.add(etSixth);
        editTextFocousNextEditText(et);

        // Counts every opening of this dialog in a static field on MainApplication, whichever
        // channel it ends up showing.
        MainApplication.emailOTpCount = MainApplication.emailOTpCount +1;





        dialogVerifyNumber.show();
        // verifyMode still holds the channel from the previous call or from a channel-switch tap,
        // so once it reads "email" here, emailFlow stays true for the rest of this instance's
        // life.
        if (verifyMode.equalsIgnoreCase("email"))
            emailFlow=true;
        // emailFlow and type are read first, and the null test on phoneNumber comes before its
        // equalsIgnoreCase, so a null number reaches the email branch without a method call on it.
        if (emailFlow || type.equalsIgnoreCase("resendPhone") || phoneNumber==null || phoneNumber.equalsIgnoreCase("")) {
            verifyMode = "email";
            // In email mode one link offers switching to phone and the other reads "Not my Email";
            // both are underlined by adding the flag to their current paint flags.
            otpMode.setText("Send OTP by Phone");
            phoneVerify.setText("Not my Email");

            otpMode.setPaintFlags(otpMode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            phoneVerify.setPaintFlags(phoneVerify.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            if (!email.equalsIgnoreCase("")) {

                // Keeps at most the first two characters of the part before "@" and masks the
                // rest, e.g. "name@domain" becomes "na******@domain". Math.min lets a
                // one-character local part keep its only character. With no "@" the label keeps
                // the layout's text.
                String[] emailArray = email.split("@");
                String maskEmailString = emailArray[0].substring(0, Math.min(2, emailArray[0].length())) + "******";
               if (emailArray.length>1)
                   phoneNumberTextView.setText(maskEmailString + "@" + emailArray[1]);
            }
        }

        else {
            verifyMode = "phone";
            // Keeps the first two characters and everything from index 8 on, e.g. "1234567890"
            // becomes "12******90"; it expects at least eight characters.
            String maskedPhoneNumber = phoneNumber.substring(0, 2) + "******" + phoneNumber.substring(8);

            phoneNumberTextView.setText("+977 "+maskedPhoneNumber);
        }

        // Both links show in either mode; the branch above only sets their text.
        otpMode.setVisibility(View.VISIBLE);
        phoneVerify.setVisibility(View.VISIBLE);




        // Switches channel. When type is "resendPhone" it requests a phone code, sending type
        // "resendEmail" with mode "phone". Otherwise it requests an email code, sending type
        // "resendPhone" with mode "email". A missing number or email opens the contact alert
        // instead. verifyMode is updated before the call, so the next showOtpDialogMax sees the
        // new channel.
        otpMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (type.equalsIgnoreCase("resendPhone")) {
                   if (phoneNumber == null || phoneNumber.equalsIgnoreCase("")) {
                       showNotPhonOrEmail(activityCompat,firstName,lastName);
                       return;
                   }
                   codeProgress.setVisibility(View.VISIBLE);
                   verifyMode = "phone";
                   maxTVCofirmListener.onMaxTVConfirmListner(codeProgress, email, phoneNumber, firstName, lastName, 0, view,"resendEmail", verifyMode, dialogVerifyNumber);
                   return;
               }
                if (email==null || email.equalsIgnoreCase("")) {
                    showNotPhonOrEmail(activityCompat,firstName,lastName);
                    return;
                }
                codeProgress.setVisibility(View.VISIBLE);
                verifyMode = "email";
                maxTVCofirmListener.onMaxTVConfirmListner(codeProgress, email, phoneNumber, firstName, lastName, 0, view, "resendPhone", verifyMode, dialogVerifyNumber);

            }
        });

        // Same empty-field handling as showOtpDialog, but the code is handed over as an int and
        // verifyMode is passed as both type and mode.
        submitCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                codeProgress.setVisibility(View.VISIBLE);
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    return;
                }

                InputMethodManager imm = (InputMethodManager) activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);


                codeProgress.setVisibility(View.VISIBLE);

                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    return;
                }

                String firstCode = etOne.getText().toString();
                String secondCode = etTwo.getText().toString();
                String thirdCode = etThree.getText().toString();
                String fourthCode = etFour.getText().toString();
                String fifthCode = etFifth.getText().toString();
                String sixthCode = etSixth.getText().toString();

                // Integer.parseInt turns e.g. "123456" into 123456 and throws
                // NumberFormatException unless all six characters are digits.
                String userCode = firstCode + secondCode + thirdCode + fourthCode + fifthCode + sixthCode;

                maxTVCofirmListener.onMaxTVConfirmListner(codeProgress, email, phoneNumber, firstName,
                        lastName,Integer.parseInt(userCode), view,verifyMode,verifyMode, dialogVerifyNumber);


            }
        });
        // Always opens the contact alert and calls no listener.
        phoneVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotPhonOrEmail(activityCompat,firstName,lastName);
            }
        });

        // Blocks touches, schedules a dismissal 5000 ms later and calls the listener right away
        // with code 0. The type sent repeats this dialog's own type: "resendPhone" stays
        // "resendPhone", and anything else becomes "resendEmail".
        reSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeProgress.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                // new Handler() binds to the looper of the thread running the click, the main
                // thread for a click listener. The Runnable reads dialogVerifyNumber when it runs,
                // so it closes whatever dialog the field holds 5000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run () {
                        dialogVerifyNumber.dismiss();
                    }
                }, 5000);


                if (type.equalsIgnoreCase("resendPhone"))
                    maxTVCofirmListener.onMaxTVConfirmListner(codeProgress, email, phoneNumber, firstName,
                            lastName, 0, view,"resendPhone", verifyMode, dialogVerifyNumber);
                else
                    maxTVCofirmListener.onMaxTVConfirmListner(codeProgress, email, phoneNumber, firstName,
                            lastName, 0, view,"resendEmail", verifyMode, dialogVerifyNumber);



            }
        });

    }


    /**
     * Builds the OTP dialog for a package step, with the same six-field layout and toolbar as
     * showOtpDialog. Resend goes to ncellPhoneNumberResendConfirmListner and submit goes to
     * otpConfirmPackageListener. The context must be an AppCompatActivity, and
     * dialogEnterPhoneNumber is left as it is.
     */
    public void showOtpDialogPackage(Context activityCompat, int packageId, String timeSpan, String duration, String autoRenewal, String phoneNumber, ProgressBar progressBar) {

        dialogVerifyNumber = new Dialog(activityCompat, R.style.AppTheme_NoActionBar);
        final View view = dialogVerifyNumber.getLayoutInflater().inflate(R.layout.dialog_six_digit_code, null);
        dialogVerifyNumber.setContentView(view);
        Toolbar toolbar = dialogVerifyNumber.findViewById(R.id.toolbar1);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activityCompat;
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true); // show toolbar button
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show "back" button
        appCompatActivity.getSupportActionBar().setTitle("Verification");


        TextView phoneNumberTextView = dialogVerifyNumber.findViewById(R.id.phone_no);
        EditText etOne = dialogVerifyNumber.findViewById(R.id.edit_text_one);
        EditText etTwo = dialogVerifyNumber.findViewById(R.id.edit_text_two);
        EditText etThree = dialogVerifyNumber.findViewById(R.id.edit_text_three);
        EditText etFour = dialogVerifyNumber.findViewById(R.id.edit_text_fourth);

        EditText etFifth = dialogVerifyNumber.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialogVerifyNumber.findViewById(R.id.edit_text_sixth);
        TextView reSendVerify = dialogVerifyNumber.findViewById(R.id.resend_otp);
        Button submitCodeBtn = dialogVerifyNumber.findViewById(R.id.submit_code);
        ProgressBar codeProgress = dialogVerifyNumber.findViewById(R.id.progress_code_verify);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVerifyNumber.dismiss();
            }
        });

        // This Snackbar is anchored to the inflated view rather than android.R.id.content; the
        // same catch guards it.
        try {
            Snackbar.make(view, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ArrayList<EditText> et = new ArrayList<>();
        et.add(etOne);
        et.add(etTwo);
        et.add(etThree);
        et.add(etFour);
        et.add(etFifth);
        et.add(etSixth);
        editTextFocousNextEditText(et);
        phoneNumberTextView.setText("+977 " + phoneNumber);


        dialogVerifyNumber.show();

        // Flags the window untouchable, then dismisses it before the listener runs, as in
        // showOtpDialog.
        reSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeProgress.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);


                dialogVerifyNumber.dismiss();

                // Resend hands packageId, timeSpan, duration and autoRenewal back unchanged, so
                // the caller can repeat the same request.
                ncellPhoneNumberResendConfirmListner.onNcellPhoneNumberResendConfirm(phoneNumber, packageId, timeSpan, duration, autoRenewal);


            }
        });

        // Once input passes the first check the window is made untouchable; if the second check
        // fails it clears the flag again so the user can keep typing.
        submitCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                codeProgress.setVisibility(View.VISIBLE);
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    return;
                }

                InputMethodManager imm = (InputMethodManager) activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);

                codeProgress.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    codeProgress.setVisibility(View.GONE);
                    dialogVerifyNumber.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    return;
                }

                NcellOTP ncellOTP = new NcellOTP();
                // No line after this clears FLAG_NOT_TOUCHABLE, so the dialog stays untouchable
                // while the listener handles the code.
                dialogVerifyNumber.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                String firstCode = etOne.getText().toString();
                String secondCode = etTwo.getText().toString();
                String thirdCode = etThree.getText().toString();
                String fourthCode = etFour.getText().toString();
                String fifthCode = etFifth.getText().toString();
                String sixthCode = etSixth.getText().toString();

                String userCode = firstCode + secondCode + thirdCode + fourthCode + fifthCode + sixthCode;

                // Only phone, code and token are set here; the device fields that showOtpDialog
                // fills keep whatever NcellOTP starts with.
                ncellOTP.setPhone(phoneNumber);
                ncellOTP.setCode(userCode);
                ncellOTP.setFirebaseToken(FirebaseInstanceId.getInstance().getToken());

                // The package listener also receives timeSpan, duration and autoRenewal unchanged,
                // so it can finish the purchase step that asked for this OTP.
                otpConfirmPackageListener.otpConfirmPackageListener(dialogVerifyNumber, ncellOTP, timeSpan, duration, phoneNumber, autoRenewal, view, codeProgress);

            }
        });

    }

    /**
     * Builds the phone-entry dialog and stores it in dialogEnterPhoneNumber so showOtpDialog can
     * close it later. The send button hides the keyboard, then accepts text of ten or more
     * characters and passes it to phoneNumberConfirmListener with this dialog's progress bar. The
     * toolbar cast requires an AppCompatActivity.
     */
    public void showPhoneNumberDialog(Context activityCompat) {

        dialogEnterPhoneNumber = new Dialog(activityCompat, R.style.AppTheme_NoActionBar);
        final View view = dialogEnterPhoneNumber.getLayoutInflater().inflate(R.layout.telco_one_tab_login, null);
        dialogEnterPhoneNumber.setContentView(view);
        Toolbar toolbar = dialogEnterPhoneNumber.findViewById(R.id.toolbar1);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activityCompat;
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true); // show toolbar button
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show "back" button
        appCompatActivity.getSupportActionBar().setTitle("Login");

        // Shown before the views are looked up; findViewById works on the content set above either
        // way.
        dialogEnterPhoneNumber.show();


        TextView slogonTV = dialogEnterPhoneNumber.findViewById(R.id.ncell_slogon);

        Button sendCodeBtn = dialogEnterPhoneNumber.findViewById(R.id.login_dbtn_send_code);

        slogonTV.setText("Ncell Login");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEnterPhoneNumber.dismiss();
            }
        });

        ProgressBar progressBar = dialogEnterPhoneNumber.findViewById(R.id.progress_ncell_number);

        PrefixEditText editTextNumber = dialogEnterPhoneNumber.findViewById(R.id.phone_nos_ncell);

        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                // Read once for the length check; the object for the listener reads the field
                // again, which gives the same text within one click.
                String phoneNumber = editTextNumber.getText().toString();


                //Hide Keyboard
                InputMethodManager imm = (InputMethodManager) activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextNumber.getWindowToken(), 0);

                // Empty input shows the enter-number error, and text such as "12345" (five
                // characters) shows the ten-digit error; both hide the bar. The test counts
                // characters, so eleven or more also pass.
                if (validateEditText(editTextNumber)) {
                    progressBar.setVisibility(View.GONE);
                    editTextNumber.setError("Please enter your phone number.");
                } else {

                    if (phoneNumber.length() >= 10) {
                        Timber.d("show Dialog now");
                        progressBar.setVisibility(View.VISIBLE);
                        NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();

                        ncellPhoneNumber.setPhone(editTextNumber.getText().toString());

                        // This method leaves the phone-number dialog open; showOtpDialog dismisses
                        // it when it runs.
                        phoneNumberConfirmListener.onPhoneNumberConfirm(ncellPhoneNumber, progressBar, dialogEnterPhoneNumber);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        editTextNumber.setError("Phone number must be of 10 digit.");
                    }
                }

            }
        });

    }

    /**
     * Builds the reset-code dialog with the same six-field pattern; the toolbar cast requires an
     * AppCompatActivity. Both buttons call resetPasswordListener with the joined code, the root
     * view, the dialog and its progress bar, and differ only in the type string.
     */
    public void showResetPasswordDialog(Context activityCompat) {

        // This dialog is kept in the local resetPasswordDialog, not in the dialogVerifyNumber
        // field, so it does not replace the dialog the other handlers point to.
        Dialog resetPasswordDialog = new Dialog(activityCompat, R.style.AppTheme_WithActionBar);
        final View view = resetPasswordDialog.getLayoutInflater().inflate(R.layout.password_reset_code, null);
        resetPasswordDialog.setContentView(view);
        Toolbar toolbar = resetPasswordDialog.findViewById(R.id.toolbar);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activityCompat;
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true); // show toolbar button
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); //show "back" button
        appCompatActivity.getSupportActionBar().setTitle("Forgot Password");

        EditText etOne = resetPasswordDialog.findViewById(R.id.edit_text_one);
        EditText etTwo = resetPasswordDialog.findViewById(R.id.edit_text_two);
        EditText etThree = resetPasswordDialog.findViewById(R.id.edit_text_three);
        EditText etFour = resetPasswordDialog.findViewById(R.id.edit_text_fourth);

        EditText etFifth = resetPasswordDialog.findViewById(R.id.edit_text_fifth);
        EditText etSixth = resetPasswordDialog.findViewById(R.id.edit_text_sixth);
        TextView reSendVerify = resetPasswordDialog.findViewById(R.id.resend_otp);
        Button submitCodeBtn = resetPasswordDialog.findViewById(R.id.login_dbtn_verify_code);
        ProgressBar codeProgress = resetPasswordDialog.findViewById(R.id.progress_password_reset);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPasswordDialog.dismiss();
            }
        });

        try {
            Snackbar.make(view, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ArrayList<EditText> et = new ArrayList<>();
        et.add(etOne);
        et.add(etTwo);
        et.add(etThree);
        et.add(etFour);
        et.add(etFifth);
        et.add(etSixth);
        editTextFocousNextEditText(et);
        resetPasswordDialog.show();

        // Resend sends whatever the six fields hold with type "resend", with no empty check, e.g.
        // all blank gives "".
        reSendVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeProgress.setVisibility(View.VISIBLE);
                resetPasswordListener.onRestPasswordConfrim(etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() +
                        etFour.getText().toString() + etFifth.getText().toString() + etSixth.getText().toString(), view, resetPasswordDialog, "resend", codeProgress);

            }
        });


        // Unlike the OTP dialogs, the bar is shown only after the checks pass, so a rejected
        // submit needs no hide step.
        submitCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter your OTP");
                    return;
                }

                InputMethodManager imm = (InputMethodManager) activityCompat.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);

                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {

                    etSixth.setError("Please enter valid code");
                    return;
                }

                codeProgress.setVisibility(View.VISIBLE);
                // Type "" marks a submit as opposed to "resend".
                resetPasswordListener.onRestPasswordConfrim(etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() +
                        etFour.getText().toString() + etFifth.getText().toString() + etSixth.getText().toString(), view, resetPasswordDialog, "", codeProgress);

            }
        });

    }


}
