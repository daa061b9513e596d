/*
 * Drives the packages screen through the real main screen against a local API server. It checks
 * what each tab shows and what a purchase does to both the server account and the stored user.
 * openPackages sets the balance, signs in, opens MainActivity and taps its packages button. page
 * then waits until a tab's child fragment for a package has a view, because packages load
 * asynchronously. Purchases go through the week slot, the wallet row and the confirm dialog, and
 * tests read whichever dialog was shown last.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.modules.main.MainActivity;

import java.time.format.DateTimeFormatter;
import com.sun.net.httpserver.HttpServer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The packages screen, opened from the main screen: the two tabs, buying from the wallet, coupons, channels. */
@RunWith(RobolectricTestRunner.class)
public class PackagesScreenTest {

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

    /** Signs in with that balance on the stand-in, taps packages on the main screen; returns the packages screen. */
    private PackageActivity openPackages(String balance) throws Exception {
        api.state().account(EMAIL).userBalance = balance;
        TestSupport.signIn(EMAIL, "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The other packages button must be hidden before the visible one is tapped.
        assertEquals(View.GONE, main.findViewById(R.id.sim_packages_btn).getVisibility());
        main.findViewById(R.id.packages_btn).performClick();
        // startNext returns the activity the tap started, and the cast fails the test if that is
        // not the packages screen.
        return (PackageActivity) TestSupport.startNext(main);
    }

    /** The view of page "index" of tab "tabPos" (0 Channels, 1 Movies), once its packages have loaded. */
    private static View page(PackageActivity screen, int tabPos, int index) throws Exception {
        // Both the page count and the view of the page are polled, since the tab fragment and its
        // pages appear only after the list loads.
        waitFor(() -> pages(screen, tabPos).size() > index && pages(screen, tabPos).get(index).getView() != null);
        return pages(screen, tabPos).get(index).getView();
    }

    private static List<Fragment> pages(PackageActivity screen, int tabPos) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A tab fragment is recognised by its tabPos argument, and its child fragments are one
            // page per package.
            if (f instanceof MoviePackageFragment && f.getArguments().getInt("tabPos") == tabPos) {
                return f.getChildFragmentManager().getFragments();
            }
        }
        // An empty list means the tab is not attached yet, which keeps page polling.
        return Collections.emptyList();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the week slot of the first channel package, then the wallet row; returns the confirm dialog. */
    private static Dialog confirmWeek(View page) {
        page.findViewById(R.id.txt_subscribe_week).performClick();
        // Each tap opens a new dialog, so the latest dialog is first the payment choice and then
        // the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.prabhu_credit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String snackbar(Dialog dialog) {
        TextView bar = dialog.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Null until a snackbar has been shown in the dialog window, which the coupon test waits
        // on.
        return bar == null ? null : bar.getText().toString();
    }

    @Test
    public void channelsTabShowsEachPackageWithItsPricesAndMoviesTabEachMoviePackage() throws Exception {
        PackageActivity screen = openPackages("0");
        View basic = page(screen, 0, 0);
        View sports = page(screen, 0, 1);
        assertEquals("Basic", text(basic, R.id.package_names));
        // Prices are joined as day, week and month, so Basic costs 10 for a day, 60 for a week and
        // 200 for a month.
        assertEquals("10 60 200", text(basic, R.id.pg_price_day) + " " + text(basic, R.id.pg_price_week) + " " + text(basic, R.id.pg_price_month));
        assertEquals("Sports Plus", text(sports, R.id.package_names));
        assertEquals("20 120 400", text(sports, R.id.pg_price_day) + " " + text(sports, R.id.pg_price_week) + " " + text(sports, R.id.pg_price_month));

        View blockbusters = page(screen, 1, 0);
        View classics = page(screen, 1, 1);
        assertEquals("Blockbusters", text(blockbusters, R.id.package_name_tv));
        assertEquals("NRs 15", text(blockbusters, R.id.price1));
        assertEquals("Classics", text(classics, R.id.package_name_tv));
        assertEquals("NRs 50", text(classics, R.id.price1));
    }

    @Test
    public void buyingAChannelPackageForAWeekTakesThePriceAndShowsTheExpiry() throws Exception {
        PackageActivity screen = openPackages("500");
        View basic = page(screen, 0, 0);
        confirmWeek(basic).findViewById(R.id.copun_confirm).performClick();

        // The week label changing to Bought marks the end of the purchase. 500 less the week price
        // of 60 then leaves 440.0 on both the server and the stored user.
        waitFor(() -> "Bought".equals(text(basic, R.id.txt_subscribe_week)));
        assertEquals("440.0", api.state().account(EMAIL).userBalance);
        assertEquals("440.0", TestSupport.storedUser().getUserBalance());
        assertEquals(View.VISIBLE, basic.findViewById(R.id.linear_expiry_date).getVisibility());
        ApiStubState.Purchase bought = api.state().account(EMAIL).purchases.get("1");
        assertEquals("week", bought.timeSpan);
        // The expiry the server recorded must be shown in 12-hour time with AM or PM, then the
        // day, short month name and year.
        assertEquals(bought.expiry.format(DateTimeFormatter.ofPattern("hh:mm a, dd MMM yyyy")), text(basic, R.id.pg_expiry_date));
    }

