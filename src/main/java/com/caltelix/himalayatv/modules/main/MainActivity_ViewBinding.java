/*
 * Looks up each of MainActivity's seven views by id under a root view and assigns them to the
 * activity's package-visible fields, then sets them back to null on unbind. ButterKnife.bind in
 * MainActivity.onCreate drives it.
 */
package com.caltelix.himalayatv.modules.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

/**
 * Butter Knife binding for the main screen's views.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the search runs from the window's decor view, which holds the whole
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error's message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.user_balance, "field 'userBalance'", TextView.class);
    target.packagesBtn = Utils.findRequiredViewAsType(source, R.id.packages_btn, "field 'packagesBtn'", Button.class);
    target.simPackagesBtn = Utils.findRequiredViewAsType(source, R.id.sim_packages_btn, "field 'simPackagesBtn'", Button.class);
    target.moviePackagesBtn = Utils.findRequiredViewAsType(source, R.id.movie_packages_btn, "field 'moviePackagesBtn'", Button.class);
    target.topupBtn = Utils.findRequiredViewAsType(source, R.id.topup_btn, "field 'topupBtn'", Button.class);
    target.accountBtn = Utils.findRequiredViewAsType(source, R.id.account_btn, "field 'accountBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, leaving them null as they
    // were before binding.
    target.userName = null;
    target.userBalance = null;
    target.packagesBtn = null;
    target.simPackagesBtn = null;
    target.moviePackagesBtn = null;
    target.topupBtn = null;
    target.accountBtn = null;
  }
}
