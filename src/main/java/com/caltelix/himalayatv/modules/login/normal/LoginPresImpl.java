/*
 * Connects the login view to a LoginDataModel that it creates with itself as the listener, passing
 * requests down and relaying each result back to the view unchanged.
 */
package com.caltelix.himalayatv.modules.login.normal;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;

public class LoginPresImpl implements LoginAPIInterface.LoginDataListener, LoginAPIInterface.LoginPresenter{

    LoginAPIInterface.LoginView loginView;
    LoginAPIInterface.LoginDataInteractor dataInteractor;


    public LoginPresImpl(LoginAPIInterface.LoginView loginView) {
        this.loginView = loginView;
        this.dataInteractor = new LoginDataModel(this);
    }


    @Override
    public void getLoginUpdateData(String email, String password , String deviceId, String type , String device_Version , String fcm_token , int customer_id) {
        // All arguments pass through unchanged; a customer_id of 0 selects the normal login
        // endpoint.
        dataInteractor.getLoginData(email, password,deviceId , type  , device_Version , fcm_token , customer_id  );
    }


    @Override
    public void onErrorGettingLoginUpdateData(String error) {
        // Called on the main thread by the model, so the view is updated there.
        loginView.onErrorGettingLoginData(error);
    }

    @Override
    public void onFinishedGettingLoginUpdateData(User user) {
        loginView.onFinishedGettingLoginData(user);
    }


}
