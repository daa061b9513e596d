/*
 * Builds full-screen dialogs for a phone-number and one-time-code flow. One dialog takes a phone
 * number, and another takes a six-digit code typed into six boxes. The dialogs check input and
 * pass values to listeners the caller sets first, and those listeners also receive the dialog and
 * a progress bar. Requests, hiding progress and closing dialogs after a result are left to the
 * listeners. Each show method overwrites the matching dialog field, and click handlers read that
 * field when clicked.
 */
package com.caltelix.himalayatv.modules.smartcell;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.PrefixEditText;

import java.util.ArrayList;

import timber.log.Timber;

public class SmartCellDialog {

    /**
     * These hold the latest dialog of each kind. showOtpDialog reads dialogEnterPhoneNumber to
     * close the number dialog once the code dialog is up.
     */
    private Dialog dialogVerifyNumber, dialogEnterPhoneNumber;
    /**
     * Each listener is called from specific buttons. otpConfirmListener serves submit in
     * showOtpDialog, and otpConfirmPackageListener serves submit in showOtpDialogPackage.
     * phoneNumberConfirmListener serves the send button and the plain resend.
     * phoneNumberResendConfirmListener serves the package resend. None is null-checked before use.
     */
    private OtpConfirmListener otpConfirmListener;
    private OtpConfirmListenerPackage otpConfirmPackageListener;
    private PhoneNumberConfirmListener phoneNumberConfirmListener;

    private EditText etTwo;
    private EditText etThree;
    private EditText etFour;
    private EditText etFifth;
    private EditText etSixth;
    public EditText etOne;

    private PhoneNumberResendConfirmListener phoneNumberResendConfirmListener;

