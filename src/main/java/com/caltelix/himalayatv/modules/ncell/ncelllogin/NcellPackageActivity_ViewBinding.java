/*
 * Binds the package screen's views into NcellPackageActivity's fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * takes any root view. Each lookup throws if its id is missing or the view has another type.
 * unbind drops the activity reference before nulling each field, so a second call throws instead
 * of acting twice.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.utils.CustomViewPager;

/**
 * Butter Knife binding for the SIM package screen's title, back button, tabs and pager.
 */
public class NcellPackageActivity_ViewBinding implements Unbinder {
  private NcellPackageActivity target;

  @UiThread
  public NcellPackageActivity_ViewBinding(NcellPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcellPackageActivity_ViewBinding(NcellPackageActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.packageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NcellPackageActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.backBtn = null;
    target.packageName = null;
  }
}
