/*
 * Exercises the wallet from MainActivity against a stub API that is started, and signed into by
 * e-mail, before each test. openMain must run before any helper that reads main, and tearDown
 * destroys its controller only when it did. redeem goes through the top-up chooser to
 * RechargeCardActivity and waits for its snackbar; prabhuPay fills the amount dialog, and
 * codeDialog and submitCode finish the four-digit code step. Results are checked on the shown
 * balance, toasts and snackbars, the stored user, the stub's balances and unchanged counts of open
 * Realm instances.
 */
package com.caltelix.himalayatv.modules.main;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.modules.payment.rechargecard.RechargeCardActivity;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet from the main screen: balance, recharge card, PrabhuPay top-up, the low-balance way in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static final String EMAIL = "customer@example.com";
    private static final String MOBILE = "9800000001";

    private ApiStubServer api;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        TestSupport.signIn(EMAIL, "secret123");
    }

    @After
    public void tearDown() {
        // controller stays null in tests that never call openMain.
        if (controller != null) controller.destroy();
        api.stop();
    }

    private void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private String balanceShown() {
        // The balance is shown with a currency prefix and one decimal, so "250" from the stub
        // shows as "NRs 250.0".
        return ((TextView) main.findViewById(R.id.user_balance)).getText().toString();
    }

    /** The text of the snackbar shown in the window (a screen's or a dialog's), or null. */
    private static String snackbar(Window window) {
        // Searching from the decor view finds a snackbar in either an activity's or a dialog's
        // window.
        TextView text = window.getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Top-up, recharge card, the PIN, submit: returns the card screen once it shows an answer. */
    private RechargeCardActivity redeem(String pin) throws Exception {
        main.findViewById(R.id.topup_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.prabhu_card).performClick();
        // startNext returns the screen the card option started, cast to RechargeCardActivity.
        RechargeCardActivity card = (RechargeCardActivity) TestSupport.startNext(main);
        ((EditText) card.findViewById(R.id.pin_number_et)).setText(pin);
        card.findViewById(R.id.submit_button).performClick();
        // Returns only after the screen shows an answer, whether success or refusal.
        waitFor(() -> snackbar(card.getWindow()) != null);
        return card;
    }

    /** Top-up, PrabhuPay, mobile and amount, submit: returns the amount dialog. */
    private Dialog prabhuPay(String mobile, String amount) {
        main.findViewById(R.id.topup_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.prabhu_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.prabhu_mobile)).setText(mobile);
        ((EditText) dialog.findViewById(R.id.prabhu_amount)).setText(amount);
        dialog.findViewById(R.id.submit_button).performClick();
        return dialog;
    }

    /** Waits for the code dialog that a sent code opens. */
    private static Dialog codeDialog() throws Exception {
        // Found by content, not identity: the first latest dialog holding edit_text_one is the
        // code dialog.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_text_one) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code the stand-in sent, a digit a box, and submits it. */
    private void submitCode(Dialog otp) {
        String code = api.state().sentCode(MOBILE);
        // Only four boxes, since this code is four digits; sentCode must hold at least four
        // characters.
        int[] boxes = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_fourth};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.submit_button).performClick();
    }

    private static int openRealms() {
        return Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
    }

    @Test
    public void mainScreenShowsTheBalanceTheStandInHolds() throws Exception {
        // Set before openMain so the first balance fetch sees it.
        api.state().account(EMAIL).userBalance = "250";
        openMain();
        waitFor(() -> balanceShown().equals("NRs 250.0"));
        // The stored user keeps the same one-decimal form as the screen, without the prefix.
        assertEquals("250.0", TestSupport.storedUser().getUserBalance());
    }

    @Test
    public void rechargeCardCreditsOnceThenIsRefused() throws Exception {
        api.state().addCard("12345678901234", 500);
        openMain();
        RechargeCardActivity card = redeem("12345678901234");
        assertEquals("NRs 500.0 added to your wallet.", snackbar(card.getWindow()));
        waitFor(() -> balanceShown().equals("NRs 500.0"));
        assertEquals("500.0", TestSupport.storedUser().getUserBalance());
        // Advances the main looper two seconds so the card screen's delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(card.isFinishing());

        RechargeCardActivity again = redeem("12345678901234");
        // The same PIN again is refused, and the stub's balance stays at the first credit.
        assertEquals("Invalid or already used card.", snackbar(again.getWindow()));
        assertEquals("500.0", api.state().account(EMAIL).userBalance);
    }

    @Test
    public void rechargeCardPinOfAnotherLengthIsRefusedByTheScreen() throws Exception {
        // Thirteen digits; the card exists in the stub, so only the screen's length check refuses
        // it.
        api.state().addCard("1234567890123", 500);
        openMain();
        RechargeCardActivity card = redeem("1234567890123");
        assertEquals("Invalid Card Number.", snackbar(card.getWindow()));
        // The submit button stays enabled, so the PIN can be corrected and sent again.
        assertTrue(card.findViewById(R.id.submit_button).isEnabled());
        // The balance is still 0, so the PIN never reached the server.
        assertEquals("0", api.state().account(EMAIL).userBalance);
    }

    @Test
    public void leavingTheCardScreenGivesBackItsRealm() {
        int open = openRealms();
        // Built and destroyed with no interaction, so any Realm the screen opens must be closed by
        // its destroy.
        Robolectric.buildActivity(RechargeCardActivity.class).setup().destroy();
        assertEquals(open, openRealms());
    }

    @Test
    public void prabhuPayWithThePrintedCodeRaisesTheWalletBy100() throws Exception {
        // Funds the payer with 300, so paying 100 should leave 200.
        api.state().fundPrabhuPay(300);
        openMain();
        // Counted after openMain, so only instances the top-up itself opens can change it.
        int open = openRealms();
        prabhuPay(MOBILE, "100");
        Dialog otp = codeDialog();
        // Backspace in an empty box clears the box before it, which takes the focus.
        EditText one = otp.findViewById(R.id.edit_text_one);
        one.setText("9");
        otp.findViewById(R.id.edit_text_two).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", one.getText().toString());
        assertTrue(one.isFocused());
        submitCode(otp);
        waitFor(() -> balanceShown().equals("NRs 100.0"));
        assertEquals("Top-up of NRs 100.0 successful.", ShadowToast.getTextOfLatestToast());
        assertEquals(open, openRealms());
        assertEquals("100.0", TestSupport.storedUser().getUserBalance());
        // 300 funded minus 100 paid leaves 200 on the payer's side.
        assertEquals(200.0, api.state().prabhuPayBalance(), 0);
    }

    @Test
    public void prabhuPayRefusesAnEmptyMobileAndAnAmountBelow50() throws Exception {
        openMain();
        Dialog noMobile = prabhuPay("", "100");
        waitFor(() -> snackbar(noMobile.getWindow()) != null);
        assertEquals("Please Enter Mobile Number!", snackbar(noMobile.getWindow()));

        // 49 is one below the minimum of 50.
        Dialog tooLittle = prabhuPay(MOBILE, "49");
        waitFor(() -> snackbar(tooLittle.getWindow()) != null);
        assertEquals("Minimum TopUp Amount is NRs. 50!", snackbar(tooLittle.getWindow()));
        assertTrue(tooLittle.isShowing());
        // No code was sent for MOBILE, so neither refused request left the dialog.
        assertNull(api.state().sentCode(MOBILE));

        // An amount past an int's range is still a number: it goes to PrabhuPay, which sends a code.
        prabhuPay(MOBILE, "99999999999");
        // Only the arrival of a code is awaited; the test checks that the request goes out, not
        // what it charges.
        waitFor(() -> api.state().sentCode(MOBILE) != null);
    }

    @Test
    public void aPaymentAnsweredWithNoBodyLeavesTheCodeDialogToTryAgain() throws Exception {
        openMain();
        prabhuPay(MOBILE, "100");
        Dialog otp = codeDialog();
        // Started only once the code dialog is up, so the request that sent the code is not the
        // one answered with a JSON null body.
        HttpServer server = TestSupport.scripted(200, "null");
        try {
            submitCode(otp);
            waitFor(() -> "Processing failed. Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.stop(0);
        }
        // The code dialog stays for another try, and the latest dialog, which must be a different
        // one since the code dialog is still showing, has been closed.
        assertTrue(otp.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lowBalanceTopupNowOpensTheTopupChooser() {
        openMain();
        BuyDialog.showLowBalanceDialog(main);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the chooser opened by the button is in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(R.id.prabhu_card).performClick();
        // The card option in the chooser starts RechargeCardActivity.
        assertEquals(RechargeCardActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
