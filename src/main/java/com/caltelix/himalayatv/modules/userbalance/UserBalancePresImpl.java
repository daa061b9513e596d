/*
 * Presenter for the user balance screen: it forwards requests to a UserBalanceDataModel created
 * with itself as listener, and relays each balance or error message unchanged to the view.
 */
package com.caltelix.himalayatv.modules.userbalance;

import com.caltelix.himalayatv.entity.userbalance.UserBalance;

public class UserBalancePresImpl implements UserBalanceApiInterface.UserBalancePresenter, UserBalanceApiInterface.UserBalanceListener {

    UserBalanceApiInterface.UserBalanceInteractor interactor;
    UserBalanceApiInterface.UserBalanceView view;

    public UserBalancePresImpl(UserBalanceApiInterface.UserBalanceView view) {
        this.view = view;
        // Passing this makes the data model's callbacks land in the two listener methods below.
        interactor = new UserBalanceDataModel(this);
    }

    @Override
    public void getUserBalanceData(String authToken) {
        interactor.getUserBalanceData(authToken);
    }

    @Override
    public void onErrorGettingUserBalanceData(String errorMessage) {
        view.onErrorGettingUserBalanceData(errorMessage);
    }

    @Override
    public void onFinishedGettingUserBalanceData(UserBalance userBalance) {
        view.onFinishedGettingUserBalanceData(userBalance);
    }
}
