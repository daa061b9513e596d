/*
 * Checks the offer path for a SIM account from end to end against a stub API started for each
 * test. The account gets a user message before sign-in, so opening MainActivity shows the offer
 * dialog with that title and text. Choosing the week slot, pressing the SIM pay button and
 * confirming makes the stub send a code to PHONE, which is typed into the six-box code dialog.
 * Success is read from both sides: the stub's purchase record and balance, and the premium and
 * subscribed flags on the stored user.
 */
package com.caltelix.himalayatv.modules.main;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.utils.LinkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The offer a SIM user with a message sees on the main screen, bought through its payment dialog. */
@RunWith(RobolectricTestRunner.class)
public class SimOfferTest {

    private static final String PHONE = "9812345678";

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void smartCellUserBuysTheOfferedWeekWithRenewalByTheCodeSentToTheSim() throws Exception {
        ApiStubState.Account account = api.state().addAccount("smartcell@example.com", "x", "SmartCell Customer");
        account.sim = LinkConfig.LOGIN_SMARTCELL;
        account.telephone = PHONE;
        account.userMessage = new ApiStubState.UserMessage();
        account.userMessage.title = "Watch more";
        account.userMessage.message = "Subscribe from your SIM.";
        // Signs in before the main screen is built, so MainActivity starts with the SIM user and
        // sees its message.
        TestSupport.signInBySim(api, LinkConfig.LOGIN_SMARTCELL, PHONE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The offer dialog opens only after the server answers, hence the wait rather than an
        // immediate read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Watch more", ((TextView) offer.findViewById(R.id.message_title)).getText().toString());
        assertEquals("Subscribe from your SIM.", ((TextView) offer.findViewById(R.id.messge_content)).getText().toString());

        // Renewal is on: the slots are price entries 3 to 5, the middle one the stand-in's week.
        offer.findViewById(R.id.subscribe_week).performClick();
        // The week slot opens the payment dialog, whose SIM pay button then opens a confirmation
        // AlertDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.smart_cell_pay).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for a showing dialog other than the confirmation, which is the code dialog opened
        // once the code has been sent.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        String code = api.state().sentCode(PHONE);
        int[] boxes = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};
        // The code must have at least six characters; each box takes one.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeDialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        codeDialog.findViewById(R.id.submit_code).performClick();

        // The offer closes once the purchase succeeds, and by then the code dialog has closed as
        // well.
        waitFor(() -> !offer.isShowing());
        assertFalse(codeDialog.isShowing());
        // The purchase is stored under key "1" as a week with subscribed set, and the stub's
        // balance is left at 0.
        assertEquals("week", account.purchases.get("1").timeSpan);
        assertTrue(account.purchases.get("1").subscribed);
        assertEquals("0", account.userBalance);
        assertTrue(TestSupport.storedUser().isPremium());
        assertTrue(TestSupport.storedUser().isSubscribed());
    }
}
