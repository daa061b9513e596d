/*
 * Signs a LOGIN_NCELL user in through the stub API and drives NcellPackageActivity. The tests
 * cover its offline retry, the Realm it releases on destroy, and a full purchase from the main
 * screen through the package picker, the confirm dialog and the six-box code dialog. setUp starts
 * a fresh ApiStubServer for each test and tearDown stops it. signInByNcell seeds a matching
 * account before signing in by SIM, so the stub knows the phone. Purchases are checked both on the
 * stub's account state and on the stored user.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellPackageActivity;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.LinkConfig;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The SIM package screen an Ncell user opens from the main screen's SIM packages button: the Ncell packages, bought through the buy dialog and the code. */
@RunWith(RobolectricTestRunner.class)
public class NcellPackageScreenTest {

    /**
     * The seeded telephone and the number the sign-in and sentCode use; they must match for the
     * code lookup to find the code.
     */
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

    private void signInByNcell() throws InterruptedException {
        ApiStubState.Account account = api.state().addAccount("ncell@example.com", "x", "Ncell Customer");
        account.sim = LinkConfig.LOGIN_NCELL;
        account.telephone = PHONE;
        // Seeding has to come first, because the SIM sign-in runs against the account just added.
        TestSupport.signInBySim(api, LinkConfig.LOGIN_NCELL, PHONE);
    }

    @Test
    public void offlineRetryRestartsFromTheSplashInANewTask() throws Exception {
        signInByNcell();
        // With no active network, the activity shows a snackbar whose action is tapped next.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(NcellPackageActivity.class).setup().get();
        screen.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly: the splash must start in a new task that clears the
        // activities above it, with no other flags set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void leavingThePackageScreenGivesBackItsRealm() throws Exception {
        signInByNcell();
        ActivityController<NcellPackageActivity> screen = Robolectric.buildActivity(NcellPackageActivity.class).setup();
        // Counted after setup, so the count includes the activity's own Realm; destroying the
        // activity must lower it by exactly one.
        int open = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        screen.pause().stop().destroy();
        assertEquals(open - 1, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }

    @Test
    public void ncellUserBuysAWeekOfAPackageFromTheNcellScreen() throws Exception {
        // The same seeding as signInByNcell, written out because this test keeps the account to
        // read its purchases afterwards.
        ApiStubState.Account account = api.state().addAccount("ncell@example.com", "x", "Ncell Customer");
        account.sim = LinkConfig.LOGIN_NCELL;
        account.telephone = PHONE;
        TestSupport.signInBySim(api, LinkConfig.LOGIN_NCELL, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The SIM packages button must be visible for this user type before the test can tap it.
        assertEquals(View.VISIBLE, main.findViewById(R.id.sim_packages_btn).getVisibility());
        main.findViewById(R.id.sim_packages_btn).performClick();
        Activity screen = TestSupport.startNext(main);
        assertTrue(screen instanceof NcellPackageActivity);
        assertEquals("Ncell Packages", ((TextView) screen.findViewById(R.id.package_name)).getText().toString());

        ListView list = screen.findViewById(R.id.ncell_package_list);
        // The list loads asynchronously from the stub; two packages are expected, and the second
        // is Sports Plus.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sports Plus", list.getAdapter().getItem(1));

        // Clicks the second row, which opens the purchase picker for that package.
        list.performItemClick(null, 1, 1);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Sports Plus", ((TextView) picker.findViewById(R.id.channelText)).getText().toString());
        // Renewal is on: the choices are the week and the month.
        Spinner spinner = picker.findViewById(R.id.spinner);
        assertEquals("1 week", spinner.getAdapter().getItem(0));
        // Selecting the week and idling the main looper lets the spinner's listener run and fill
        // in the total, here NRs 120.0.
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NRs 120.0", ((TextView) picker.findViewById(R.id.totalamount)).getText().toString());
        picker.findViewById(R.id.okPurchaseButton).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The purchase request runs before the code dialog opens. Waiting for a showing dialog
        // other than the confirm one therefore lands on the code dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The stub records the code it sent to the phone, so the test can type the correct code.
        String code = api.state().sentCode(PHONE);
        int[] boxes = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three, R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeDialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        // Submitting the right code completes the purchase, and the row's text then gains "
        // (bought)".
        codeDialog.findViewById(R.id.submit_code).performClick();

        waitFor(() -> "Sports Plus (bought)".equals(list.getAdapter().getItem(1)));
        // Package id "2" is the second row; its purchase must be a week with renewal on. The
        // wallet balance stays "0", so the wallet paid nothing.
        ApiStubState.Purchase bought = account.purchases.get("2");
        assertEquals("week", bought.timeSpan);
        assertTrue(bought.subscribed);
        assertEquals("0", account.userBalance);
        assertTrue(TestSupport.storedUser().isPremium());
        assertTrue(TestSupport.storedUser().isSubscribed());
    }
}
