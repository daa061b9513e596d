/*
 * Sits between a view and ValidateLoginModel. The view's token request passes straight to the
 * model, and the model's two outcomes come back through this object, acting as the model's
 * listener, and are forwarded unchanged to the view.
 */
package com.caltelix.himalayatv.modules.validatelogin.validate;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;

public class ValidateLoginPresImpl implements ValidateLoginApiInterface.ValidateLoginPresenter, ValidateLoginApiInterface.ValidateLoginListener {

  private ValidateLoginApiInterface.ValidateLoginView validateLoginView;
  private ValidateLoginApiInterface.ValidateLoginInteractor validateLoginDataModel;

  public ValidateLoginPresImpl(ValidateLoginApiInterface.ValidateLoginView validateLoginView) {
    this.validateLoginView = validateLoginView;
    // Passing this makes the presenter the model's listener, which closes the loop; each presenter
    // creates its own model.
    validateLoginDataModel = new ValidateLoginModel(this);
  }

  @Override
  public void getValidateLoginData(String authToken) {
    validateLoginDataModel.getValidateLoginData(authToken);
  }

  @Override
  public void onFinishedGettingValidateLoginData(User body) {
    validateLoginView.onFinishedGettingValidateLoginData(body);
  }

  @Override
  public void onErrorGettingValidateLoginData(String error) {
    validateLoginView.onErrorGettingValidateLoginData(error);
  }
}
