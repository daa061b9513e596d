/*
 * Checks how the movie package list presenter and the movie package purchase presenter turn each
 * server answer into a view callback. answer starts a scripted HTTP server that replies with one
 * status and body, and runs one call through a fresh Recorder. It waits until the Recorder has
 * answered and stops the server in a finally block. The transport test instead rewrites the static
 * LinkConfig.BASE_URL to reach a closed port, an unresolvable host, and a socket that never
 * replies.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;
import com.caltelix.himalayatv.modules.payment.packagepayment.movie_package_list.MoviePackageListPresImpl;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.MoviePackagePurchasePresImpl;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP status and transport-failure branches of MoviePackageListDataModel and MoviePackagePurchaseDataModel. */
@RunWith(RobolectricTestRunner.class)
public class MoviePackageModelStatusTest {

    /** Records the one callback a model gives. */
    static class Recorder implements PackageApiInterface.MoviePackageView, PackageApiInterface.MoviePackagePurchaseView {
        /**
         * One call should set only one of error, list or bought; key and position are written
         * together with bought.
         */
        String error;
        MoviePackageData list;
        MoviePackagePurchaseDataMain bought;
        String key;
        int position;

        @Override public void onErrorGettingMoviePackageData(String message) { error = message; }
        @Override public void onFinishedGettingMoviePackageData(MoviePackageData data) { list = data; }
        @Override public void onErrorGettingMoviePackageBuyData(String message) { error = message; }

        @Override
        public void onFinishedGettingMoviePackageData(MoviePackagePurchaseDataMain data, String key, int position) {
            bought = data;
            this.key = key;
            this.position = position;
        }

        /**
         * Key and position are not checked here because they are only written alongside bought.
         */
        boolean answered() { return error != null || list != null || bought != null; }
    }

    private static Recorder list() throws InterruptedException {
        Recorder r = new Recorder();
        new MoviePackageListPresImpl(r).getMoviePackageData("Bearer t");
        waitFor(r::answered);
        return r;
    }

    private static Recorder buy() throws InterruptedException {
        Recorder r = new Recorder();
        // The key "package" and position 3 must come back unchanged in the success callback, as
        // the purchase test asserts.
        new MoviePackagePurchasePresImpl(r).getMoviePackagePurchaseData("Bearer t", "101", "1", "day", "package", 3);
        waitFor(r::answered);
        return r;
    }

    private static Recorder answer(int code, String body, boolean list) throws Exception {
        HttpServer server = TestSupport.scripted(code, body);
        try {
            // The finally stops the server with no delay even when the wait throws, so a failed
            // wait does not leave it listening.
            return list ? list() : buy();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void packageListMapsEachStatus() throws Exception {
        Recorder ok = answer(200, "{\"movie_package\":[{\"package_id\":\"7\",\"package_name\":\"Films\",\"expiry\":true}]}", true);
        assertEquals("Films", ok.list.getMoviePackage().get(0).getPackageName());
        // For these statuses, the error text of a JSON body reaches the view as it is.
        for (int code : new int[]{401, 402, 403, 404, 422}) {
            assertEquals("Nope", answer(code, "{\"error\":\"Nope\"}", true).error);
        }
        // A body that is not JSON gives the generic server error, even for a status that otherwise
        // passes the message through.
        assertEquals("Error: Internal server error", answer(404, "<html>", true).error);
        assertEquals("Error: Internal server error", answer(500, "", true).error);
        assertEquals("Error: Internal server error", answer(503, "", true).error);
        // 400 and 405 fall into the remaining branch, so the error in the body is ignored and the
        // fetch message is shown.
        assertEquals("Error: Data could not be fetched", answer(400, "{\"error\":\"x\"}", true).error);
        assertEquals("Error: Data could not be fetched", answer(405, "{\"error\":\"x\"}", true).error);
        // A 200 whose body is an array, or is empty, cannot be read as the list and ends in the
        // generic server error.
        assertEquals("Error: Internal server error", answer(200, "[1,2]", true).error);
        assertEquals("Error: Internal server error", answer(200, "", true).error);
    }

    @Test
    public void purchaseMapsEachStatusAndKeepsTheCallersPosition() throws Exception {
        Recorder ok = answer(200, "{\"movie_package_purchase_data\":{\"success\":\"Bought\",\"expiry_flag\":false,"
                + "\"expiry_date\":\"2030-01-02 03:04:05\",\"user_balance\":\"85.0\"}}", false);
        assertEquals("2030-01-02 03:04:05", ok.bought.getMoviePackagePurchaseData().getExpiryDate());
        assertEquals("package", ok.key);
        assertEquals(3, ok.position);
        for (int code : new int[]{401, 402, 403, 404, 422}) {
            assertEquals("Insufficient balance.", answer(code, "{\"error\":\"Insufficient balance.\"}", false).error);
        }
        assertEquals("Error: Internal server error", answer(402, "<html>", false).error);
        assertEquals("Error: Internal server error", answer(500, "", false).error);
        assertEquals("Error: Internal server error", answer(503, "", false).error);
        assertEquals("Error: Data could not be fetched", answer(400, "{\"error\":\"x\"}", false).error);
        assertEquals("Error: Data could not be fetched", answer(405, "{\"error\":\"x\"}", false).error);
        // A 200 that cannot be read as purchase data gives a different text here from the one the
        // list gives for the same case.
        assertEquals("Internal Server Error.", answer(200, "[1,2]", false).error);
    }

    @Test
    public void transportFailuresGiveTheirMessages() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port. The socket is closed at once, so nothing
        // listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LinkConfig.BASE_URL = "http://127.0.0.1:" + closedPort + "/";
        String refused = "Couldn't connect to server. Please check your network connection.";
        assertEquals(refused, list().error);
        assertEquals(refused, buy().error);

        // The reserved .invalid domain never resolves, which gives the host-lookup failure
        // message.
        LinkConfig.BASE_URL = "http://no-such-host.invalid/";
        assertEquals("Couldn't connect to server.", list().error);
        assertEquals("Couldn't connect to server.", buy().error);

        // This socket stays bound for both calls, but the code never accepts or answers on it, so
        // each request waits until it times out.
        try (ServerSocket silent = new ServerSocket(0)) {
            LinkConfig.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            assertEquals("Connection timed out.", list().error);
            assertEquals("Connection timed out.", buy().error);
        }
    }
}
