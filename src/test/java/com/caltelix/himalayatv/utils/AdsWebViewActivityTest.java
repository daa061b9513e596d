/*
 * Checks that AdsWebViewActivity loads the address given in its "url" extra and hides its progress
 * bar once the page finishes. A JDK HttpServer on a free local port serves a fixed page, and the
 * activity is built with that page's address. Robolectric's WebView does not do the load itself,
 * so the test fetches the address the WebView received and then reports the finished load to the
 * client the activity installed.
 */
package com.caltelix.himalayatv.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.caltelix.himalayatv.R;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AdsWebViewActivityTest {

    private static final String PAGE = "<html><body>Ad</body></html>";

    @Test
    public void loadsTheAddressAndHidesTheProgressBarOncePageIsLoaded() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad", exchange -> {
            byte[] bytes = PAGE.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 page, so the response is complete
            // once these bytes are written and the stream is closed.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            // Built from the port that was actually bound.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdsWebViewActivity.class).putExtra("url", url);
            AdsWebViewActivity activity = Robolectric.buildActivity(AdsWebViewActivity.class, intent).setup().get();
            View progress = activity.findViewById(R.id.progress_web);
            // The progress bar is visible right after setup, before any page has finished loading.
            assertEquals(View.VISIBLE, progress.getVisibility());

            // Robolectric's WebView does not fetch: fetch the address it was given, then report the
            // finished load of that address to the WebViewClient the activity set.
            WebView webView = activity.findViewById(R.id.webView);
            ShadowWebView web = shadowOf(webView);
            // The activity handed the extra to loadUrl unchanged.
            assertEquals(url, web.getLastLoadedUrl());
            try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
                assertEquals(PAGE, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
            assertEquals(View.GONE, progress.getVisibility());
        } finally {
            // Stops without delay, even when an assert above has failed.
            server.stop(0);
        }
    }
}
