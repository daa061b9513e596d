/*
 * Looks up each of LoginActivity's seven views by id under a root view and assigns them to the
 * activity's package-visible fields, then sets them back to null on unbind. ButterKnife.bind in
 * LoginActivity.onCreate drives it.
 */
package com.caltelix.himalayatv.modules.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltelix.himalayatv.R;

/**
 * Butter Knife binding for the sign-in fields, button and progress bar.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the search runs from the window's decor view, which holds the whole
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name goes into that error's message.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.customerId = Utils.findRequiredViewAsType(source, R.id.customer_id, "field 'customerId'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ncellLoginBtn = Utils.findRequiredViewAsType(source, R.id.ncell_login_btn, "field 'ncellLoginBtn'", Button.class);
    target.smartCellLoginBtn = Utils.findRequiredViewAsType(source, R.id.smartcell_login_btn, "field 'smartCellLoginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, leaving them null as they
    // were before binding.
    target.email = null;
    target.password = null;
    target.customerId = null;
    target.loginBtn = null;
    target.progressBar = null;
    target.ncellLoginBtn = null;
    target.smartCellLoginBtn = null;
  }
}
