/*
 * Drives the start-up flow under Robolectric against a fresh stub API server per test: the splash
 * screen's routing, sign-in through the login form, the stored session shown on the main screen,
 * and session validation when the app is relaunched. Network work finishes on background threads,
 * so each check after a click waits through TestSupport.waitFor, which idles the main looper;
 * nextScreen reads the next started-activity intent without removing it.
 */
package com.caltelix.himalayatv;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.entity.PopupMessage;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launch, sign in (normal and ISP), the main screen, session validation on launch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        // startApi also repoints BASE_URL at this server and clears Realm, so every test begins
        // signed out with the server's initial accounts.
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Types the credentials into the sign-in screen and taps sign in; returns the screen. */
    static Activity signIn(String email, String password, String customerId) {
        // setup() takes the activity through create, start and resume so its views exist; the
        // click only starts the request, and its result arrives later.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((EditText) login.findViewById(R.id.customer_id)).setText(customerId);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    static String nextScreen(Activity activity) {
        // Peeking leaves the intent queued, so polling this inside waitFor is repeatable; null
        // means no screen has been started.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static User storedUser() {
        return RealmRead.findUser(Realm.getDefaultInstance());
    }

    @Test
    public void launchWithNothingStoredOpensSignIn() {
        // No wait here: with nothing stored, the splash must ask for sign-in during setup itself.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void signInStoresTheSessionAndTheMainScreenShowsTheUser() throws Exception {
        Activity login = signIn("customer@example.com", "secret123", "");
        waitFor(() -> nextScreen(login) != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));

        User user = storedUser();
        assertEquals(LinkConfig.LOGIN_NORMAL, user.getUserType());
        // The test expects a 32-character token and a stored popup titled "Welcome" beside the
        // user.
        assertEquals(32, user.getToken().length());
        assertEquals("Welcome", Realm.getDefaultInstance().where(PopupMessage.class).findFirst().getTitle());

        // A new main screen is built afterwards, and its name label must show the name sign-in
        // stored.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Example Customer", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Activity login = signIn("customer@example.com", "wrong", "");
        // The snackbar's text view exists only once the error is shown, so its appearance marks
        // the failure.
        waitFor(() -> login.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Invalid email or password.",
                ((TextView) login.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertNull(nextScreen(login));
        assertNull(storedUser());
    }

    @Test
    public void customerIdSignsInThroughTheIspRoute() throws Exception {
        // The added account gets a customer id and user group; typing that id into the form must
        // send sign-in down the ISP route, so the stored type is the ISP tag.
        apistub.ApiStubState.Account isp = api.state().addAccount("isp@example.com", "isp-pass", "ISP Customer");
        isp.customerId = 4711;
        isp.userGroup = "8";

        Activity login = signIn("isp@example.com", "isp-pass", "4711");
        waitFor(() -> nextScreen(login) != null);
        assertEquals(LinkConfig.LOGIN_ISP, storedUser().getUserType());
    }

    @Test
    public void launchValidatesTheStoredSessionAndClearsItOnceRefused() throws Exception {
        Activity login = signIn("customer@example.com", "secret123", "");
        waitFor(() -> nextScreen(login) != null);

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The started screens are one list for the whole app: a splash has answered once it finishes.
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));

        // Revoking the account's tokens on the server makes the next validation refuse the
        // session; the checks then expect sign-in, a cleared local store, the server account kept
        // and the splash finished.
        api.state().revokeTokens("customer@example.com");
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextScreen(again));
        assertNull(storedUser());
        assertNotNull(api.state().account("customer@example.com"));
        assertTrue(again.isFinishing());
    }
}
