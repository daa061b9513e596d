package com.caltelix.himalayatv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiStubServer;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Shared test set-up: the API stand-in on a free port, an empty store, and waiting for results. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the API stand-in with the README's example data, points the app at it, clears the store. */
    public static ApiStubServer startApi() throws Exception {
        ApiStubServer server = ApiStubServer.start(0, Paths.get("stubs/api-data.json"));
        LinkConfig.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        RealmDelete.clearDataLogout(Realm.getDefaultInstance());
        return server;
    }

    /** A server that answers every request with one status and body, for the models' branches. */
    public static HttpServer scripted(int code, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        LinkConfig.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Network calls run on RxJava's io scheduler: idles the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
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
}
