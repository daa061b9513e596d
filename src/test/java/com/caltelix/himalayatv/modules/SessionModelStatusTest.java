/*
 * Checks how the session validation and sign-in models turn each HTTP status, unparsable body and
 * transport failure into a user or an error message. Every case starts a one-answer scripted
 * server on a new port, runs the presenter with a Recorder implementing both view interfaces, and
 * blocks until one callback fires; further tests check what sign-in leaves in Realm and that it
 * closes the Realm instances it opens.
 */
package com.caltelix.himalayatv.modules;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;
import com.caltelix.himalayatv.modules.login.normal.LoginPresImpl;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;
import com.caltelix.himalayatv.modules.validatelogin.validate.ValidateLoginPresImpl;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP status and transport-failure branches of ValidateLoginModel and LoginDataModel. */
@RunWith(RobolectricTestRunner.class)
public class SessionModelStatusTest {

    /**
     * A minimal user object; the sign-in test expects it stored with the ISP login type and token
     * "t".
     */
    private static final String USER = "{\"user_id\":\"5\",\"name\":\"N\",\"token\":\"t\",\"user_group\":\"15\",\"user_balance\":\"0\"}";

    /** Records the one callback a model gives. */
    static class Recorder implements ValidateLoginApiInterface.ValidateLoginView, LoginAPIInterface.LoginView {
        String error;
        User user;

        @Override public void onErrorGettingValidateLoginData(String message) { error = message; }
        @Override public void onFinishedGettingValidateLoginData(User obj) { user = obj; }
        @Override public void onErrorGettingLoginData(String message) { error = message; }
        @Override public void onFinishedGettingLoginData(User u) { user = u; }
    }

    @Before
    public void clearStore() {
        RealmDelete.clearDataLogout(Realm.getDefaultInstance());
    }

    private static Recorder validate() throws InterruptedException {
        Recorder r = new Recorder();
        new ValidateLoginPresImpl(r).getValidateLoginData("Bearer t");
        waitFor(() -> r.error != null || r.user != null);
        return r;
    }

    private static Recorder login() throws InterruptedException {
        Recorder r = new Recorder();
        new LoginPresImpl(r).getLoginUpdateData("e", "p", "d", "android", "15", "", 0);
        waitFor(() -> r.error != null || r.user != null);
        return r;
    }

    private static Recorder answer(int code, String body, boolean validate) throws Exception {
        // The server is stopped in finally even if the wait times out, so no server outlives its
        // case; the wait only ends after a callback, so the reply has been read by then.
        HttpServer server = TestSupport.scripted(code, body);
        try {
            return validate ? validate() : login();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void validateLoginMapsEachStatus() throws Exception {
        // On validation, 200 with a user object gives the user; 402, 403 and 422 with a JSON error
        // pass its text through.
        assertEquals("5", answer(200, USER, true).user.getUserId());
        for (int code : new int[]{402, 403, 422}) {
            assertEquals("Account suspended", answer(code, "{\"error\":\"Account suspended\"}", true).error);
        }
        // A non-JSON error body, an empty body and 5xx statuses fall back to one fixed
        // internal-error text.
        assertEquals("Error: Internal server error", answer(403, "not json", true).error);
        assertEquals("Error: Internal server error", answer(500, "", true).error);
        assertEquals("Error: Internal server error", answer(503, "", true).error);
        // 400 and 401 give the marker "cleardata" instead of a message, whatever the body.
        assertEquals("cleardata", answer(400, "", true).error);
        assertEquals("cleardata", answer(401, "{\"error\":\"x\"}", true).error);
        assertEquals("Error: Data could not be fetched", answer(404, "{\"error\":\"x\"}", true).error);
        // A 200 holding an array instead of an object gives the same text as ErrorHandling's
        // fallback.
        assertEquals("Internal Server Error.", answer(200, "[1,2]", true).error);
    }

    @Test
    public void loginMapsEachStatusAndStoresOnlyASuccess() throws Exception {
        Recorder ok = answer(200, USER, false);
        assertEquals(LinkConfig.LOGIN_ISP, ok.user.getUserType());
        assertEquals("t", RealmRead.findUser(Realm.getDefaultInstance()).getToken());

        // On sign-in, 401 as well as 402, 403, 404 and 422 pass the JSON error text through.
        for (int code : new int[]{401, 402, 403, 404, 422}) {
            assertEquals("Wrong", answer(code, "{\"error\":\"Wrong\"}", false).error);
        }
        // Every answer clears the stored session first, failed ones included.
        assertNull(RealmRead.findUser(Realm.getDefaultInstance()));
        assertEquals("Error: Internal server error", answer(422, "<html>", false).error);
        assertEquals("Error: Internal server error", answer(500, "", false).error);
        assertEquals("Error: Internal server error", answer(503, "", false).error);
        // Here a 400 gives the not-fetched text that validation gives for 404.
        assertEquals("Error: Data could not be fetched", answer(400, "", false).error);
        assertEquals("Internal Server Error.", answer(200, "[1,2]", false).error);
    }

    @Test
    public void loginGivesBackItsRealm() throws Exception {
        // Counts this thread's open default-Realm instances around a success, an error and a parse
        // failure; equal counts mean each path closes what it opened.
        int before = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        answer(200, USER, false);
        answer(401, "{\"error\":\"Wrong\"}", false);
        answer(200, "[1,2]", false);
        assertEquals(before, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
    }

    @Test
    public void transportFailuresGiveTheirMessages() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket again leaves a port nothing listens on, so
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LinkConfig.BASE_URL = "http://127.0.0.1:" + closedPort + "/";
        String refused = "Couldn't connect to server. Please check your network connection.";
        assertEquals(refused, validate().error);
        assertEquals(refused, login().error);

        // The .invalid domain never resolves, giving an unknown-host failure.
        LinkConfig.BASE_URL = "http://no-such-host.invalid/";
        assertEquals("Couldn't connect to server.", validate().error);
        assertEquals("Couldn't connect to server.", login().error);

        // A server that accepts the connection and never answers: the client's read times out.
        try (ServerSocket silent = new ServerSocket(0)) {
            // The socket stays bound for the whole block, so connections queue but nothing is ever
            // read or answered.
            LinkConfig.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            assertEquals("Connection timed out.", validate().error);
            assertEquals("Connection timed out.", login().error);
        }
    }
}
