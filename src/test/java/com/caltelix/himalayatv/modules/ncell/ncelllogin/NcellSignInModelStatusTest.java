/*
 * Points NcellLoginWithNumberDataModel and NcellOTPDataModel at a scripted HTTP server and checks
 * how each turns a status and body into the value its LiveData delivers. answer starts
 * TestSupport.scripted with one status and body and runs the request through first, which blocks
 * until the LiveData's single value arrives. answer stops the server even if the call throws.
 * clearStore empties the Realm before each test, so storedUser reflects only that test's answers.
 * The last test aims the base URL at a closed port to reach the transport-failure branch.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.net.ServerSocket;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP status and transport-failure branches of NcellLoginWithNumberDataModel and NcellOTPDataModel. */
@RunWith(RobolectricTestRunner.class)
public class NcellSignInModelStatusTest {

    /**
     * The error text both models put in place of a body they cannot parse.
     */
    private static final String MALFORMED = "Server error or data malformed. Please contact your service provider.";
    /**
     * A successful code-check body; its token t7 is expected on the stored user.
     */
    private static final String USER = "{\"user_id\":\"7\",\"name\":\"N\",\"token\":\"t7\",\"user_group\":\"15\",\"user_balance\":\"0\"}";

    @Before
    public void clearStore() {
        RealmDelete.clearDataLogout(Realm.getDefaultInstance());
    }

    /** The one value the LiveData gets (null included). */
    private static <T> T first(Supplier<LiveData<T>> call) throws InterruptedException {
        // Arrays let the observer lambda write its results. The separate done flag is needed
        // because the delivered value may itself be null, and checking got[0] alone could not tell
        // null from no value yet.
        Object[] got = new Object[1];
        boolean[] done = new boolean[1];
        // observeForever delivers without a LifecycleOwner, so no activity has to be running.
        call.get().observeForever(v -> {
            got[0] = v;
            done[0] = true;
        });
        waitFor(() -> done[0]);
        @SuppressWarnings("unchecked") T value = (T) got[0];
        return value;
    }

    private static NcellPhoneNumberResponse number() throws InterruptedException {
        NcellPhoneNumber n = new NcellPhoneNumber();
        n.setPhone("9812345678");
        return first(() -> NcellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(n));
    }

    private static User code() throws InterruptedException {
        NcellOTP otp = new NcellOTP();
        otp.setPhone("9812345678");
        otp.setCode("123456");
        return first(() -> NcellOTPDataModel.getInstance().sendNcellOTP(otp));
    }

    /**
     * A supplier that may throw, so number and code, which throw InterruptedException, can be
     * passed as method references.
     */
    interface Call<T> {
        T get() throws Exception;
    }

    private static <T> T answer(int status, String body, Call<T> call) throws Exception {
        HttpServer server = TestSupport.scripted(status, body);
        try {
            // The server is already listening when call.get sends the request; finally frees its
            // port even when waitFor throws.
            return call.get();
        } finally {
            server.stop(0);
        }
    }

    private static NcellPhoneNumberResponse numberAnswer(int status, String body) throws Exception {
        return answer(status, body, NcellSignInModelStatusTest::number);
    }

    private static User codeAnswer(int status, String body) throws Exception {
        return answer(status, body, NcellSignInModelStatusTest::code);
    }

    @Test
    public void codeRequestMapsEachStatus() throws Exception {
        NcellPhoneNumberResponse ok = numberAnswer(200, "{\"success\":\"Code sent.\"}");
        assertEquals("200", ok.getResponseCode());
        assertEquals("Code sent.", ok.getSuccess());
        // Each of these statuses is treated as a refusal: the status becomes the response code as
        // a string, and the body's error field is kept.
        for (int status : new int[]{401, 402, 403, 404, 422}) {
            NcellPhoneNumberResponse refused = numberAnswer(status, "{\"error\":\"Not Ncell\"}");
            assertEquals(String.valueOf(status), refused.getResponseCode());
            assertEquals("Not Ncell", refused.getError());
        }
        // A refusal status with an unparsable body keeps the status but replaces the error with
        // MALFORMED.
        NcellPhoneNumberResponse malformed = numberAnswer(404, "<html>");
        assertEquals("404", malformed.getResponseCode());
        assertEquals(MALFORMED, malformed.getError());
        // Any other status gives no value at all.
        assertNull(numberAnswer(400, "{\"error\":\"x\"}"));
        assertNull(numberAnswer(500, ""));
    }

    @Test
    public void codeCheckMapsEachStatusAndStoresOnlyASuccess() throws Exception {
        User ok = codeAnswer(200, USER);
        assertEquals("200", ok.getResponseCode());
        User stored = TestSupport.storedUser();
        assertEquals("t7", stored.getToken());
        assertEquals(LinkConfig.LOGIN_NCELL, stored.getUserType());
        assertTrue(stored.isLoggedin());

        // The same refusal statuses as the code request, mapped the same way onto the User.
        for (int status : new int[]{401, 402, 403, 404, 422}) {
            User refused = codeAnswer(status, "{\"error\":\"Invalid code.\"}");
            assertEquals(String.valueOf(status), refused.getResponseCode());
            assertEquals("Invalid code.", refused.getError());
        }
        // Every answer clears the stored session first, refused ones included.
        assertNull(TestSupport.storedUser());
        // A non-JSON body on a refusal status gives MALFORMED, as it does for the code request.
        User malformed = codeAnswer(422, "not json");
        assertEquals("422", malformed.getResponseCode());
        assertEquals(MALFORMED, malformed.getError());
        // For 400 and 500 the code request delivers null, but the code check still delivers a
        // User, with the status kept and a fixed internal-server-error text.
        for (int status : new int[]{400, 500}) {
            User other = codeAnswer(status, "");
            assertEquals(String.valueOf(status), other.getResponseCode());
            assertEquals("Error: Internal server error", other.getError());
        }
    }

    @Test
    public void codeChecksGiveBackTheirRealm() throws Exception {
        // The three answers cover a success, a refusal and an array body where an object is
        // expected. The unchanged count shows that each of these branches closes its Realm.
        int before = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        codeAnswer(200, USER);
        codeAnswer(422, "{\"error\":\"Invalid code.\"}");
        codeAnswer(200, "[1,2]");
        assertEquals(before, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }

    @Test
    public void transportFailuresAreMarkedApartFromStatuses() throws Exception {
        // Binding port 0 gets a free port from the OS, and the try closes it at once. The URL
        // therefore points at a port nothing listens on, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            LinkConfig.BASE_URL = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        String refused = "Couldn't connect to server. Please check your network connection.";
        NcellPhoneNumberResponse number = number();
        // The two models mark a transport failure differently, "420" for the code request and
        // "SelfErrorCode" for the code check, with the same message in both.
        assertEquals("420", number.getResponseCode());
        assertEquals(refused, number.getError());
        User user = code();
        assertEquals("SelfErrorCode", user.getResponseCode());
        assertEquals(refused, user.getError());
    }
}
