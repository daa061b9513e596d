/*
 * Drives NcellPresImpl.getNcellUpdateData against the stub API from setUp and records whichever
 * view callback fires. It then checks the stored user, the Realm instance count and the error
 * text. setUp seeds one account whose sim is LOGIN_NCELL and whose telephone is PHONE, so only
 * that number, sent with a free email, is accepted. Each test reads state through TestSupport only
 * after the asynchronous callback has arrived.
 */
package com.caltelix.himalayatv.modules.ncell;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;
import com.caltelix.himalayatv.utils.LinkConfig;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Ncell profile update, as a caller with its view would send it. */
@RunWith(RobolectricTestRunner.class)
public class NcellProfileTest {

    /**
     * The seeded account's number; the tests expect any other number to come back as 409.
     */
    private static final String PHONE = "9812345678";

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        ApiStubState.Account a = api.state().addAccount("ncell@example.com", "x", "Sim Customer");
        a.sim = LinkConfig.LOGIN_NCELL;
        a.telephone = PHONE;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Returns {user, error message}. */
    private static Object[] profile(String email, String phone) throws InterruptedException {
        // Slot 0 takes the user from onFinishedGettingNcellData and slot 1 the message from
        // onErrorGettingNcellData. An array lets the anonymous view write them, because captured
        // locals must be effectively final.
        Object[] got = new Object[2];
        new NcellPresImpl(new LoginAPIInterface.NcellView() {
            @Override public void onErrorGettingNcellData(String message) { got[1] = message; }
            @Override public void onFinishedGettingNcellData(User user) { got[0] = user; }
        }).getNcellUpdateData("Sita Rai", email, phone, "Kathmandu");
        // Blocks until either callback has run, so the caller gets exactly one filled slot and the
        // other stays null.
        waitFor(() -> got[0] != null || got[1] != null);
        return got;
    }

    @Test
    public void acceptedProfileIsStoredAsAnNcellUser() throws Exception {
        assertEquals("Sita Rai", ((User) profile("sita@example.com", PHONE)[0]).getName());
        User stored = TestSupport.storedUser();
        assertEquals(LinkConfig.LOGIN_NCELL, stored.getUserType());
        assertEquals("sita@example.com", stored.getEmail());
        assertTrue(stored.isLoggedin());
    }

    @Test
    public void profileUpdatesGiveBackTheirRealm() throws Exception {
        // The instance count is taken before two updates, one accepted and one refused with
        // another number. An unchanged count afterwards shows that both the success path and the
        // error path close the Realm they open.
        int before = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        profile("sita@example.com", PHONE);
        profile("sita@example.com", "9800000009");
        assertEquals(before, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }

    @Test
    public void unknownNumberOrTakenEmailReachTheViewAs409() throws Exception {
        assertEquals("409", profile("sita@example.com", "9800000009")[1]);
        // This email already belongs to an account the stub holds, so it is refused even with the
        // right number.
        assertEquals("409", profile("customer@example.com", PHONE)[1]);
        // Neither refusal leaves a user stored.
        assertNull(TestSupport.storedUser());
    }
}
