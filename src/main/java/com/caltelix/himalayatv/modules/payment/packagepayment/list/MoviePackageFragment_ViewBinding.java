/*
 * Attaches a MoviePackageFragment's tab strip, custom pager and progress bar to views looked up by
 * id in the inflated layout, and later detaches them. The constructor fills the fragment's fields
 * at once. unbind may run only once, and after it the fragment's view fields are null again.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.utils.CustomViewPager;

/**
 * Butter Knife binding for a package tab's tabs, pager and progress bar.
 */
public class MoviePackageFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null marks the binding as cleared.
   */
  private MoviePackageFragment target;

  @UiThread
  public MoviePackageFragment_ViewBinding(MoviePackageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.package_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.package_pager, "field 'viewPager'", CustomViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.package_list_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePackageFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
  }
}
