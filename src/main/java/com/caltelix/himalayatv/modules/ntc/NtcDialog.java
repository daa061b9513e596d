/*
 * Builds a full-screen code dialog for a package purchase and passes its outcome to two listeners.
 * showOtpDialogPackage inflates the layout and takes over the host activity's action bar with the
 * dialog's toolbar. It links the six boxes so that focus moves from one to the next, and it shows
 * the phone number with a +977 prefix. Submit joins the six boxes into one code and wraps it, with
 * the phone and transaction id, in an NtcOTP that goes to the listener. Resend dismisses the
 * dialog and hands the original purchase values back so the caller can request a new code.
 */
package com.caltelix.himalayatv.modules.ntc;

import android.app.Dialog;
import android.content.Context;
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
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.ntc.NtcOTP;
import com.caltelix.himalayatv.modules.login.LoginActivity;

import java.util.ArrayList;

/**
 * The six-digit code dialog of an NTC package purchase. Submit and resend go to listeners set
 * beforehand; a listener that was never set throws NullPointerException when its button is
 * tapped.
 */
public class NtcDialog {

    /**
     * Receives the code on submit. The click handler reads this field when the button is tapped,
     * so it can be set at any time before that.
     */
    private NtcOtpConfirmListenerPackage ntcOtpConfirmListenerPackage;
    /**
     * Receives the resend request. It is also read when the button is tapped, not when the dialog
     * is built.
     */
    private NtcPhoneNumberResendConfirmListener ntcPhoneNumberResendConfirmListener;

    /**
     * Package OTP callback, in this order: the dialog, the code (with phone number and
     * transaction id), timeSpan, duration, phone, autoRenewal, the dialog's view and its progress
     * bar. Touches on the dialog stay blocked; the receiver must clear FLAG_NOT_TOUCHABLE or
     * dismiss it.
     */
    public interface NtcOtpConfirmListenerPackage {
        void onNtcOtpConfirmPackage(Dialog otpDialog, NtcOTP ntcOTP, String timeSpan, String duration, String phone, String autoRenewal, View dialogView, ProgressBar progressBar);
    }

    /**
     * Resend callback with the values the dialog was opened with. The dialog is already dismissed.
     */
    public interface NtcPhoneNumberResendConfirmListener {
        void onNtcPhoneNumberResendConfirmListener(String phone, int packageId, String timeSpan, String duration, String autoRenewal);
    }

    public void setOnNtcOtpConfirmPackageListner(NtcOtpConfirmListenerPackage listener) {
        this.ntcOtpConfirmListenerPackage = listener;
    }

    public void setOnPhoneNumberResendConfirmListener(NtcPhoneNumberResendConfirmListener listener) {
        this.ntcPhoneNumberResendConfirmListener = listener;
    }

    /**
     * Returns true when the field is empty, so true means invalid.
     */
    private boolean validateEditText(EditText editText) {
        // A box holding only a space counts as filled, because isEmpty checks length only.
        return editText.getText().toString().isEmpty();
    }

    /**
     * Shows the code dialog. The context must be an AppCompatActivity, whose action bar is set to
     * the dialog's toolbar.
     */
    public void showOtpDialogPackage(Context context, int packageId, String timeSpan, String duration, String autoRenewal, String phone, String transactionId) {
        Dialog dialog = new Dialog(context, R.style.AppTheme_NoActionBar);
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_six_digit_code, null);
        dialog.setContentView(view);
        Toolbar toolbar = dialog.findViewById(R.id.toolbar1);
        // The cast throws ClassCastException for any other context, such as an application
        // context.
        AppCompatActivity activity = (AppCompatActivity) context;
        // From here the host's support action bar is toolbar1, so the "Verification" title and the
        // up arrow appear on the dialog's toolbar.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle("Verification");
        TextView tvPhone = dialog.findViewById(R.id.phone_no);
        EditText etOne = dialog.findViewById(R.id.edit_text_one);
        EditText etTwo = dialog.findViewById(R.id.edit_text_two);
        EditText etThree = dialog.findViewById(R.id.edit_text_three);
        EditText etFour = dialog.findViewById(R.id.edit_text_fourth);
        EditText etFifth = dialog.findViewById(R.id.edit_text_fifth);
        EditText etSixth = dialog.findViewById(R.id.edit_text_sixth);
        TextView resendCode = dialog.findViewById(R.id.resend_otp);
        Button submitCode = dialog.findViewById(R.id.submit_code);
        ProgressBar codeVerifyProgressBar = dialog.findViewById(R.id.progress_code_verify);

        // The up arrow closes the dialog without calling either listener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The snackbar shows every time the dialog opens. An exception while building it is
        // printed and ignored, so the dialog still opens.
        try {
            Snackbar.make(view, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each box moves focus along the list as it is filled.
        ArrayList<EditText> editTexts = new ArrayList<>();
        editTexts.add(etOne);
        editTexts.add(etTwo);
        editTexts.add(etThree);
        editTexts.add(etFour);
        editTexts.add(etFifth);
        editTexts.add(etSixth);
        // indexOf gives each watcher its box's position, 0 to 5. This works because the six views
        // are distinct objects.
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new LoginActivity.MTextWatcher(editTexts.indexOf(editText), editTexts));
        }

        // Only the displayed text gets the +977 prefix; phone goes to both listeners unchanged.
        tvPhone.setText("+977 " + phone);
        dialog.show();

        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. packageId comes back with the
                // other values so the receiver can ask for a new code for the same package.
                dialog.dismiss();
                ntcPhoneNumberResendConfirmListener.onNtcPhoneNumberResendConfirmListener(phone, packageId, timeSpan, duration, autoRenewal);
            }
        });

        submitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is blocked if any box is empty. The error always shows on the sixth box,
                // whichever box is empty; for example, if only box three is cleared, box six is
                // still marked.
                if (validateEditText(etOne) || validateEditText(etTwo) || validateEditText(etThree)
                        || validateEditText(etFour) || validateEditText(etFifth) || validateEditText(etSixth)) {
                    etSixth.setError("Please enter your OTP");
                    // Keeps the bar hidden while the input is incomplete.
                    codeVerifyProgressBar.setVisibility(View.GONE);
                    return;
                }
                // The keyboard is closed before the window stops taking touches.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSixth.getWindowToken(), 0);
                codeVerifyProgressBar.setVisibility(View.VISIBLE);
                // Touches stay blocked until the receiver clears the flag or dismisses the dialog.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The code is the six box texts joined in order; for example, boxes 1,2,3,4,5,6
                // give "123456".
                NtcOTP ntcOTP = new NtcOTP();
                ntcOTP.setCode(etOne.getText().toString() + etTwo.getText().toString() + etThree.getText().toString()
                        + etFour.getText().toString() + etFifth.getText().toString() + etSixth.getText().toString());
                ntcOTP.setPhone_number(phone);
                ntcOTP.setTransactionId(transactionId);
                // The dialog, its view and the progress bar are handed over so the receiver can
                // show the result, hide the bar and restore touch.
                ntcOtpConfirmListenerPackage.onNtcOtpConfirmPackage(dialog, ntcOTP, timeSpan, duration, phone, autoRenewal, view, codeVerifyProgressBar);
            }
        });
    }
}
