/*
 * Connects the password-change view to the model by acting as both the presenter and the model's
 * listener. A call to setPasswordData goes to the model, and its callbacks are forwarded unchanged
 * to the view.
 */
package com.caltelix.himalayatv.modules.settings.account.change_password;

import com.caltelix.himalayatv.entity.ChangePassword;

public class ChangePwdPresImpl implements ChangePwdAPIInterface.ChangePwdPresenter, ChangePwdAPIInterface.ChangePwdListner {

    ChangePwdAPIInterface.ChangePwdView view;
    ChangePwdAPIInterface.ChangePwdInteractor interactor;

    public ChangePwdPresImpl(ChangePwdAPIInterface.ChangePwdView view){
        this.view =view;
        // The presenter hands itself to the model as the listener and owns the model, so every
        // result travels back through this object.
        interactor = new ChangePwdModel(this);
    }

    @Override
    public void onErrorGettingChangedData(String message) {
        view.onErrorGettingChangeData(message);
    }

    @Override
    public void onFnishGettingChangedData(ChangePassword changeData) {
        view.onFinishedGettingChangeData(changeData);
    }


    @Override
    public void setPasswordData(String auth, String old_password, String password, String confirm_password) {
        interactor.getPasswordData(auth,old_password,password,confirm_password);
    }
}
