/*
 * Signs in against the stub API, opens MoviesPackageActivity from the main screen's movie packages
 * button and tests its list and each package's movie dialog. It also tests buying from the wallet
 * balance with and without a coupon, the low-balance refusal, dropping a list answer that arrives
 * after leaving, and the notification badge. open waits until the RecyclerView has laid out both
 * stub packages, so positions 0 and 1 can be tapped at once. Purchases are checked on both the
 * stub account and the stored user, and the screen checks the stored balance before sending
 * anything.
 */
package com.caltelix.himalayatv.modules.package_new_design.movies;

import static com.caltelix.himalayatv.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;
import apistub.ApiStubState;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.TestSupport;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.notification.NotificationActivity;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The movie packages screen, reached from the main screen after a sign-in, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoviesPackageActivityTest {

    private ApiStubServer api;
    /**
     * The stub's existing customer; tests set its balance before open so the sign-in stores that
     * balance.
     */
    private ApiStubState.Account account;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.startApi();
        account = api.state().account("customer@example.com");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Signs in, taps movie packages on the main screen and waits for the list. */
    private static Activity open() throws Exception {
        TestSupport.signIn("customer@example.com", "secret123");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.movie_packages_btn).performClick();
        Activity screen = TestSupport.startNext(main);
        // The test waits on child count, not adapter count, so both rows exist as laid-out views
        // that tap and text can read.
        waitFor(() -> list(screen).getChildCount() == 2);
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.subscription_recycler);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the list's item at that position, through the screen's item touch listener. */
    private static Dialog tap(Activity screen, int position) {
        RecyclerView list = list(screen);
        View item = list.getChildAt(position);
        // The centre of the item in the list's coordinates, since getLeft and getTop are relative
        // to the parent.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point form a tap. The tap reaches the list's item
        // touch listener, which performClick on the item would not go through.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsThePackagesAndViewListsTheFirstPackagesMovies() throws Exception {
        Activity screen = open();
        assertEquals("Blockbusters", text(list(screen).getChildAt(0), R.id.movie_package_name));
        assertEquals("NRs 50", text(list(screen).getChildAt(1), R.id.movie_package_price));

        screen.findViewById(R.id.btn_view_channel).performClick();
        Dialog movies = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the dialog's RecyclerView lay out its children before they
        // are counted.
        shadowOf(screen.getMainLooper()).idle();
        RecyclerView grid = movies.findViewById(R.id.view_recycler_channel);
        assertEquals(2, grid.getChildCount());
        assertEquals("River Song", text(grid.getChildAt(1), R.id.item_name));
    }

    @Test
    public void confirmingWithEnoughBalanceBuysThePackage() throws Exception {
        // With 100 in the wallet and a price of 50, the purchase leaves 50.0, a double written as
        // text.
        account.userBalance = "100";
        Activity screen = open();
        Dialog confirm = tap(screen, 1);
        assertEquals("Classics", text(confirm.findViewById(android.R.id.content), R.id.coupon_package_title));
        confirm.findViewById(R.id.copun_confirm).performClick();

        waitFor(() -> !confirm.isShowing());
        assertEquals("50.0", account.userBalance);
        assertEquals("50.0", TestSupport.storedUser().getUserBalance());
        // The expiry date comes from the stub's purchase record for package 102, the second row,
        // and that row must show it.
        String expiry = account.purchases.get("102").expiryDate();
        shadowOf(screen.getMainLooper()).idle();
        View item = list(screen).getChildAt(1);
        assertEquals(View.VISIBLE, item.findViewById(R.id.movie_package_expiry).getVisibility());
        assertEquals(expiry, text(item, R.id.movie_package_expiry));

        // Back restarts from the splash in a fresh task, clearing the back stack.
        screen.onBackPressed();
        Intent splash = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                splash.getFlags());
    }

    @Test
    public void aCouponLowersThePriceThatIsTaken() throws Exception {
        // Enough for the lowered price (10) only, not for the list price (15).
        account.userBalance = "12";
        // The coupon takes 5 off, so 15 becomes 10, and a balance of 12 leaves 2.0.
        api.state().addCoupon("MOVIE5", 5);
        Activity screen = open();
        Dialog confirm = tap(screen, 0);
        ((EditText) confirm.findViewById(R.id.edit_redeem)).setText("MOVIE5");
        confirm.findViewById(R.id.reedem_button).performClick();

        View content = confirm.findViewById(android.R.id.content);
        // The modified price arrives from the stub asynchronously, so the test waits for non-blank
        // text before reading it.
        waitFor(() -> text(content, R.id.price_modified).trim().length() > 0);
        assertEquals("10.0", text(content, R.id.price_modified).trim());
        confirm.findViewById(R.id.copun_confirm).performClick();
        waitFor(() -> !confirm.isShowing());
        assertEquals("2.0", account.userBalance);
    }

    @Test
    public void tooLittleBalanceOpensTheLowBalanceDialogAndBuysNothing() throws Exception {
        account.userBalance = "10";
        Activity screen = open();
        // The stand-in would now accept: only the screen's own check, on the stored balance, stops it.
        account.userBalance = "100";
        // Opening the confirm dialog must leave no extra Realm open.
        int open = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        Dialog confirm = tap(screen, 0);
        assertEquals(open, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration()));
        confirm.findViewById(R.id.copun_confirm).performClick();

        Dialog low = ShadowDialog.getLatestDialog();
        assertTrue(low != confirm && low.isShowing());
        assertEquals("Low Balance", ((TextView) low.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The sleep and idle give any request time to land; the unchanged stub balance and the
        // empty purchases show that none was sent.
        Thread.sleep(300);
        shadowOf(screen.getMainLooper()).idle();
        assertEquals("100", account.userBalance);
        assertTrue(account.purchases.isEmpty());
    }

    @Test
    public void leavingBeforeTheListArrivesDropsIt() throws Exception {
        TestSupport.signIn("customer@example.com", "secret123");
        // arrived opens when the held server gets the request, and release lets it answer; the
        // activity is left between the two.
        CountDownLatch arrived = new CountDownLatch(1), release = new CountDownLatch(1);
        HttpServer server = TestSupport.held(200, "{\"movie_package\":[{\"package_id\":\"7\",\"package_name\":\"Films\","
                + "\"expiry\":true}]}", arrived, release);
        ActivityController<MoviesPackageActivity> screen = Robolectric.buildActivity(MoviesPackageActivity.class).setup();
        // The screen is left while the answer is held, and the null adapter afterwards shows the
        // late list was never set.
        TestSupport.leaveBeforeTheAnswer(screen, arrived, release, server);
        assertNull(list(screen.get()).getAdapter());
    }

    @Test
    public void theBadgeOpensTheNotificationsAndClearsTheCount() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The count lives on the application object, and the screen shows it in the badge.
        app.notificationCount = 3;
        Activity screen = open();
        assertEquals("3", ((TextView) screen.findViewById(R.id.number_notification)).getText().toString());

        screen.findViewById(R.id.frame_notificaion).performClick();
        // Tapping the badge zeroes the shared count, hides the number and starts
        // NotificationActivity.
        assertEquals(0, app.notificationCount);
        assertEquals(View.GONE, screen.findViewById(R.id.number_notification).getVisibility());
        assertTrue(TestSupport.startNext(screen) instanceof NotificationActivity);
    }
}
