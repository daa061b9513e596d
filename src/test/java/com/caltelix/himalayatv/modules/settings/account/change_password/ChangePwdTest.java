/*
 * Tests the change-password presenter against the API stub. change signs in fresh, then calls
 * setPasswordData with the bearer token and passes the new password twice, once as the password
 * and once as the confirmation. A recording view gets either callback, and the test polls until
 * one fires. The tests then sign in again to find which password the stub now accepts.
 */
package com.caltelix.himalayatv.modules.settings.account.change_password;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.ChangePassword;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the password of the signed-in account, as a caller with its view would. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    private static final String EMAIL = "customer@example.com";

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Signs in, asks for the change; returns {confirmation message, error message}. */
    private static String[] change(String oldPassword, String password) throws InterruptedException {
        // Every call signs in with the starting password, so change only works while that password
        // is still current.
        String auth = "Bearer " + TestSupport.signIn(EMAIL, "secret123").getToken();
        String[] got = new String[2];
        new ChangePwdPresImpl(new ChangePwdAPIInterface.ChangePwdView() {
            @Override public void onFinishedGettingChangeData(ChangePassword changeData) { got[0] = changeData.getMessage(); }
            @Override public void onErrorGettingChangeData(String message) { got[1] = message; }
        }).setPasswordData(auth, oldPassword, password, password);
        // Either callback ends the wait; the slot that stays null shows which path ran.
        waitFor(() -> got[0] != null || got[1] != null);
        return got;
    }

    @Test
    public void nextSignInNeedsTheNewPassword() throws Exception {
        assertEquals("Password changed.", change("secret123", "fresh-pass")[0]);
        // signIn returns null when refused: the old password now fails and the new one succeeds.
        assertNull(TestSupport.signIn(EMAIL, "secret123"));
        assertNotNull(TestSupport.signIn(EMAIL, "fresh-pass"));
    }

    @Test
    public void wrongOldPasswordGivesTheMessage() throws Exception {
        String[] got = change("not-it", "fresh-pass");
        assertEquals("The old password is incorrect.", got[1]);
        assertNull(got[0]);
        // After a refused change the original password still works.
        assertNotNull(TestSupport.signIn(EMAIL, "secret123"));
    }
}
