/*
 * Attaches an AccountFragment's list and progress bar to views found by id in the inflated layout,
 * and clears them on unbind. Each lookup fails at bind time if its view is missing or has another
 * type. unbind may run only once.
 */
package com.caltelix.himalayatv.modules.settings.account;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

/**
 * Butter Knife binding for the account list and its progress bar.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.listAccount = Utils.findRequiredViewAsType(source, R.id.list_account, "field 'listAccount'", ListView.class);
    target.account_progress = Utils.findRequiredViewAsType(source, R.id.account_progress, "field 'account_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAccount = null;
    target.account_progress = null;
  }
}
