/*
 * Exercises the package card's week purchase for three SIM user types and for PrabhuPay direct,
 * each reached from the main screen's packages button through PackageActivity. buyWeekBySim is the
 * shared path: it finds the first channel card, sets renewal, then taps the week slot, the SIM
 * payment row and confirm. It then takes the code dialog through a short code, a wrong code and
 * the sent code, checking the stub account and the stored user after each. setUp holds the stub's
 * existing customer, and simUserOnPackages replaces it with a new SIM account, so later assertions
 * read the right purchases.
 */
package com.caltelix.himalayatv.modules.package_new_design;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.MoviePackageFragment;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.PackageActivity;
import com.caltelix.himalayatv.utils.LinkConfig;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The package card's SIM routes (Ncell, SmartCell, NTC: a code sent to the SIM) and its PrabhuPay direct row. */
@RunWith(RobolectricTestRunner.class)
public class SimPackageCardTest {

    /**
     * The SIM number seeded on each account. The code dialog shows it after +977, and sentCode
     * looks the code up by it.
     */
    private static final String PHONE = "9812345678";
    /**
     * The code boxes in entry order; the SIM dialogs use all six and the PrabhuPay dialog only the
     * first four.
     */
    private static final int[] BOXES = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three,
            R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};

    private ApiStubServer api;
    /**
     * Reassigned by simUserOnPackages, so buyWeekBySim's assertions read whichever account the
     * test signed in.
     */
    private ApiStubState.Account account;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        account = api.state().account("customer@example.com");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Signs a new SIM account in by its code and taps packages on the main screen. */
    private Activity simUserOnPackages(String sim) throws Exception {
        account = api.state().addAccount(sim + "@example.com", "x", "Sim Customer");
        account.sim = sim;
        account.telephone = PHONE;
        TestSupport.signInBySim(api, sim, PHONE);
        return packagesFromMain();
    }

    /** The signed-in user taps packages on the main screen. */
    private static Activity packagesFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.packages_btn).performClick();
        return TestSupport.startNext(main);
    }

    /** The first channel package's card, once loaded and other than "old". */
    private static View firstCard(Activity screen, View old) throws Exception {
        // Passing the card seen before the purchase makes the wait last until the fragment shows a
        // new view, so the checks read the updated card.
        waitFor(() -> card(screen) != null && card(screen) != old);
        return card(screen);
    }

    private static View card(Activity screen) {
        for (Fragment f : ((PackageActivity) screen).getSupportFragmentManager().getFragments()) {
            // Tab 0 holds the channel packages, and its first child fragment is the card. No pages
            // yet means nothing has loaded, so null keeps waitFor polling.
            if (f instanceof MoviePackageFragment && f.getArguments().getInt("tabPos") == 0) {
                List<Fragment> pages = f.getChildFragmentManager().getFragments();
                return pages.isEmpty() ? null : pages.get(0).getView();
            }
        }
        return null;
    }

    /** The code dialog (the one with the given button), once the progress dialog before it is gone. */
    private static Dialog codeDialog(int button) throws InterruptedException {
        // A progress dialog shows first and lacks the button, so waiting for a showing dialog that
        // has the given id skips past it.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(button) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterCode(Dialog dialog, String code, int boxes) {
        // Only the first boxes are written, and a shorter code blanks the rest; five characters
        // into six boxes leave the sixth empty.
        for (int i = 0; i < boxes; i++) {
            ((EditText) dialog.findViewById(BOXES[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
    }

    private static String snackbar(Dialog dialog) {
        // The snackbar sits in the dialog's own window, so it is searched for in the dialog's
        // decor view; null means none is shown yet.
        TextView text = dialog.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean renews(View card) {
        return ((CompoundButton) card.findViewById(R.id.package_switchButton)).isChecked();
    }

    /**
     * Turns renewal on if asked, taps the week slot, the SIM's payment row and OK. In the six-box
     * code dialog: an empty box is refused, a wrong code shows the stand-in's error and buys
     * nothing, the code the stand-in sent buys the week of package 1, billed to the SIM (the wallet
     * keeps its 0). The card then shows that slot bought and the renewal as asked.
     */
    private void buyWeekBySim(Activity screen, int row, int boughtSlot, boolean renew) throws Exception {
        View card = firstCard(screen, null);
        if (renew) {
            ((CompoundButton) card.findViewById(R.id.package_switchButton)).setChecked(true);
        }
        // The week slot opens the payment dialog, and row chooses which payment route is tapped in
        // it.
        card.findViewById(R.id.txt_subscribe_week).performClick();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog codeDialog = codeDialog(R.id.submit_code);
        // The SIM code dialog shows the whole number after the prefix, not a masked one.
        assertEquals("+977 " + PHONE, text(codeDialog.getWindow().getDecorView(), R.id.phone_no));
        String code = api.state().sentCode(PHONE);

        // Five characters leave the sixth box blank, which is refused with a box error.
        enterCode(codeDialog, code.substring(0, 5), 6);
        codeDialog.findViewById(R.id.submit_code).performClick();
        assertEquals("Please enter your OTP", ((EditText) codeDialog.findViewById(R.id.edit_text_sixth)).getError().toString());

        // Choosing between two fixed codes guarantees a mismatch, whatever code was sent.
        enterCode(codeDialog, code.equals("000000") ? "111111" : "000000", 6);
        codeDialog.findViewById(R.id.submit_code).performClick();
        waitFor(() -> "Invalid code.".equals(snackbar(codeDialog)));
        // The refused code buys nothing, and the stored user stays non-premium.
        assertTrue(account.purchases.isEmpty());
        assertFalse(TestSupport.storedUser().isPremium());

        enterCode(codeDialog, code, 6);
        codeDialog.findViewById(R.id.submit_code).performClick();
        // The card is rebuilt after the purchase, so the wait is for a view other than the old
        // card.
        View bought = firstCard(screen, card);
        assertFalse(codeDialog.isShowing());
        assertEquals("Package purchased.", ShadowToast.getTextOfLatestToast());
        assertEquals("week", account.purchases.get("1").timeSpan);
        assertEquals(renew, account.purchases.get("1").subscribed);
        assertEquals("0", account.userBalance);
        assertTrue(TestSupport.storedUser().isPremium());
        assertEquals(renew, TestSupport.storedUser().isSubscribed());
        // boughtSlot is the slot that must read Bought; it differs by SIM type.
        assertEquals("Bought", text(bought, boughtSlot));
        assertEquals(View.VISIBLE, bought.findViewById(R.id.linear_expiry_date).getVisibility());
        assertEquals(renew, renews(bought));
    }

    @Test
    public void ncellUserBuysAWeekWithRenewalByTheCodeSentToTheSim() throws Exception {
        buyWeekBySim(simUserOnPackages(LinkConfig.LOGIN_NCELL), R.id.ncell_pay, R.id.txt_subscribe_week, true);
    }

    /**
     * With renewal on, the slots are price entries 3 to 5: the middle one is the stand-in's week,
     * which SmartCell then shows bought in its first slot, its weekly pack.
     */
    @Test
    public void smartCellUserBuysAWeekWithRenewalByTheCodeSentToTheSim() throws Exception {
        buyWeekBySim(simUserOnPackages(LinkConfig.LOGIN_SMARTCELL), R.id.smart_cell_pay, R.id.subscribe_day_package, true);
    }

    /** No NTC sign-in exists: a normal sign-in whose stored user is then made an NTC one. NTC packages do not renew. */
    @Test
    public void ntcUserBuysAWeekByTheCodeSentToTheSimWithoutRenewal() throws Exception {
        account.sim = LinkConfig.LOGIN_NTC;
        account.telephone = PHONE;
        User user = TestSupport.signIn("customer@example.com", "secret123");
        // The stored user's type is changed inside a Realm transaction, because Realm allows
        // writes to managed objects only there.
        Realm.getDefaultInstance().executeTransaction(realm -> user.setUserType(LinkConfig.LOGIN_NTC));
        buyWeekBySim(packagesFromMain(), R.id.ntc_pay, R.id.txt_subscribe_week, false);
    }

    @Test
    public void prabhuPayDirectPaysFromPrabhuPayWithTheFourDigitCode() throws Exception {
        // Puts 100 in the stub's PrabhuPay balance; the 40 left afterwards means the week cost 60.
        api.state().fundPrabhuPay(100);
        TestSupport.signIn("customer@example.com", "secret123");
        View card = firstCard(packagesFromMain(), null);

        card.findViewById(R.id.txt_subscribe_week).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        payment.findViewById(R.id.prabhu_pay).performClick();
        Dialog codeDialog = codeDialog(R.id.submit_button);
        // Choosing PrabhuPay closes the payment dialog before the four-box code dialog opens. That
        // dialog shows 9800000001, the number the code is sent to.
        assertFalse(payment.isShowing());
        assertEquals("9800000001", text(codeDialog.getWindow().getDecorView(), R.id.phone_no));
        String code = api.state().sentCode("9800000001");

        // Three of four digits are refused with a snackbar, not with a box error as in the SIM
        // dialog.
        enterCode(codeDialog, code.substring(0, 3), 4);
        codeDialog.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "Please Enter your OTP!".equals(snackbar(codeDialog)));
        assertTrue(account.purchases.isEmpty());

        enterCode(codeDialog, code, 4);
        codeDialog.findViewById(R.id.submit_button).performClick();
        waitFor(() -> !codeDialog.isShowing());
        // Here the same card view shows Bought once the dialog closes, without waiting for a
        // rebuilt card.
        assertEquals("Bought", text(card, R.id.txt_subscribe_week));
        assertEquals("week", account.purchases.get("1").timeSpan);
        assertEquals(40.0, api.state().prabhuPayBalance(), 0);
        // PrabhuPay pays, so the wallet balance stays "0".
        assertEquals("0", account.userBalance);
    }
}
