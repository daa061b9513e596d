/*
 * Checks how the package list presenter, for channels and for movies, and the channel package
 * purchase presenter map each HTTP answer and transport failure onto the view. Every callback
 * writes one string into Recorder, prefixed with its kind. A test therefore compares a single line
 * that shows both which callback ran and with what. answer scripts one status and body, makes the
 * call chosen by its index and stops the server afterwards.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.PackageListPresImpl;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.ChannelPackagePurchasePresImpl;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP status and transport-failure branches of PackageListDataModel and ChannelPackagePurchaseDataModel. */
@RunWith(RobolectricTestRunner.class)
public class PackageModelStatusTest {

    /** Records the one callback a model gives, as text. */
    static class Recorder implements PackageApiInterface.PackageView, PackageApiInterface.ChannelPackagePurchaseView {
        /**
         * Null until the first callback; its prefix tells an error, a channel list, a movie list
         * and a purchase apart.
         */
        String result;

        @Override public void onErrorGettingPackageData(String error) { result = "error " + error; }
        /**
         * Only the name of the first package is kept, which is enough to tell the channel list
         * from the movie list.
         */
        @Override public void onFinishedGettingPackageData(ChannelPackageData data) { result = "channels " + data.getChannelPackage().get(0).getPackageName(); }
        @Override public void onFinishedGettingPackageData(MoviePackageData data) { result = "movies " + data.getMoviePackage().get(0).getPackageName(); }
        @Override public void onErrorGettingChannelPackagePurchaseData(String message) { result = "error " + message; }
        @Override public void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData data, String isBought) {
            // isBought carries the key the caller passed, which the purchase test expects to be
            // "package".
            result = "bought " + data.getSuccess() + " " + data.getUserBalance() + " " + isBought;
        }
    }

    private static String list(boolean isChannel) throws InterruptedException {
        Recorder r = new Recorder();
        // isChannel picks the list kind, and the key passed with it is named to match.
        new PackageListPresImpl(r).getPackageData("Bearer t", "en", true, isChannel, isChannel ? "channel" : "movie");
        waitFor(() -> r.result != null);
        return r.result;
    }

    private static String purchase() throws InterruptedException {
        Recorder r = new Recorder();
        // The fifth argument, "package", is what comes back as isBought on success; the last
        // argument is empty.
        new ChannelPackagePurchasePresImpl(r).getChannelPackagePurchaseData("Bearer t", "1", "1", "week", "package", "");
        waitFor(() -> r.result != null);
        return r.result;
    }

    /** 0: the package list for channels, 1: for movies, 2: a channel package purchase. */
    private static String answer(int code, String body, int call) throws Exception {
        HttpServer server = TestSupport.scripted(code, body);
        try {
            return call == 2 ? purchase() : list(call == 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void packageListMapsEachStatus() throws Exception {
        assertEquals("channels Basic", answer(200, "{\"channel_package\":[{\"package_name\":\"Basic\"}]}", 0));
        assertEquals("movies Classics", answer(200, "{\"movie_package\":[{\"package_name\":\"Classics\"}]}", 1));
        // For these statuses a JSON error body reaches the view unchanged.
        for (int code : new int[]{401, 402, 403, 404, 422}) {
            assertEquals("error Not allowed", answer(code, "{\"error\":\"Not allowed\"}", 0));
        }
        // Non-JSON or empty bodies end in the generic server error, even with status 200, and so
        // do 500 and 503.
        assertEquals("error Error: Internal server error", answer(404, "<html>", 1));
        assertEquals("error Error: Internal server error", answer(200, "<html>", 0));
        assertEquals("error Error: Internal server error", answer(200, "", 1));
        assertEquals("error Error: Internal server error", answer(500, "", 0));
        assertEquals("error Error: Internal server error", answer(503, "", 1));
        // 400 and 502 show the fetch message, so 502 is not grouped with 500 and 503.
        assertEquals("error Error: Data could not be fetched", answer(400, "", 0));
        assertEquals("error Error: Data could not be fetched", answer(502, "", 1));
    }

    @Test
    public void channelPackagePurchaseMapsEachStatus() throws Exception {
        assertEquals("bought Package purchased. 440.0 package",
                answer(200, "{\"success\":\"Package purchased.\",\"user_balance\":\"440.0\"}", 2));
        // Unlike the list, the purchase also passes a JSON error through for 500.
        for (int code : new int[]{401, 402, 403, 404, 422, 500}) {
            assertEquals("error Insufficient balance.", answer(code, "{\"error\":\"Insufficient balance.\"}", 2));
        }
        // Without a readable error body, these statuses fall back to the generic server error.
        assertEquals("error Error: Internal server error", answer(500, "<html>", 2));
        assertEquals("error Error: Internal server error", answer(422, "", 2));
        assertEquals("error Error: Internal server error", answer(503, "", 2));
        assertEquals("error Error: Data could not be fetched", answer(400, "", 2));
        // A 200 body that is an array gives this separate text.
        assertEquals("error Internal Server Error.", answer(200, "[1,2]", 2));
    }

    @Test
    public void transportFailuresGiveTheirMessages() throws Exception {
        int closedPort;
        // The socket is bound to a free port and then closed, so connecting to that port is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        LinkConfig.BASE_URL = "http://127.0.0.1:" + closedPort + "/";
        String refused = "error Couldn't connect to server. Please check your network connection.";
        assertEquals(refused, list(true));
        assertEquals(refused, purchase());

        // The .invalid domain never resolves, which gives the shorter message.
        LinkConfig.BASE_URL = "http://no-such-host.invalid/";
        assertEquals("error Couldn't connect to server.", list(false));
        assertEquals("error Couldn't connect to server.", purchase());
    }
}
