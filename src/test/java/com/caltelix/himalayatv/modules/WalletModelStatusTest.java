/*
 * Drives RechargeCardDataModel and UserBalanceDataModel directly against local HTTP endpoints and
 * checks which listener callback each answer ends in, and with what text. Each helper builds a
 * fresh Recorder, starts one request, blocks in waitFor until any callback sets done, then returns
 * the Recorder for the test to inspect. answer puts up a scripted server for exactly one request,
 * while dropping and the raw ServerSocket cases produce transport failures rather than HTTP
 * statuses. LinkConfig.BASE_URL is static state that dropping and the transport test overwrite, so
 * each request goes wherever the latest assignment points.
 */
package com.caltelix.himalayatv.modules;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.payment.RechargeCardFailureData;
import com.caltelix.himalayatv.entity.payment.RechargeCardSuccessData;
import com.caltelix.himalayatv.entity.userbalance.UserBalance;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;
import com.caltelix.himalayatv.modules.payment.rechargecard.RechargeCardDataModel;
import com.caltelix.himalayatv.modules.userbalance.UserBalanceApiInterface;
import com.caltelix.himalayatv.modules.userbalance.UserBalanceDataModel;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP status, no-repeat and transport-failure branches of RechargeCardDataModel and UserBalanceDataModel. */
@RunWith(RobolectricTestRunner.class)
public class WalletModelStatusTest {

    private static final String CARD = "{\"message\":\"NRs 100 added\",\"user_balance\":\"100\"}";

    /** Records the one callback a model gives. */
    static class Recorder implements PaymentApiInterface.RechargeCardListener, UserBalanceApiInterface.UserBalanceListener {
        /**
         * Polled by waitFor, and set true by each callback after it stores its value.
         */
        boolean done;
        String error;
        RechargeCardSuccessData success;
        RechargeCardFailureData failure;
        UserBalance balance;

        @Override public void onFinishedGettingRechargeCardData(RechargeCardSuccessData r) { success = r; done = true; }
        @Override public void onFinishedGettingRechargeCardData(RechargeCardFailureData r) { failure = r; done = true; }
        @Override public void onErrorGettingRechargeCardData(String e) { error = e; done = true; }
        @Override public void onFinishedGettingUserBalanceData(UserBalance b) { balance = b; done = true; }
        @Override public void onErrorGettingUserBalanceData(String e) { error = e; done = true; }
    }

    private static Recorder card() throws InterruptedException {
        Recorder r = new Recorder();
        // A fourteen-digit PIN; the model is called directly, so no screen-side length check
        // applies here.
        new RechargeCardDataModel(r).getRechargeCardData("Bearer t", "12345678901234", LinkConfig.DEVICE_TYPE);
        waitFor(() -> r.done);
        return r;
    }

    private static Recorder balance() throws InterruptedException {
        Recorder r = new Recorder();
        new UserBalanceDataModel(r).getUserBalanceData("Bearer t");
        waitFor(() -> r.done);
        return r;
    }

    /**
     * card picks the model: true sends a recharge-card request, false a balance request.
     */
    private static Recorder answer(int code, String body, boolean card) throws Exception {
        HttpServer server = TestSupport.scripted(code, body);
        try {
            return card ? card() : balance();
        } finally {
            server.stop(0);
        }
    }

