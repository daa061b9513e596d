/*
 * Tests the auto-login presenter against the API stub. autoLogin calls getAutoLoginData with a
 * bearer value and the param "auto", records the user or the error in an array, and polls until
 * one arrives. The middle test covers the presenter's teardown instead: an answer already queued
 * on the main looper is dropped once onDestroy has run.
 */
package com.caltelix.himalayatv.modules.validatelogin.auto;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto sign-in with a bearer token and a param, as a caller with its view would. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Returns {user, error message}. */
    private static Object[] autoLogin(String auth) throws InterruptedException {
        Object[] got = new Object[2];
        new AutoLoginPresImpl(new ValidateLoginApiInterface.AutoLoginView() {
            @Override public void onErrorGettingAutoLoginData(String message) { got[1] = message; }
            @Override public void onFinishedGettingAutoLoginData(User obj) { got[0] = obj; }
        }).getAutoLoginData(auth, "auto");
        waitFor(() -> got[0] != null || got[1] != null);
        return got;
    }

    @Test
    public void validTokenReturnsTheUser() throws Exception {
        String token = TestSupport.signIn("customer@example.com", "secret123").getToken();
        User user = (User) autoLogin("Bearer " + token)[0];
        assertEquals("customer@example.com", user.getEmail());
        assertEquals("1", user.getUserId());
        // The returned user carries the same token that was sent in.
        assertEquals(token, user.getToken());
    }

    @Test
    public void leavingBeforeTheAnswerDropsIt() throws Exception {
        Object[] got = new Object[2];
        AutoLoginPresImpl presenter = new AutoLoginPresImpl(new ValidateLoginApiInterface.AutoLoginView() {
            @Override public void onErrorGettingAutoLoginData(String message) { got[1] = message; }
            @Override public void onFinishedGettingAutoLoginData(User obj) { got[0] = obj; }
        });
        // Drains anything already queued, so that the loop below sees only the answer to this
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        presenter.getAutoLoginData("Bearer not-a-token", "auto");
        // The answer is queued for the main thread; the caller leaves before it runs.
        for (int i = 0; i < 2000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            // Each pass waits 10 ms until the main looper has something queued; the cap of 2000
            // passes ends the wait after about 20 seconds even if nothing arrives.
            Thread.sleep(10);
        }
        // onDestroy runs while the answer is still queued; the idle below then runs that answer
        // after the view has been released.
        presenter.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The bad token's error would have filled got[1]; null shows the queued answer reached no
        // view.
        assertNull(got[1]);
    }

    @Test
    public void badTokenGivesTheErrorMessage() throws Exception {
        Object[] got = autoLogin("Bearer not-a-token");
        // The stub's refusal message reaches the view unchanged, and no user is delivered.
        assertEquals("Unauthenticated.", got[1]);
        assertNull(got[0]);
    }
}
