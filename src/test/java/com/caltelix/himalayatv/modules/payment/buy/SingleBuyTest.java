/*
 * Runs the single movie and single channel purchase presenters against a local API server, and
 * each test first sets the account balance on that server. signInWith writes the balance and signs
 * in to get a token. buyMovie or buyChannel then hands a fresh Recorder to a presenter and waits
 * until one callback has filled it. Each test checks what reached the view. On a refused purchase
 * it also checks that the server balance is still exactly as written.
 */
package com.caltelix.himalayatv.modules.payment.buy;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuyFailureData;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuySucessData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyFailureData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a single movie and a single channel from the wallet, as a caller with its view would. */
@RunWith(RobolectricTestRunner.class)
public class SingleBuyTest {

    private static final String EMAIL = "customer@example.com";

    /** Records what reaches the view. */
    static class Recorder implements PaymentApiInterface.SingleMovieBuyView, PaymentApiInterface.SingleChannelBuyView {
        /**
         * All null until a callback fires: success and balance come from the success data, failure
         * from the failure data, and error from the error callback.
         */
        String success, balance, type, failure, error;

        /**
         * The movie and channel success overloads fill the same fields, so one Recorder type
         * serves both presenters.
         */
        @Override public void onFinishedGettingBuyData(SingleMovieBuyData r, String t) { success = r.getMessage(); balance = r.getUserBalance(); type = t; }
        @Override public void onFinishedGettingBuyData(SingleMovieBuyFailureData r) { failure = r.getMessage(); }
        @Override public void onFinishedGettingBuyData(SingleChannelBuySucessData r, String t) { success = r.getMessage(); balance = r.getUserBalance(); type = t; }
        @Override public void onFinishedGettingBuyData(SingleChannelBuyFailureData r) { failure = r.getMessage(); }
        @Override public void onErrorGettingBuyData(String e) { error = e; }

        /**
         * True once any outcome has arrived, which is the condition both buy helpers wait on.
         */
        boolean done() { return success != null || failure != null || error != null; }
    }

    private ApiStubServer api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Puts that balance on the example account, signs in and returns the bearer value. */
    private String signInWith(String balance) throws InterruptedException {
        // The balance is written before signing in, so the account the token belongs to already
        // holds it when the purchase is made.
        api.state().account(EMAIL).userBalance = balance;
        return "Bearer " + TestSupport.signIn(EMAIL, "secret123").getToken();
    }

    private static Recorder buyMovie(String auth, String movieId) throws InterruptedException {
        Recorder view = new Recorder();
        // The third argument comes back as the type in the success callback, which the success
        // test expects to be "movie".
        new SingleMovieBuyPresImpl(view).getBuyData(auth, movieId, "movie");
        waitFor(view::done);
        return view;
    }

    private static Recorder buyChannel(String auth, int channelId) throws InterruptedException {
        Recorder view = new Recorder();
        // The trailing "channel" is what the success callback returns as the type, and "month" is
        // the span being bought.
        new SingleChannelBuyPresImpl(view).getBuyData(auth, "1", channelId, "month", "channel");
        waitFor(view::done);
        return view;
    }

    @Test
    public void movieWithEnoughBalanceLowersTheBalance() throws Exception {
        Recorder view = buyMovie(signInWith("120"), "301");
        assertEquals("The Mountain Road purchased.", view.success);
        // 120 becomes "70.0", so movie 301 takes 50, and the returned balance carries a decimal
        // part.
        assertEquals("70.0", view.balance);
        assertEquals("movie", view.type);
    }

    @Test
    public void movieWithTooLittleBalanceGivesTheFailureData() throws Exception {
        Recorder view = buyMovie(signInWith("60"), "302");
        assertEquals("Insufficient balance.", view.failure);
        // Still the exact string "60" that was written, so the refused purchase left the account
        // untouched.
        assertEquals("60", api.state().account(EMAIL).userBalance);
    }

    @Test
    public void channelWithEnoughBalanceLowersTheBalance() throws Exception {
        Recorder view = buyChannel(signInWith("150"), 201);
        assertEquals("News 24 purchased.", view.success);
        // 150 less the month price of channel 201 leaves 50.0, so that price is 100.
        assertEquals("50.0", view.balance);
        assertEquals("channel", view.type);
    }

    @Test
    public void channelWithTooLittleBalanceGivesTheFailureData() throws Exception {
        Recorder view = buyChannel(signInWith("59"), 202);
        assertEquals("Insufficient balance.", view.failure);
        assertEquals("59", api.state().account(EMAIL).userBalance);
    }
}