    @Test
    public void aCouponLowersThePriceTakenAndEmptyOrUnknownCodesAreRefused() throws Exception {
        api.state().addCoupon("SAVE20", 20);
        // 50 is short of the week's 60 but covers the 40 left after the coupon.
        PackageActivity screen = openPackages("50");
        Dialog confirm = confirmWeek(page(screen, 0, 0));
        EditText code = confirm.findViewById(R.id.edit_redeem);

        confirm.findViewById(R.id.reedem_button).performClick();
        // An empty code is refused on the spot with a field error, so no wait is needed.
        assertEquals("Code can't be empty", code.getError().toString());

        code.setText("NOPE");
        confirm.findViewById(R.id.reedem_button).performClick();
        // An unknown code is refused only after the request returns, so the test waits for the
        // snackbar to appear.
        waitFor(() -> snackbar(confirm) != null);
        assertEquals("Invalid coupon code.", snackbar(confirm));

        code.setText("SAVE20");
        confirm.findViewById(R.id.reedem_button).performClick();
        waitFor(() -> text(confirm.getWindow().getDecorView(), R.id.saved_packageg_amount).startsWith("Save"));
        assertEquals("Save NRs 20.0", text(confirm.getWindow().getDecorView(), R.id.saved_packageg_amount));
        // The week price of 60 less the coupon's 20 gives 40.0, and trim drops any spacing around
        // the figure.
        assertEquals("40.0", text(confirm.getWindow().getDecorView(), R.id.price_modified).trim());

        confirm.findViewById(R.id.copun_confirm).performClick();
        // The confirmed purchase takes 40 from 50, leaving 10.0 both locally and on the server.
        waitFor(() -> "10.0".equals(TestSupport.storedUser().getUserBalance()));
        assertEquals("10.0", api.state().account(EMAIL).userBalance);
    }

    @Test
    public void tooLittleBalanceOpensTheLowBalanceDialogAndBuysNothing() throws Exception {
        PackageActivity screen = openPackages("50");
        Dialog confirm = confirmWeek(page(screen, 0, 0));
        confirm.findViewById(R.id.copun_confirm).performClick();

        // 50 is below the week price of 60, so confirming opens the low balance dialog and closes
        // the confirm dialog.
        Dialog low = ShadowDialog.getLatestDialog();
        assertEquals("Low Balance", ((TextView) low.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(confirm.isShowing());
        // The sleep and idle give any request time to land before the test checks that nothing was
        // bought and that the stored balance is still 50.0.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(api.state().account(EMAIL).purchases.isEmpty());
        assertEquals("50.0", TestSupport.storedUser().getUserBalance());
    }

    @Test
    public void viewChannelsListsThePackagesChannels() throws Exception {
        PackageActivity screen = openPackages("0");
        page(screen, 0, 1).findViewById(R.id.btn_view_channel).performClick();

        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.view_recycler_channel);
        // Measure and layout make the RecyclerView create its rows; without them getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 900, 900);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second of the three channels in Sports Plus.
        assertEquals("Cricket HD", text(list.getChildAt(1), R.id.item_name));
    }

    @Test
    public void buyingAMoviePackageTakesThePriceAndShowsTheExpiry() throws Exception {
        PackageActivity screen = openPackages("500");
        View blockbusters = page(screen, 1, 0);
        blockbusters.findViewById(R.id.buy).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the picker post its total before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The total shown is the amount later taken: 500 less 250.0 leaves 250.0.
        assertEquals("NRs 250.0", text(picker.getWindow().getDecorView(), R.id.totalamount));
        picker.findViewById(R.id.okPurchaseButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> blockbusters.findViewById(R.id.expiry_date_ll).getVisibility() == View.VISIBLE);
        assertEquals("250.0", api.state().account(EMAIL).userBalance);
        assertEquals("250.0", TestSupport.storedUser().getUserBalance());
        // The expiry text for the movie package must match the expiryDate() of the server purchase
        // exactly.
        assertEquals(api.state().account(EMAIL).purchases.get("101").expiryDate(), text(blockbusters, R.id.expiry_date));
    }

    @Test
    public void leavingBeforeTheListArrivesDropsIt() throws Exception {
        TestSupport.signIn(EMAIL, "secret123");
        CountDownLatch arrived = new CountDownLatch(1), release = new CountDownLatch(1);
        // The latches and the held server go to leaveBeforeTheAnswer, so the screen can be left
        // after the request arrives and before its 401 is released.
        HttpServer server = TestSupport.held(401, "{\"error\":\"Unauthenticated.\"}", arrived, release);
        ActivityController<PackageActivity> screen = Robolectric.buildActivity(PackageActivity.class).setup();
        View progress = screen.get().findViewById(R.id.package_list_progress);
        TestSupport.leaveBeforeTheAnswer(screen, arrived, release, server);
        // The spinner is still visible afterwards, so the late 401 changed nothing on the screen
        // that was left.
        assertEquals(View.VISIBLE, progress.getVisibility());
    }
}
