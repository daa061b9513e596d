/*
 * Looks up the web view and progress bar of an AdsWebViewActivity and assigns them to its fields,
 * then sets them back to null on unbind.
 */
package com.caltelix.himalayatv.utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.caltelix.himalayatv.R;

public class AdsWebViewActivity_ViewBinding implements Unbinder {
  private AdsWebViewActivity target;

  @UiThread
  public AdsWebViewActivity_ViewBinding(AdsWebViewActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdsWebViewActivity_ViewBinding(AdsWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_web, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsWebViewActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
