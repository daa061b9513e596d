/*
 * Runs the SIM sign-in flow on a LoginActivity built fresh for each test against a stub API server
 * also started per test. An account is seeded with addSim, a SIM button opens a number dialog,
 * sending the number makes the stub record a code for PHONE, and a second dialog takes that code
 * one character per box. codeDialogAfter tells the dialogs apart by identity, since ShadowDialog
 * exposes only the latest one. Success is judged by the started activity, the stored user and an
 * unchanged count of open Realm instances; failures are judged by error texts, snackbars and which
 * dialog stays showing.
 */
package com.caltelix.himalayatv.modules.login;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apistub.ApiStubServer;
import io.reactivex.plugins.RxJavaPlugins;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in by SIM from the sign-in screen: Ncell and SmartCell numbers, then the code sent to them. */
@RunWith(RobolectricTestRunner.class)
public class SimSignInTest {

    private static final String PHONE = "9812345678";
    /**
     * The six code boxes in order; submitCode fills them left to right.
     */
    private static final int[] BOXES = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three,
            R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};

    private ApiStubServer api;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        // setup() takes the activity through create, start and resume, so its buttons are ready to
        // click.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void addSim(String sim) {
        // The test that skips this call sees its code request refused, so the sim and telephone
        // set here are what lets a request for PHONE under that SIM type go through.
        ApiStubState.Account a = api.state().addAccount(sim + "@example.com", "x", "Sim Customer");
        a.sim = sim;
        a.telephone = PHONE;
    }

    /** Taps the SIM button and sends the number; returns the number dialog. */
    private Dialog sendNumber(int button, String phone) {
        login.findViewById(button).performClick();
        // The click opens the number dialog at once, so the latest dialog is that one; both SIM
        // buttons use the same phone field.
        Dialog numberDialog = ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.findViewById(R.id.phone_nos_ncell)).setText(phone);
        numberDialog.findViewById(R.id.login_dbtn_send_code).performClick();
        return numberDialog;
    }

    /** Waits for a code dialog other than the given one. */
    private static Dialog codeDialogAfter(Dialog previous) throws InterruptedException {
        // Compares by identity: the number dialog stays the latest until the code dialog opens,
        // and isShowing rules out a dialog that was created but already dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void submitCode(Dialog codeDialog, String code) {
        // A shorter code leaves the trailing boxes empty; for example, five characters fill boxes
        // one to five and clear the sixth.
        for (int i = 0; i < BOXES.length; i++) {
            ((EditText) codeDialog.findViewById(BOXES[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        codeDialog.findViewById(R.id.submit_code).performClick();
    }

    private static String snackbarText(Dialog dialog) {
        // Looks up the Material snackbar text view inside the dialog; null means no snackbar has
        // been shown there.
        TextView text = dialog.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private String nextScreen() {
        // peek leaves the intent queued, so repeated calls keep returning the same screen.
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void signInBy(String sim, int button) throws InterruptedException {
        addSim(sim);
        Dialog numberDialog = sendNumber(button, PHONE);
        Dialog codeDialog = codeDialogAfter(numberDialog);
        // The code dialog shows the number with the +977 prefix, and by then the number dialog has
        // been dismissed.
        assertEquals("+977 " + PHONE, ((TextView) codeDialog.findViewById(R.id.phone_no)).getText().toString());
        assertFalse(numberDialog.isShowing());

        // Counted before the code is submitted, so the later equality shows that sign-in closes
        // every Realm instance it opens on this thread.
        int realms = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        submitCode(codeDialog, api.state().sentCode(PHONE));
        waitFor(() -> nextScreen() != null);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(realms, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
        User user = TestSupport.storedUser();
        assertEquals(sim, user.getUserType());
        // The token issued by the stub is stored on the user and is 32 characters long.
        assertEquals(32, user.getToken().length());
    }

    @Test
    public void ncellNumberAndItsCodeOpenTheMainScreen() throws Exception {
        signInBy(LinkConfig.LOGIN_NCELL, R.id.ncell_login_btn);
    }

    @Test
    public void smartCellNumberAndItsCodeOpenTheMainScreen() throws Exception {
        signInBy(LinkConfig.LOGIN_SMARTCELL, R.id.smartcell_login_btn);
    }

    @Test
    public void shortNumberIsRefusedByTheDialog() throws Exception {
        addSim(LinkConfig.LOGIN_NCELL);
        // Nine digits, one short of the ten the dialog requires.
        Dialog numberDialog = sendNumber(R.id.ncell_login_btn, "981234567");
        assertEquals("Phone number must be of 10 digit.",
                ((EditText) numberDialog.findViewById(R.id.phone_nos_ncell)).getError().toString());
        // No code was recorded, so the request never reached the server.
        assertNull(api.state().sentCode("981234567"));
        assertTrue(numberDialog.isShowing());
    }

    @Test
    public void refusedOrFailedCodeRequestLeavesTheNumberDialog() throws Exception {
        // No addSim here, so the stub refuses the number for that SIM type.
        Dialog numberDialog = sendNumber(R.id.ncell_login_btn, PHONE);
        waitFor(() -> "This is not an Ncell number.".equals(snackbarText(numberDialog)));
        assertTrue(numberDialog.isShowing());

        // A status the model maps to no value (500): nothing more is shown, and the screen's
        // observer does not throw (RxJava would hand the throw to its error handler).
        List<Throwable> thrown = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler; they are collected so the test can
        // assert that none occurred.
        RxJavaPlugins.setErrorHandler(thrown::add);
        HttpServer failing = TestSupport.scripted(500, "");
        try {
            numberDialog.findViewById(R.id.login_dbtn_send_code).performClick();
            View bar = numberDialog.findViewById(R.id.progress_ncell_number);
            // The hidden progress bar marks that the failed request has finished.
            waitFor(() -> bar.getVisibility() == View.GONE);
        } finally {
            failing.stop(0);
            // Reset in finally so later tests get RxJava's default handling back.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), thrown);
        assertTrue(numberDialog.isShowing());
        // Still the latest dialog, so no code dialog or any other dialog opened after the failure.
        assertSame(numberDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyCodeBoxIsRefused() throws Exception {
        addSim(LinkConfig.LOGIN_NCELL);
        Dialog codeDialog = codeDialogAfter(sendNumber(R.id.ncell_login_btn, PHONE));
        String code = api.state().sentCode(PHONE);
        // Five of the six characters, leaving the sixth box empty.
        submitCode(codeDialog, code.substring(0, 5));
        assertEquals("Please enter your OTP",
                ((EditText) codeDialog.findViewById(R.id.edit_text_sixth)).getError().toString());
        assertTrue(codeDialog.isShowing());
        assertNull(nextScreen());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndTheDialogStays() throws Exception {
        addSim(LinkConfig.LOGIN_SMARTCELL);
        Dialog codeDialog = codeDialogAfter(sendNumber(R.id.smartcell_login_btn, PHONE));
        String code = api.state().sentCode(PHONE);
        // Picks a six-digit code that is sure to differ from the one sent.
        submitCode(codeDialog, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid code.".equals(snackbarText(codeDialog)));
        assertTrue(codeDialog.isShowing());
        assertNull(nextScreen());
        // Nothing is stored, so a refused code signs no one in.
        assertNull(TestSupport.storedUser());
    }

    @Test
    public void resendSendsANewCodeThatSignsIn() throws Exception {
        addSim(LinkConfig.LOGIN_NCELL);
        Dialog first = codeDialogAfter(sendNumber(R.id.ncell_login_btn, PHONE));
        first.findViewById(R.id.resend_otp).performClick();
        Dialog second = codeDialogAfter(first);
        assertFalse(first.isShowing());

        // Read after the resend, so it is the code the second dialog expects.
        submitCode(second, api.state().sentCode(PHONE));
        waitFor(() -> nextScreen() != null);
        assertEquals(LinkConfig.LOGIN_NCELL, TestSupport.storedUser().getUserType());
    }
}
