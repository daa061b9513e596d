/*
 * Shared scaffolding for the Robolectric tests. It starts the stub API server or a one-answer
 * HttpServer on a free port and overwrites the static LinkConfig.BASE_URL with its address, so the
 * latest server started is the one the app reaches; it wipes Realm, and it waits for background
 * results by idling the main looper in a polling loop. The sign-in helpers go through the app's
 * own presenter and data models, then read back the user they persisted.
 */
package com.caltelix.himalayatv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;
import com.caltelix.himalayatv.modules.login.normal.LoginPresImpl;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberDataModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellOTPDataModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberDataModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellOTPDataModel;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared test set-up: the API stand-in on a free port, an empty store, and waiting for results. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the API stand-in with the README's example data, points the app at it, clears the store. */
    public static ApiStubServer startApi() throws Exception {
        // Port 0 lets the OS pick a free port, read back with server.port().
        ApiStubServer server = ApiStubServer.start(0, Paths.get("stubs/api-data.json"));
        LinkConfig.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        // Cleared after the server starts, so each caller begins with no stored session.
        RealmDelete.clearDataLogout(Realm.getDefaultInstance());
        return server;
    }

    /** A server that answers every request with one status and body, for the models' branches. */
    public static HttpServer scripted(int code, String body) throws Exception {
        // An arrival latch nobody awaits and a release latch already at zero make every request
        // answer at once.
        return held(code, body, new CountDownLatch(1), new CountDownLatch(0));
    }

    /** Like scripted, but counts arrived down as a request comes in and answers once release is down. */
    public static HttpServer held(int code, String body, CountDownLatch arrived, CountDownLatch release) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's thread, so awaiting release blocks only this
            // exchange while the test thread goes on.
            arrived.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer there is no body, which an empty string needs, since
            // 0 would mean a chunked body.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        LinkConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /**
     * Leaves the screen while its request is held at the server, then lets the answer out and runs
     * what it posts back.
     */
    public static void leaveBeforeTheAnswer(ActivityController<?> screen, CountDownLatch arrived, CountDownLatch release,
                                            HttpServer server) throws Exception {
        // Tearing the screen down only after the request has arrived ensures the answer really
        // lands after the screen is gone.
        if (!arrived.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("no request");
        }
        screen.pause().stop().destroy();
        release.countDown();
        // stop(5) lets the released exchange finish for up to five seconds, and the sleep gives
        // the client thread time to post its result before the looper runs it.
        server.stop(5);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Network calls run on RxJava's io scheduler: idles the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass first runs pending main-thread work, where background results are delivered,
        // then checks the condition, polling every 20 ms for up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Signs in with email and password through the app's presenter; returns the stored user. */
    public static User signIn(String email, String password) throws InterruptedException {
        // A one-slot array lets the anonymous view record completion; an error message or "200"
        // ends the wait.
        final String[] done = new String[1];
        new LoginPresImpl(new LoginAPIInterface.LoginView() {
            @Override
            public void onErrorGettingLoginData(String message) {
                done[0] = message;
            }

            @Override
            public void onFinishedGettingLoginData(User user) {
                done[0] = "200";
            }
        }).getLoginUpdateData(email, password, "device", LinkConfig.DEVICE_TYPE, "15", "", 0);
        waitFor(() -> done[0] != null);
        // The user is read back from Realm instead of the callback, so this reflects what sign-in
        // persisted, or null after a failure on an empty store.
        return storedUser();
    }

    /**
     * Signs a SIM account in ("ncell" or "smartcell") through the app's code request and code
     * check, with the code the stand-in sent; returns the stored user.
     */
    public static User signInBySim(ApiStubServer api, String sim, String phone) throws InterruptedException {
        // Any tag other than LOGIN_NCELL takes the second SIM flow.
        boolean ncell = sim.equals(LinkConfig.LOGIN_NCELL);
        Object[] sent = new Object[1];
        if (ncell) {
            NcellPhoneNumber number = new NcellPhoneNumber();
            number.setPhone(phone);
            // observeForever needs no lifecycle owner, and the first posted value, success or not,
            // ends the wait.
            NcellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(number).observeForever(r -> sent[0] = r);
        } else {
            SmartCellPhoneNumber number = new SmartCellPhoneNumber();
            number.setPhone(phone);
            SmartCellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(number).observeForever(r -> sent[0] = r);
        }
        waitFor(() -> sent[0] != null);
        User[] signedIn = new User[1];
        if (ncell) {
            NcellOTP otp = new NcellOTP();
            otp.setPhone(phone);
            // The code comes from the server's state for this phone, so the code request must have
            // completed first.
            otp.setCode(api.state().sentCode(phone));
            NcellOTPDataModel.getInstance().sendNcellOTP(otp).observeForever(u -> signedIn[0] = u);
        } else {
            SmartCellOTP otp = new SmartCellOTP();
            otp.setPhone_number(phone);
            otp.setCode(api.state().sentCode(phone));
            SmartCellOTPDataModel.getInstance().sendSmartCellOTP(otp).observeForever(u -> signedIn[0] = u);
        }
        waitFor(() -> signedIn[0] != null);
        return storedUser();
    }

    public static User storedUser() {
        return RealmRead.findUser(Realm.getDefaultInstance());
    }

    /** Starts the screen the activity asked to open, as Android would, and returns it. */
    public static Activity startNext(Activity from) {
        // Unlike peek, getNextStartedActivity removes the intent, and passing it to buildActivity
        // gives the new screen its extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A class missing from the classpath becomes a test failure instead of a checked
            // exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