    /**
     * Each box gets its own LoginActivity.MTextWatcher, built from its position in the list and
     * the list itself. indexOf returns the first equal element, so the list must not contain the
     * same box twice.
     */
    private void editTextFocousNextEditText(ArrayList<EditText> editTexts) {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new LoginActivity.MTextWatcher(editTexts.indexOf(editText), editTexts));
        }
    }

    /**
     * Returns true when the box has no text. Callers therefore treat true as a failed check, and a
     * lone space counts as entered text.
     */
    private boolean validateEditText(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * The setters only store the listener. It must be set before the matching button is clicked,
     * since the handlers read these fields at click time.
     */
    public void setOnOtpConfirmListner(OtpConfirmListener otpConfirmListner) {
        this.otpConfirmListener = otpConfirmListner;
    }

    public void setOnOtpConfirmPackageListner(OtpConfirmListenerPackage otpConfirmListnerPackage) {
        this.otpConfirmPackageListener = otpConfirmListnerPackage;
    }

    public void setOnPhoneNumberConfirmListner(PhoneNumberConfirmListener phoneNumberConfirmListener) {
        this.phoneNumberConfirmListener = phoneNumberConfirmListener;
    }

    public void setOnPhoneNumberResendConfirmListener(PhoneNumberResendConfirmListener phoneNumberResendConfirmListener) {
        this.phoneNumberResendConfirmListener = phoneNumberResendConfirmListener;
    }

    /**
     * Receives the package flow's code object with the plan terms. It also gets the dialog, its
     * root view and its progress bar so it can update or close them.
     */
    public interface OtpConfirmListenerPackage {
        void onOtpConfirmPackage(Dialog otpDialog, SmartCellOTP smartCellOTP, String timeSpan, String duration, String phoneNumber, String autoRenewal, View dialogView, ProgressBar progressBar);
    }

    /**
     * Receives the plain flow's code object, ready to send, along with the dialog's root view, its
     * progress bar and the dialog itself.
     */
    public interface OtpConfirmListener {
        void onOtpConfirm(View view, SmartCellOTP smartCellOTP, ProgressBar codeVerifyProcessBar, Dialog dialogVerifyNumber);
    }

    /**
     * Called for a first send from the number dialog and for a resend from the plain code dialog.
     * Each call passes whichever dialog and progress bar raised it.
     */
    public interface PhoneNumberConfirmListener {
        void onPhoneNumberConfirm(View view, SmartCellPhoneNumber smartCellPhoneNumber, ProgressBar progressBar, Dialog dialogEnterPhoneNumber);
    }

    /**
     * Package-flow resend. It gets back all the terms the code dialog was opened with, so the
     * caller can repeat the request with the same values.
     */
    public interface PhoneNumberResendConfirmListener {
        void onPhoneNumberResendConfirmListener(String phoneNumber, int packageId, String timeSpan, String duration, String autoRenewal);
    }

    //use dialogVerifyNumber
    public void showOtpDialog(Context activity, String phoneNumber, ProgressBar codeSendProgressBar) {
        // activity must be an AppCompatActivity or the casts below throw ClassCastException.
        // The dialog's toolbar becomes the activity's support action bar.
        dialogVerifyNumber = new Dialog(activity, R.style.AppTheme_NoActionBar);
        // Inflated with no parent and then set as the content view, so the lookups below search
        // this dialog's own views.
        View view = dialogVerifyNumber.getLayoutInflater().inflate(R.layout.dialog_six_digit_code, null);
        dialogVerifyNumber.setContentView(view);
        Toolbar toolbar = dialogVerifyNumber.findViewById(R.id.toolbar1);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle("Verification");
        // These lookups go into locals that shadow the fields of the same names, and the handlers
        // below use the locals.
        TextView tvPhone = dialogVerifyNumber.findViewById(R.id.phone_no);
        EditText etOne = dialogVerifyNumber.findViewById(R.id.edit_text_one);
        EditText etTwo = dialogVerifyNumber.findViewById(R.id.edit_text_two);
        EditText etThree = dialogVerifyNumber.findViewById(R.id.edit_text_three);
        EditText etFour = dialogVerifyNumber.findViewById(R.id.edit_text_fourth);
        EditText etFifth = dialogVerifyNumber.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialogVerifyNumber.findViewById(R.id.edit_text_sixth);
        TextView resendCode = dialogVerifyNumber.findViewById(R.id.resend_otp);
        Button submitCode = dialogVerifyNumber.findViewById(R.id.submit_code);
        ProgressBar progressBar = dialogVerifyNumber.findViewById(R.id.progress_code_verify);

        // The up arrow only dismisses the dialog, and no listener is told about it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVerifyNumber.dismiss();
            }
        });
        // Snackbar.make throws when it finds no suitable parent view. That failure is logged and
        // ignored so the dialog still opens.
        try {
            Snackbar.make(view, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // List order is entry order. The focus watchers use each box's index, and submit joins the
        // boxes in this same order.
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(etOne);
        editTexts.add(etTwo);
        editTexts.add(etThree);
        editTexts.add(etFour);
        editTexts.add(etFifth);
        editTexts.add(etSixth);
        editTextFocousNextEditText(editTexts);

        // Only the label gets the fixed prefix and space. phoneNumber itself goes to the listeners
        // unchanged.
        tvPhone.setText("+977 " + phoneNumber);
        dialogVerifyNumber.show();

        // The number dialog is closed only after this one is shown. The null check covers callers
        // that never opened it through showPhoneNumberDialog on this instance.
        if (dialogEnterPhoneNumber != null) {
            if (dialogEnterPhoneNumber.isShowing()) {
                dialogEnterPhoneNumber.dismiss();
            }
        }
        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend blocks touches and dismisses this dialog. It then reuses the send-code
                // listener with a fresh number object and the caller's codeSendProgressBar, so the
                // caller handles it like a first send.
                progressBar.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                dialogVerifyNumber.dismiss();
                SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
                smartCellPhoneNumber.setPhone(phoneNumber);
                phoneNumberConfirmListener.onPhoneNumberConfirm(view, smartCellPhoneNumber, codeSendProgressBar, dialogVerifyNumber);
            }
        });

        submitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar is shown first and hidden again if any box is empty. The error
                // always goes on the sixth box, whichever box is empty.
                progressBar.setVisibility(View.VISIBLE);
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {
                    etSixth.setError("Please enter your OTP");
                    progressBar.setVisibility(View.GONE);
                } else {
                    // The activity is used here only as a Context to hide the keyboard before
                    // handing off the code.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);
                    progressBar.setVisibility(View.VISIBLE);
                    // Touches stay blocked only until the inner branch runs. Both paths below
                    // clear the flag again, so the dialog is touchable while the listener works.
                    dialogVerifyNumber.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (validateEditText(etOne) ||
                            validateEditText(etTwo) ||
                            validateEditText(etThree) ||
                            validateEditText(etFour) ||
                            validateEditText(etFifth) ||
                            validateEditText(etSixth)) {
                        etSixth.setError("Please enter your OTP");
                        progressBar.setVisibility(View.GONE);
                        dialogVerifyNumber.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } else {
                        SmartCellOTP smartCellOTP = new SmartCellOTP();
                        dialogVerifyNumber.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // The boxes are joined in order, so boxes holding 4, 8, 1, 0, 9 and 2 give
                        // "481092". A box with more than one character would add all of them.
                        String code = etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() + etFour.getText().toString() + etFifth.getText().toString() + etSixth.getText().toString();
                        // Concatenating with an empty string turns a null build value into the
                        // text "null" instead of passing null.
                        String deviceModel = "" + Build.MODEL;
                        String deviceVersion = "" + Build.VERSION.RELEASE;
                        smartCellOTP.setDeviceModel(deviceModel);
                        smartCellOTP.setDeviceVersion(deviceVersion);
                        smartCellOTP.setOs(LinkConfig.DEVICE_TYPE);
                        smartCellOTP.setPhone_number(phoneNumber);
                        smartCellOTP.setCode(code);
                        // This can be null before Firebase has generated a token, and the value is
                        // passed on as is.
                        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                        smartCellOTP.setFirebaseToken(firebaseToken);
                        // From here the listener owns the outcome. Nothing in this class hides
                        // progressBar or dismisses the dialog after this call.
                        otpConfirmListener.onOtpConfirm(view, smartCellOTP, progressBar, dialogVerifyNumber);
                    }
                }
            }
        });
    }

    //use dialogVerifyNumber
    public void showOtpDialogPackage(Context activity, int packageId, String timeSpan, String duration, String autoRenewal, String phoneNumber, ProgressBar codeSendProgressBar) {
        // Uses the same layout and setup as showOtpDialog. Resend and submit go to the package
        // listeners with the plan terms, and the number dialog is left as it is.
        dialogVerifyNumber = new Dialog(activity, R.style.AppTheme_NoActionBar);
        View view = dialogVerifyNumber.getLayoutInflater().inflate(R.layout.dialog_six_digit_code, null);
        dialogVerifyNumber.setContentView(view);
        Toolbar toolbar = dialogVerifyNumber.findViewById(R.id.toolbar1);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle("Verification");
        TextView tvPhone = dialogVerifyNumber.findViewById(R.id.phone_no);
        EditText etOne = dialogVerifyNumber.findViewById(R.id.edit_text_one);
        EditText etTwo = dialogVerifyNumber.findViewById(R.id.edit_text_two);
        EditText etThree = dialogVerifyNumber.findViewById(R.id.edit_text_three);
        EditText etFour = dialogVerifyNumber.findViewById(R.id.edit_text_fourth);
        EditText etFifth = dialogVerifyNumber.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialogVerifyNumber.findViewById(R.id.edit_text_sixth);
        TextView resendCode = dialogVerifyNumber.findViewById(R.id.resend_otp);
        Button submitCode = dialogVerifyNumber.findViewById(R.id.submit_code);
        ProgressBar codeVerifyProcessBar = dialogVerifyNumber.findViewById(R.id.progress_code_verify);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVerifyNumber.dismiss();
            }
        });

        try {
            Snackbar.make(view, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(etOne);
        editTexts.add(etTwo);
        editTexts.add(etThree);
        editTexts.add(etFour);
        editTexts.add(etFifth);
        editTexts.add(etSixth);
        editTextFocousNextEditText(editTexts);

        tvPhone.setText("+977 " + phoneNumber);
        dialogVerifyNumber.show();

        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed while codeVerifyProcessBar is still visible on it. Only
                // the plan terms go back, and no progress bar or view is passed.
                codeVerifyProcessBar.setVisibility(View.VISIBLE);
                dialogVerifyNumber.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                dialogVerifyNumber.dismiss();
                phoneNumberResendConfirmListener.onPhoneNumberResendConfirmListener(phoneNumber, packageId, timeSpan, duration, autoRenewal);
            }
        });

        submitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks match the plain flow: any empty box shows the error on the sixth box
                // and hides the bar.
                codeVerifyProcessBar.setVisibility(View.VISIBLE);
                if (validateEditText(etOne) ||
                        validateEditText(etTwo) ||
                        validateEditText(etThree) ||
                        validateEditText(etFour) ||
                        validateEditText(etFifth) ||
                        validateEditText(etSixth)) {
                    etSixth.setError("Please enter your OTP");
                    codeVerifyProcessBar.setVisibility(View.GONE);
                } else {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);
                    codeVerifyProcessBar.setVisibility(View.VISIBLE);
                    dialogVerifyNumber.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (validateEditText(etOne) ||
                            validateEditText(etTwo) ||
                            validateEditText(etThree) ||
                            validateEditText(etFour) ||
                            validateEditText(etFifth) ||
                            validateEditText(etSixth)) {
                        etSixth.setError("Please enter your OTP");
                        codeVerifyProcessBar.setVisibility(View.GONE);
                        dialogVerifyNumber.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } else {
                        SmartCellOTP smartCellOTP = new SmartCellOTP();
                        // Unlike the plain flow, the dialog is still untouchable when the listener
                        // runs. The listener must clear FLAG_NOT_TOUCHABLE or dismiss the dialog.
                        dialogVerifyNumber.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        String code = etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString() + etFour.getText().toString() + etFifth.getText().toString() + etSixth.getText().toString();
                        // Only phone, code and token are set here. Device model, version and OS
                        // stay as SmartCellOTP's defaults.
                        smartCellOTP.setPhone_number(phoneNumber);
                        smartCellOTP.setCode(code);
                        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                        smartCellOTP.setFirebaseToken(firebaseToken);
                        // packageId is not passed on here, only timeSpan, duration, phone number
                        // and the renewal flag.
                        otpConfirmPackageListener.onOtpConfirmPackage(dialogVerifyNumber, smartCellOTP, timeSpan, duration, phoneNumber, autoRenewal, view, codeVerifyProcessBar);
                    }
                }
            }
        });
    }

    //use dialogEnterPhoneNumber
    public void showPhoneNumberDialog(Context activity) {
        // The dialog is stored in dialogEnterPhoneNumber so a later showOtpDialog call on this
        // instance can close it.
        dialogEnterPhoneNumber = new Dialog(activity, R.style.AppTheme_NoActionBar);
        View view = dialogEnterPhoneNumber.getLayoutInflater().inflate(R.layout.telco_one_tab_login, null);
        dialogEnterPhoneNumber.setContentView(view);
        Toolbar toolbar = dialogEnterPhoneNumber.findViewById(R.id.toolbar1);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle("Login");
        // Showing the dialog before wiring its buttons is fine, because clicks are handled on the
        // main thread after this method returns.
        dialogEnterPhoneNumber.show();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEnterPhoneNumber.dismiss();
            }
        });
        Button btnSendCode = dialogEnterPhoneNumber.findViewById(R.id.login_dbtn_send_code);
        ProgressBar progressBar = dialogEnterPhoneNumber.findViewById(R.id.progress_ncell_number);
        PrefixEditText prefixEditText = dialogEnterPhoneNumber.findViewById(R.id.phone_nos_ncell);
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before any check, and the keyboard is hidden whether or not the
                // input passes.
                String phoneNumber = prefixEditText.getText().toString();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(prefixEditText.getWindowToken(), 0);
                if (validateEditText(prefixEditText)) {
                    progressBar.setVisibility(View.GONE);
                    prefixEditText.setError("Please enter your phone number.");
                } else {
                    // Any text of 10 or more characters passes, with no upper limit or digit
                    // check. For example, "12345678901" (11 characters) is accepted, while 9
                    // characters get the error.
                    if (phoneNumber.length() >= 10) {
                        Timber.d("show Dialog now");
                        progressBar.setVisibility(View.VISIBLE);
                        SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
                        // A fresh number object is built from the current text for each click.
                        smartCellPhoneNumber.setPhone(prefixEditText.getText().toString());
                        // The progress bar stays visible. Hiding it and closing this dialog are
                        // left to the listener, or to showOtpDialog when it runs.
                        phoneNumberConfirmListener.onPhoneNumberConfirm(view, smartCellPhoneNumber, progressBar, dialogEnterPhoneNumber);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        prefixEditText.setError("Phone number must be of 10 digit.");

                    }

                }
            }
        });
    }
}
