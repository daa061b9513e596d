/*
 * Displays a web page in a WebView, taking its address from the launching intent's "url" extra,
 * with a progress bar that is hidden once the page finishes loading.
 */
package com.caltelix.himalayatv.utils;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltelix.himalayatv.R;

/**
 * Shows an ad's page: loads the address the intent carries ("url") and hides the progress bar
 * once the page has loaded.
 */
public class AdsWebViewActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progress_web)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_web_view);
        ButterKnife.bind(this);

        // The client is set before loadUrl so the first page's finish is caught; onPageFinished
        // fires for each page load, and hiding an already gone bar again changes nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
