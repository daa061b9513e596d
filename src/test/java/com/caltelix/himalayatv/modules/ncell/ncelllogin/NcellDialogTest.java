/*
 * Opens NcellDialog's MaxTV code dialog and its reset-password dialog on a LoginActivity built by
 * Robolectric. Each test fills the six code boxes, taps verify and checks what reaches the
 * listener set before the dialog was shown. Each test builds a new NcellDialog and reads the shown
 * dialog through ShadowDialog.getLatestDialog. The calls list keeps the listener arguments in
 * order, so one assertEquals compares them all.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.modules.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** NcellDialog's code dialogs that only a caller opens: the MaxTV code and the password-reset code. */
@RunWith(RobolectricTestRunner.class)
public class NcellDialogTest {

    /**
     * The six code boxes in entry order; fill writes one character of the code into each.
     */
    private static final int[] BOXES = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three,
            R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};

    private LoginActivity host;
    /**
     * Filled by the listeners; JUnit makes a new instance per test, so it starts empty in every
     * test.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void fill(Dialog dialog, String code) {
        // A code shorter than six leaves the trailing boxes blank. For example, "60521" leaves the
        // sixth box empty, which is how emptyCodeBoxIsRefused gets its refusal.
        for (int i = 0; i < BOXES.length; i++) {
            ((EditText) dialog.findViewById(BOXES[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    @Test
    public void maxTvCodeDialogMasksThePhoneAndHandsTheCodeToTheListener() {
        NcellDialog ncell = new NcellDialog();
        ncell.setMaxCOnfirmListner((bar, email, phone, first, last, code, view, type, mode, dialog) ->
                calls.addAll(List.of(email, phone, first, last, code, type, mode, dialog)));
        // When a phone is given, the header shows it masked: the +977 prefix, the first two and
        // last two digits, and asterisks between them.
        ncell.showOtpDialogMax(host, "Ram", "Thapa", "9812345678", null, "", "ram@example.com");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+977 98******78", ((TextView) dialog.findViewById(R.id.phone_no_static)).getText().toString());

        fill(dialog, "482913");
        dialog.findViewById(R.id.login_dbtn_verify_code).performClick();
        // The code reaches the listener as the int 482913, not as a string. Type and mode are both
        // "phone", and the shown dialog is passed in as the last argument.
        assertEquals(List.of("ram@example.com", "9812345678", "Ram", "Thapa", 482913, "phone", "phone", dialog), calls);
    }

    @Test
    public void maxTvCodeDialogMasksAOneLetterEmail() {
        // With an empty phone, the header shows the email instead. A one-letter local part keeps
        // its letter and gets six asterisks before the domain.
        new NcellDialog().showOtpDialogMax(host, "Ram", "Thapa", "", null, "", "r@example.com");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("r******@example.com", ((TextView) dialog.findViewById(R.id.phone_no_static)).getText().toString());
    }

    @Test
    public void contactNoticeShowsTheWholeName() {
        new NcellDialog().showOtpDialogMax(host, "Ram", "Thapa", "9812345678", null, "", "ram@example.com");
        // Tapping not_phone opens a second dialog; its standard message view holds the full name
        // after a leading line separator.
        ShadowDialog.getLatestDialog().findViewById(R.id.not_phone).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(System.lineSeparator() + "Name: Ram Thapa", message.getText().toString());
    }

    @Test
    public void resetPasswordDialogHandsTheCodeToTheListener() {
        NcellDialog ncell = new NcellDialog();
        // The reset listener gets the code as a String and the type as an empty string, unlike the
        // MaxTV listener's int code.
        ncell.setOnRestPasswordConfirmListner((code, view, dialog, type, bar) -> calls.addAll(List.of(code, type, dialog)));
        ncell.showResetPasswordDialog(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Showing the reset dialog also changes the host activity's action bar title.
        assertEquals("Forgot Password", host.getSupportActionBar().getTitle().toString());

        fill(dialog, "605214");
        dialog.findViewById(R.id.login_dbtn_verify_code).performClick();
        assertEquals(List.of("605214", "", dialog), calls);
    }

    @Test
    public void emptyCodeBoxIsRefused() {
        NcellDialog ncell = new NcellDialog();
        ncell.setOnRestPasswordConfirmListner((code, view, dialog, type, bar) -> calls.add(code));
        ncell.showResetPasswordDialog(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "60521");
        dialog.findViewById(R.id.login_dbtn_verify_code).performClick();
        // A blank box puts an error on the sixth box, calls no listener and leaves the dialog
        // open.
        assertEquals("Please enter your OTP", ((EditText) dialog.findViewById(R.id.edit_text_sixth)).getError().toString());
        assertEquals(List.of(), calls);
        assertTrue(dialog.isShowing());
    }
}
