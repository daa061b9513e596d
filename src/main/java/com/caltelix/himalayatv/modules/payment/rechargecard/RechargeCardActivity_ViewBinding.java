/*
 * Binds the activity's four view fields by resource id and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has a different type. unbind works only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.caltelix.himalayatv.modules.payment.rechargecard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

public class RechargeCardActivity_ViewBinding implements Unbinder {
  private RechargeCardActivity target;

  @UiThread
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target, View source) {
    this.target = target;

    target.back_rechargecard = Utils.findRequiredViewAsType(source, R.id.back_rechargecard, "field 'back_rechargecard'", RelativeLayout.class);
    target.pinNumberET = Utils.findRequiredViewAsType(source, R.id.pin_number_et, "field 'pinNumberET'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitBtn'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the null check above.
    this.target = null;

    target.back_rechargecard = null;
    target.pinNumberET = null;
    target.submitBtn = null;
    target.progress = null;
  }
}
