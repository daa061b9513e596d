/*
 * Presenter for auto-login: it builds an AutoLoginModel with itself as listener, forwards the
 * header and param to it, and relays each message or User straight to the view. onDestroy disposes
 * the model's pending request, so calling it when the view is torn down stops later callbacks to
 * that view.
 */
package com.caltelix.himalayatv.modules.validatelogin.auto;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;

public class AutoLoginPresImpl implements ValidateLoginApiInterface.AutoLoginPresenter, ValidateLoginApiInterface.AutoLoginListener {
    private ValidateLoginApiInterface.AutoLoginInteractor autoLoginDataModel;
    private ValidateLoginApiInterface.AutoLoginView autoLoginView;

    public AutoLoginPresImpl(ValidateLoginApiInterface.AutoLoginView autoLoginView) {
        this.autoLoginView = autoLoginView;
        autoLoginDataModel = new AutoLoginModel(this);
    }

    @Override
    public void getAutoLoginData(   String authHeader, String param) {
        autoLoginDataModel.getAutoLoginData(  authHeader, param);
    }

    @Override
    public void onDestroy() {
        autoLoginDataModel.dispose();
    }

    @Override
    public void onErrorGettingAutoLoginData(String message) {
        autoLoginView.onErrorGettingAutoLoginData(message);
    }

    @Override
    public void onFinishedGettingAutoLoginData(User user) {
        autoLoginView.onFinishedGettingAutoLoginData(user);
    }
}
