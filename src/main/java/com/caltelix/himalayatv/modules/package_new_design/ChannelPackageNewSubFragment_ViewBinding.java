/*
 * Connects views from the package card layout to fields of ChannelPackageNewSubFragment, and
 * clears them again. The constructor looks up each id under the given source view and assigns it
 * with its expected type. unbind nulls the same fields and drops the target, and it can run only
 * once per binding. The fragment's fields must not be private for these direct assignments to
 * compile, and every id must exist in the inflated layout.
 */
package com.caltelix.himalayatv.modules.package_new_design;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

/**
 * Butter Knife binding for the package card: name, description, the three price slots, the
 * renewal switch, the expiry row and the buttons.
 */
public class ChannelPackageNewSubFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; after that, null marks the binding as used up.
   */
  private ChannelPackageNewSubFragment target;

  /**
   * Must be built on the main thread, because it reads the view tree.
   */
  @UiThread
  public ChannelPackageNewSubFragment_ViewBinding(ChannelPackageNewSubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view has a different type. The quoted field description is used only in that message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.package_progess, "field 'progressBar'", ProgressBar.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_names, "field 'package_name'", TextView.class);
    target.package_description = Utils.findRequiredViewAsType(source, R.id.package_description, "field 'package_description'", TextView.class);
    // btnViewChannel is bound as a TextView, so the layout view only needs to be a TextView or a
    // subclass of it.
    target.btnViewChannel = Utils.findRequiredViewAsType(source, R.id.btn_view_channel, "field 'btnViewChannel'", TextView.class);
    target.priceDay = Utils.findRequiredViewAsType(source, R.id.pg_price_day, "field 'priceDay'", TextView.class);
    target.priceWeek = Utils.findRequiredViewAsType(source, R.id.pg_price_week, "field 'priceWeek'", TextView.class);
    target.priceMonth = Utils.findRequiredViewAsType(source, R.id.pg_price_month, "field 'priceMonth'", TextView.class);
    target.textDay = Utils.findRequiredViewAsType(source, R.id.pg_text_day, "field 'textDay'", TextView.class);
    target.textWeek = Utils.findRequiredViewAsType(source, R.id.pg_text_week, "field 'textWeek'", TextView.class);
    target.textMonth = Utils.findRequiredViewAsType(source, R.id.pg_text_month, "field 'textMonth'", TextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.text_daily_pack, "field 'txtDay'", TextView.class);
    target.txtWeek = Utils.findRequiredViewAsType(source, R.id.text_two_week, "field 'txtWeek'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.text_month_pack, "field 'txtMonth'", TextView.class);
    target.txtPackageRenewal = Utils.findRequiredViewAsType(source, R.id.package_text_renewal, "field 'txtPackageRenewal'", TextView.class);
    target.pgSaveWeek = Utils.findRequiredViewAsType(source, R.id.pg_save_week, "field 'pgSaveWeek'", TextView.class);
    target.pgSaveMonth = Utils.findRequiredViewAsType(source, R.id.pg_save_month, "field 'pgSaveMonth'", TextView.class);
    target.subscribe_day = Utils.findRequiredViewAsType(source, R.id.subscribe_day_package, "field 'subscribe_day'", TextView.class);
    target.subscribe_week = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_week, "field 'subscribe_week'", TextView.class);
    target.subscribe_month = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_month, "field 'subscribe_month'", TextView.class);
    target.txtMessageSubscribe = Utils.findRequiredViewAsType(source, R.id.txt_message_subscribe, "field 'txtMessageSubscribe'", TextView.class);
    // The renewal view in the layout must be a SwitchCompat or a subclass of it.
    target.packageSwitchButton = Utils.findRequiredViewAsType(source, R.id.package_switchButton, "field 'packageSwitchButton'", SwitchCompat.class);
    target.btnGift = Utils.findRequiredViewAsType(source, R.id.btn_git, "field 'btnGift'", Button.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.pg_expiry_date, "field 'expiryDate'", TextView.class);
    target.linearLayoutExpiry = Utils.findRequiredViewAsType(source, R.id.linear_expiry_date, "field 'linearLayoutExpiry'", LinearLayout.class);
    target.packageBuyDay = Utils.findRequiredViewAsType(source, R.id.package_buy_day, "field 'packageBuyDay'", LinearLayout.class);
    target.linearSubscribe = Utils.findRequiredViewAsType(source, R.id.linear_subscribe, "field 'linearSubscribe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPackageNewSubFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails the check above.
    this.target = null;

    // Nulling every field lets the old views be collected while the fragment lives on; the
    // fragment must not use these fields after unbind.
    target.progressBar = null;
    target.package_name = null;
    target.package_description = null;
    target.btnViewChannel = null;
    target.priceDay = null;
    target.priceWeek = null;
    target.priceMonth = null;
    target.textDay = null;
    target.textWeek = null;
    target.textMonth = null;
    target.txtDay = null;
    target.txtWeek = null;
    target.txtMonth = null;
    target.txtPackageRenewal = null;
    target.pgSaveWeek = null;
    target.pgSaveMonth = null;
    target.subscribe_day = null;
    target.subscribe_week = null;
    target.subscribe_month = null;
    target.txtMessageSubscribe = null;
    target.packageSwitchButton = null;
    target.btnGift = null;
    target.expiryDate = null;
    target.linearLayoutExpiry = null;
    target.packageBuyDay = null;
    target.linearSubscribe = null;
  }
}