    /**
     * A server that reads each request and drops the connection unanswered for the first drops
     * requests (a transport error after the request arrived), then answers 200 with the body;
     * counts the requests in hits.
     */
    private static ServerSocket dropping(int drops, String body, AtomicInteger hits) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build BASE_URL.
        ServerSocket server = new ServerSocket(0);
        Thread t = new Thread(() -> {
            while (true) {
                // try-with-resources closes the socket after each request, and that close is the
                // drop when nothing was written.
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                    // Reads request lines up to the blank line that ends the HTTP headers; any
                    // body is left unread, since only the arrival of the request matters.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) { }
                    // The count rises before the check, so with drops 1 the first request is
                    // closed unanswered and the second is the first one answered: hits 1 > 1 is
                    // false, hits 2 > 1 is true.
                    if (hits.incrementAndGet() > drops) {
                        byte[] b = body.getBytes(StandardCharsets.UTF_8);
                        OutputStream out = s.getOutputStream();
                        // Content-Length and Connection: close tell the client where the body ends
                        // without it waiting for more.
                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + b.length
                                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                        out.write(b);
                        out.flush();
                    }
                } catch (Exception e) {
                    // accept throws once the test closes the ServerSocket, which ends this loop
                    // and the thread.
                    return;
                }
            }
        });
        // Daemon, so a thread still blocked in accept does not keep the test JVM alive.
        t.setDaemon(true);
        t.start();
        LinkConfig.BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/";
        return server;
    }

    @Test
    public void rechargeCardMapsEachStatus() throws Exception {
        assertEquals("NRs 100 added", answer(200, CARD, true).success.getMessage());
        // A 404 with a JSON message goes to the failure-data callback, not to the error callback.
        assertEquals("Used card.", answer(404, "{\"message\":\"Used card.\"}", true).failure.getMessage());
        // The same 404 with a body that is not JSON ends in the generic error text instead.
        assertEquals("Error: Internal server error", answer(404, "<html>", true).error);
        // Each of these statuses passes the body's error field through unchanged.
        for (int code : new int[]{401, 402, 403, 422, 500}) {
            assertEquals("Denied", answer(code, "{\"error\":\"Denied\"}", true).error);
        }
        assertEquals("Error: Internal server error", answer(422, "<html>", true).error);
        // 503 is not among the statuses above, so it gets the generic text even with an empty
        // body.
        assertEquals("Error: Internal server error", answer(503, "", true).error);
        // 400 has its own message, distinct from the server-error case.
        assertEquals("Error: Data could not be fetched", answer(400, "", true).error);
    }

    @Test
    public void rechargeCardThatReachedTheServerIsNotSentAgain() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // One drop: a retry would reach the second, answered request, set success and make hits 2.
        try (ServerSocket server = dropping(1, CARD, hits)) {
            Recorder r = card();
            assertNull(r.success);
            // The dropped connection ends in the error callback, and hits 1 shows the request went
            // out once and was not repeated.
            assertEquals("Internal Server Error.", r.error);
            assertEquals(1, hits.get());
        }
    }

    @Test
    public void userBalanceMapsEachStatus() throws Exception {
        assertEquals("7.5", answer(200, "{\"user_balance\":\"7.5\"}", false).balance.getUserBalance());
        // Unlike the card model, a 404 with an error field is passed through like the other
        // statuses.
        for (int code : new int[]{401, 402, 403, 404, 422, 500}) {
            assertEquals("Unauthenticated.", answer(code, "{\"error\":\"Unauthenticated.\"}", false).error);
        }
        assertEquals("Error: Internal server error", answer(404, "<html>", false).error);
        assertEquals("Error: Internal server error", answer(503, "", false).error);
        assertEquals("Error: Data could not be fetched", answer(400, "", false).error);
        // A 200 whose body is a JSON array rather than the expected object ends in the error
        // callback.
        assertEquals("Internal Server Error.", answer(200, "[1,2]", false).error);
    }

    @Test
    public void transportFailuresGiveTheirMessages() throws Exception {
        int closedPort;
        // Binding and then closing a socket yields a port with nothing listening, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LinkConfig.BASE_URL = "http://127.0.0.1:" + closedPort + "/";
        String refused = "Couldn't connect to server. Please check your network connection.";
        assertEquals(refused, card().error);
        assertEquals(refused, balance().error);

        // Names under .invalid never resolve, giving a host-lookup failure whose message is
        // shorter than the refused one.
        LinkConfig.BASE_URL = "http://no-such-host.invalid/";
        assertEquals("Couldn't connect to server.", card().error);
        assertEquals("Couldn't connect to server.", balance().error);

        // A server that accepts the connection and never answers: the client's read times out
        // (after ten seconds, so only the balance is tried).
        try (ServerSocket silent = new ServerSocket(0)) {
            // The ServerSocket never calls accept, but the system still completes the connection,
            // so the request is sent and no reply ever comes.
            LinkConfig.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            assertEquals("Connection timed out.", balance().error);
        }
    }
}
