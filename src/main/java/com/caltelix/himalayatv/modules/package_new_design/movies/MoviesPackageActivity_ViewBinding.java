/*
 * Connects the activity's annotated view fields to views in its layout and releases them again.
 * Each lookup uses the id from the matching annotation and checks the view's type, failing with
 * the field name in the message when a view is missing or has another type. The one-argument
 * constructor searches the activity's window decor view.
 */
package com.caltelix.himalayatv.modules.package_new_design.movies;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

public class MoviesPackageActivity_ViewBinding implements Unbinder {
  private MoviesPackageActivity target;

  @UiThread
  public MoviesPackageActivity_ViewBinding(MoviesPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the eight fields in declaration order; it must run after setContentView so the views
   * exist.
   */
  @UiThread
  public MoviesPackageActivity_ViewBinding(MoviesPackageActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.package_progress, "field 'progressBar'", ProgressBar.class);
    target.no_package_available = Utils.findRequiredViewAsType(source, R.id.no_package_available, "field 'no_package_available'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.package_back_btn, "field 'backBtn'", ImageView.class);
    target.notificationNumber = Utils.findRequiredViewAsType(source, R.id.number_notification, "field 'notificationNumber'", TextView.class);
    target.frameNotification = Utils.findRequiredViewAsType(source, R.id.frame_notificaion, "field 'frameNotification'", FrameLayout.class);
    target.packageLayout = Utils.findRequiredViewAsType(source, R.id.relative_package, "field 'packageLayout'", RelativeLayout.class);
    target.subscription_recycler = Utils.findRequiredViewAsType(source, R.id.subscription_recycler, "field 'subscription_recycler'", RecyclerView.class);
    target.btnViewChannel = Utils.findRequiredViewAsType(source, R.id.btn_view_channel, "field 'btnViewChannel'", Button.class);
  }

  /**
   * Nulls every bound field and forgets the target; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoviesPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.no_package_available = null;
    target.backBtn = null;
    target.notificationNumber = null;
    target.frameNotification = null;
    target.packageLayout = null;
    target.subscription_recycler = null;
    target.btnViewChannel = null;
  }
}
