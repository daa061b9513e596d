/*
 * Drives the account screen inside a real MainActivity under Robolectric, against an API stub
 * started for each test. Tests sign in through TestSupport, open the screen with openAccount, then
 * click list entries or drive the SIM code dialog. openAccount sets the main field that
 * clickEntry, requestCode and sentCodeUnsubscribes read, so it must run before them. Each outcome
 * is checked from three sides: started intents and window state, the stub's account state, and the
 * user TestSupport reports as stored.
 */
package com.caltelix.himalayatv.modules.settings.account;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.unsubscribe.NcellUnsubscibeViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.unsubscribe.SmartCellUnsubscibeViewModel;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;
import com.caltelix.himalayatv.modules.validatelogin.validate.ValidateLoginPresImpl;
import com.caltelix.himalayatv.utils.LinkConfig;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account screen from the main screen: user info, sign-out, and the SIM unsubscribe with a code. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    private static final String EMAIL = "customer@example.com";
    private static final String PHONE = "9812345678";
    /**
     * The six one-character code boxes in order; submitCode puts character i of the code into box
     * i.
     */
    private static final int[] BOXES = {R.id.edit_text_one, R.id.edit_text_two, R.id.edit_text_three,
            R.id.edit_text_fourth, R.id.edit_text_fifth, R.id.edit_text_sixth};

    private ApiStubServer api;
    /**
     * Set by openAccount and null until then.
     */
    private AppCompatActivity main;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The main screen, once its balance has loaded, with the account screen opened by its button. */
    private AccountFragment openAccount(String balance) throws InterruptedException {
        // setup() runs create, start and resume; the balance label is filled in later, so the next
        // line waits for it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView shown = main.findViewById(R.id.user_balance);
        // For a balance of "0.0" this waits for "NRs 0.0", which means the screen's first load has
        // finished before the button is used.
        waitFor(() -> shown.getText().toString().equals("NRs " + balance));
        main.findViewById(R.id.account_btn).performClick();
        // Runs the fragment transaction that the click queued, so the fragment is attached before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if nothing sits in account_container.
        return (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.account_container);
    }

    private void clickEntry(int position) {
        ListView list = main.findViewById(R.id.list_account);
        // getChildAt counts only rows that are on screen, so the entry must be visible; the tests
        // use position 0 for user info and 1 for sign-out.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    private static String snackbarText(View root) {
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null while no snackbar is attached under that root, so a poll on it just keeps waiting.
        return text == null ? null : text.getText().toString();
    }

    /**
     * Returns the validate-login presenter's error message for the token, or "valid" when a user
     * comes back; the sign-out test uses it to see that the token no longer works.
     */
    private static String validateOnStandIn(String token) throws InterruptedException {
        String[] result = new String[1];
        new ValidateLoginPresImpl(new ValidateLoginApiInterface.ValidateLoginView() {
            @Override public void onErrorGettingValidateLoginData(String message) { result[0] = message; }
            @Override public void onFinishedGettingValidateLoginData(User user) { result[0] = "valid"; }
        }).getValidateLoginData("Bearer " + token);
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void userInfoOpensTheUsersDetails() throws Exception {
        TestSupport.signIn(EMAIL, "secret123");
        openAccount("0.0");
        clickEntry(0);
        Activity info = TestSupport.startNext(main);
        assertTrue(info instanceof UserInfoActivity);
        assertEquals("Example Customer", ((TextView) info.findViewById(R.id.info_name)).getText().toString());
        assertEquals(EMAIL, ((TextView) info.findViewById(R.id.info_email)).getText().toString());
    }

    @Test
    public void signoutForgetsTheTokenClearsTheStoreAndOpensSignIn() throws Exception {
        String token = TestSupport.signIn(EMAIL, "secret123").getToken();
        openAccount("0.0");
        clickEntry(1);
        // The next activity starts asynchronously; peek leaves the intent queued so that
        // getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(TestSupport.storedUser());
        // After sign-out the token is refused, and the presenter reports "cleardata" for it.
        assertEquals("cleardata", validateOnStandIn(token));

        // A fresh splash screen with nothing stored also routes to sign-in.
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedSignoutShowsTheMessageAndTheScreenIsUsableAgain() throws Exception {
        TestSupport.signIn(EMAIL, "secret123");
        // Set before the screen opens so openAccount can wait for "NRs 5.0"; tokens are revoked
        // only after that, so the sign-out request is the first one refused.
        api.state().account(EMAIL).userBalance = "5";
        AccountFragment account = openAccount("5.0");
        api.state().revokeTokens(EMAIL);

        clickEntry(1);
        waitFor(() -> "Unauthenticated.".equals(snackbarText(main.getWindow().getDecorView())));
        // The FLAG_NOT_TOUCHABLE bit must be cleared after the failure, or the screen would stay
        // blocked to touches.
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, account.account_progress.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertNotNull(TestSupport.storedUser());
    }

    @Test
    public void reopeningTheAccountScreenGivesBackTheOldOnesRealm() throws Exception {
        TestSupport.signIn(EMAIL, "secret123");
        openAccount("0.0");
        // Counts the Realm instances open on this thread while the first account screen is shown.
        int open = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        main.findViewById(R.id.account_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reopening must leave the count unchanged, so the replaced screen gave back the instance
        // it held.
        assertEquals(open, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }

    /** A subscribed SIM user signed in, with the account screen asked for a code as the fragment does; returns the code dialog. */
    private Dialog requestCode(String sim) throws InterruptedException {
        // Each SIM gets its own account, so the Ncell and SmartCell tests do not share state.
        ApiStubState.Account a = api.state().addAccount(sim + "@example.com", "x", "Sim Customer");
        a.sim = sim;
        a.telephone = PHONE;
        a.subscribed = true;
        // The SIM sign-in must report a subscribed user before the screen opens.
        assertTrue(TestSupport.signInBySim(api, sim, PHONE).isSubscribed());
        AccountFragment account = openAccount("0.0");
        // The code is requested the way the fragment requests it, through the activity-scoped view
        // model; the fragment then observes that model so that it opens its own dialog.
        if (sim.equals(LinkConfig.LOGIN_NCELL)) {
            NcellPhoneNumber number = new NcellPhoneNumber();
            number.setPhone(PHONE);
            NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(main).get(NcellLoginWithNumberViewModel.class);
            viewModel.sendNcellPhoneNumberForOTP(number);
            account.observeNcellLoginWithNumberViewModel(viewModel, PHONE);
        } else {
            SmartCellPhoneNumber number = new SmartCellPhoneNumber();
            number.setPhone(PHONE);
            SmartCellLoginWithNumberViewModel viewModel = ViewModelProviders.of(main).get(SmartCellLoginWithNumberViewModel.class);
            viewModel.sendNcellPhoneNumberForOTP(number);
            account.observeSmartCellLoginWithNumberViewModel(viewModel, PHONE);
        }
        // The dialog appears once the request's result reaches the fragment's observer.
        waitFor(() -> account.verifyDialog != null && account.verifyDialog.isShowing());
        return account.verifyDialog;
    }

    private static void submitCode(Dialog dialog, String code) {
        // The loop runs over BOXES, so a code shorter than six characters throws and anything
        // after the sixth is ignored.
        for (int i = 0; i < BOXES.length; i++) {
            ((EditText) dialog.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        }
        dialog.findViewById(R.id.login_dbtn_verify_code).performClick();
    }

    /** Then the account screen is opened anew: the old one no longer watches the result. */
    private void sentCodeUnsubscribes(String sim) throws InterruptedException {
        Dialog dialog = requestCode(sim);
        // sentCode returns the code the stub recorded for this phone.
        submitCode(dialog, api.state().sentCode(PHONE));
        // The dialog closing marks a successful unsubscribe.
        waitFor(() -> !dialog.isShowing());
        assertFalse(api.state().account(sim + "@example.com").subscribed);
        assertFalse(TestSupport.storedUser().isSubscribed());

        // Takes the result LiveData from the same activity-scoped view model the fragment
        // observed.
        LiveData<?> result = sim.equals(LinkConfig.LOGIN_NCELL)
                ? ViewModelProviders.of(main).get(NcellUnsubscibeViewModel.class).unSubscribeNcellObservable()
                : ViewModelProviders.of(main).get(SmartCellUnsubscibeViewModel.class).unSubscribeNcellObservable();
        main.findViewById(R.id.account_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No observers left means the old fragment's observer was removed when the new screen
        // replaced it.
        assertFalse(result.hasObservers());
    }

    private void wrongCodeShowsTheMessage(String sim) throws InterruptedException {
        Dialog dialog = requestCode(sim);
        // Picks a code that must differ from the sent one: "111111" if the sent code is "000000",
        // otherwise "000000".
        submitCode(dialog, api.state().sentCode(PHONE).equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid code.".equals(snackbarText(dialog.getWindow().getDecorView())));
        // After a wrong code the dialog stays open, and neither the stub nor the stored user loses
        // the subscription.
        assertTrue(dialog.isShowing());
        assertTrue(api.state().account(sim + "@example.com").subscribed);
        assertTrue(TestSupport.storedUser().isSubscribed());
    }

    @Test
    public void ncellSentCodeUnsubscribes() throws Exception {
        sentCodeUnsubscribes(LinkConfig.LOGIN_NCELL);
    }

    @Test
    public void ncellWrongCodeShowsTheStandInsMessageOnTheDialog() throws Exception {
        wrongCodeShowsTheMessage(LinkConfig.LOGIN_NCELL);
    }

    @Test
    public void smartCellSentCodeUnsubscribes() throws Exception {
        sentCodeUnsubscribes(LinkConfig.LOGIN_SMARTCELL);
    }

    @Test
    public void smartCellWrongCodeShowsTheStandInsMessageOnTheDialog() throws Exception {
        wrongCodeShowsTheMessage(LinkConfig.LOGIN_SMARTCELL);
    }
}
