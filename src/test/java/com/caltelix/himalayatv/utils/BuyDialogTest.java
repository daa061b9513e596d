/*
 * Exercises BuyDialog's purchase dialogs on a LoginActivity host, with the API stub started for
 * each test and the wallet balance set through a sign-in. Each test registers a listener that
 * appends a short string to calls, opens a dialog, reads its texts and presses its buttons.
 * Confirm alerts and their button handlers run through the main looper, so they are fetched with
 * ShadowDialog only after the looper is idled. The calls list then shows exactly what reached the
 * listener and with which arguments.
 */
package com.caltelix.himalayatv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.movies.Movie;
import com.caltelix.himalayatv.entity.payment.ChannelPackage;
import com.caltelix.himalayatv.entity.payment.NcellPackageData;
import com.caltelix.himalayatv.entity.payment.PackagePremium;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** BuyDialog's dialogs that only a caller opens: single movie, premium package, Ncell package, gift. */
@RunWith(RobolectricTestRunner.class)
public class BuyDialogTest {

    private static final Gson GSON = new Gson();
    /**
     * Gson accepts the single-quoted JSON; the price of 50 is what the movie tests set the balance
     * against.
     */
    private static final Movie MOVIE = GSON.fromJson("{'movie_name':'The Mountain Road','movie_price':50}", Movie.class);

    private ApiStubServer api;
    private Activity host;
    /**
     * A new BuyDialog for every test, since JUnit creates a new test instance per method.
     */
    private final BuyDialog buy = new BuyDialog();
    /**
     * One entry per listener call; an empty list means nothing reached the listener.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        // The dialogs only need a running activity as their context, and this one is started
        // before anyone signs in.
        host = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Signs in with that wallet balance: the dialogs read it from the stored user. */
    private void balance(String amount) throws InterruptedException {
        // Set before signing in so that the stored user carries the new amount.
        api.state().account("customer@example.com").userBalance = amount;
        TestSupport.signIn("customer@example.com", "secret123");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static AlertDialog latestAlert() {
        // Idles first so that a dialog just posted is already showing and counts as the latest.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses OK; the alert runs its handler through the main looper. */
    private static void pressOk(AlertDialog alert) {
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singleMovieShowsItsPriceAndConfirmsToTheListener() throws Exception {
        balance("120");
        buy.setOnSingleMovieBuyConformListner(code -> calls.add("movie:" + code));
        buy.showSingleMovieBuyDialog(host, MOVIE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The Mountain Road", text(dialog, R.id.movieText));
        // Shown with a leading space and one decimal: a balance of 120 becomes " 120.0".
        assertEquals(" 120.0", text(dialog, R.id.currentBalanceAmountText));
        assertEquals("NRs 50.0", text(dialog, R.id.totalamount));

        dialog.findViewById(R.id.okPurchaseButton).performClick();
        AlertDialog confirm = latestAlert();
        assertEquals("Are you sure you want to buy The Mountain Road? Press OK to continue with the purchase.", text(confirm, android.R.id.message));
        pressOk(confirm);
        // The listener got an empty code, which gives "movie:".
        assertEquals(List.of("movie:"), calls);
        assertFalse(confirm.isShowing());
    }

    @Test
    public void shortBalanceOpensTheLowBalanceDialog() throws Exception {
        // 40 is below the price of 50, so OK opens the low-balance alert instead of the confirm
        // alert.
        balance("40");
        buy.setOnSingleMovieBuyConformListner(code -> calls.add("movie:" + code));
        buy.showSingleMovieBuyDialog(host, MOVIE);
        ShadowDialog.getLatestDialog().findViewById(R.id.okPurchaseButton).performClick();
        AlertDialog low = latestAlert();
        assertEquals("You don't have enough balance. Please recharge your balance.", text(low, android.R.id.message));
        assertTrue(low.isShowing());
        // The listener was never called.
        assertEquals(List.of(), calls);
    }

    @Test
    public void premiumPackagePreselectsOneMonthAndConfirmsToTheListener() throws Exception {
        balance("300");
        PackagePremium premium = GSON.fromJson("{'package_name':'Premium HD','purchase_type':'bought','expiry':true,'package_price':"
                + "[{'type':'week','duration':1,'price':'80'},{'type':'month','duration':1,'price':'250'}]}", PackagePremium.class);
        buy.setOnPremiumPackagePurchaseConformListener((duration, timeSpan, code) -> calls.add(duration + " " + timeSpan + ":" + code));
        buy.showPremiumPackageBuyDialog(host, premium);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idles so that anything the dialog queued while showing has run before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Premium HD", text(dialog, R.id.channelText));
        assertEquals("NRs 300.0", text(dialog, R.id.currentBalanceAmountText));
        // 250 is the month row's price, so the month is the preselected option; the balance of 300
        // covers it.
        assertEquals("NRs 250.0", text(dialog, R.id.totalamount));
        assertEquals("Upgrade", text(dialog, R.id.okPurchaseButton));

        dialog.findViewById(R.id.okPurchaseButton).performClick();
        AlertDialog confirm = latestAlert();
        assertEquals("Are you sure you want to buy Premium HD? Press OK to continue with the purchase.", text(confirm, android.R.id.message));
        pressOk(confirm);
        // The listener gets duration 1, time span "month" and an empty code.
        assertEquals(List.of("1 month:"), calls);
    }

    @Test
    public void ncellPackageHandsItsSubscriptionIdToTheListener() {
        NcellPackageData data = GSON.fromJson("{'ncell_package':[{'package_name':'Daily','subscription_id':7},"
                + "{'package_name':'Monthly','subscription_id':9}]}", NcellPackageData.class);
        buy.setOnNcellPackagePurchaseConformListener(id -> calls.add("ncell:" + id));
        // Index 1 picks the second package, Monthly, with subscription id 9; this dialog opens its
        // confirm alert directly.
        buy.showNcellPackageBuyDialog(host, data, 1);
        AlertDialog confirm = latestAlert();
        assertEquals("Are you sure you want to buy Monthly? Press OK to continue with the purchase.", text(confirm, android.R.id.message));
        pressOk(confirm);
        // The listener gets the subscription id, not the index.
        assertEquals(List.of("ncell:9"), calls);
    }

    @Test
    public void giftDialogShowsTheRenewalTextAndOkOnlyDismisses() {
        ChannelPackage pack = GSON.fromJson("{'package_id':1,'package_name':'Basic','package_price':"
                + "[{'type':'day','duration':1,'price':'10'},{'type':'week','duration':1,'price':'60'}]}", ChannelPackage.class);
        // The arguments after the package are passed exactly as they stand; the alert they produce
        // asks about the weekly pack charged every 7 days.
        buy.showGiftDialogPackage(host, GSON.fromJson("{'is_trial':0}", User.class), pack, true, "1", 1, new ProgressBar(host));
        AlertDialog gift = latestAlert();
        assertEquals("Do you want to subscribe Nepal Television Weekly Renewal Pack? You will be charged from your Ncell balance every 7 days.",
                text(gift, android.R.id.message));
        pressOk(gift);
        // OK only closes the alert; no listener is registered in this test.
        assertFalse(gift.isShowing());
    }
}
