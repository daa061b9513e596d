/*
 * Connects a view to an NcellDataModel. The view's request goes through this presenter to the
 * model, which is created with this presenter as its listener. The model's user or error message
 * then goes back to the view unchanged.
 */
package com.caltelix.himalayatv.modules.ncell;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;

public class NcellPresImpl implements LoginAPIInterface.NcellDataListener, LoginAPIInterface.NcellPresenter {
    LoginAPIInterface.NcellView view;
     LoginAPIInterface.NcellDataInteractor interactor;


    public NcellPresImpl(LoginAPIInterface.NcellView view) {
        this.view = view;
        interactor = new NcellDataModel(this);
    }

    @Override
    public void getNcellUpdateData(String fullName, String email, String phoneNumber, String address) {
        interactor.getNcellData(fullName, email, phoneNumber, address);
    }

    @Override
    public void onErrorGettingNcellUpdateData(String error) {
        view.onErrorGettingNcellData(error);
    }

    @Override
    public void onFinishedGettingNcellUpdateData(User user) {
        view.onFinishedGettingNcellData(user);
    }


}
