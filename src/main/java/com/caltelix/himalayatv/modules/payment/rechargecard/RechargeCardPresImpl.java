/*
 * Passes recharge card requests from the view to a data model it creates with itself as listener.
 * It hands each of the three outcomes (error message, failure data or success data) back to the
 * matching view method unchanged.
 */
package com.caltelix.himalayatv.modules.payment.rechargecard;

import com.caltelix.himalayatv.entity.payment.RechargeCardFailureData;
import com.caltelix.himalayatv.entity.payment.RechargeCardSuccessData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

public class RechargeCardPresImpl implements PaymentApiInterface.RechargeCardPresenter, PaymentApiInterface.RechargeCardListener{

    PaymentApiInterface.RechargeCardView view;
    PaymentApiInterface.RechargeCardInteractor interactor;

    public RechargeCardPresImpl(PaymentApiInterface.RechargeCardView view) {
        this.view = view;
        // Registering this as the listener is what routes the model's results back through this
        // presenter to the view.
        interactor = new RechargeCardDataModel(this);
    }

    @Override
    public void getRechargeCardData(String token, String pinNumber, String deviceType) {
        interactor.getRechargeCardData(token, pinNumber, deviceType);
    }

    @Override
    public void onErrorGettingRechargeCardData(String message) {
        view.onErrorGettingRechargeCardData(message);
    }

    @Override
    public void onFinishedGettingRechargeCardData(RechargeCardFailureData rechargeCardFailureData) {
        // The overload is chosen by the argument's static type, so failure data and success data
        // reach different view methods.
        view.onFinishedGettingRechargeCardData(rechargeCardFailureData);
    }

    @Override
    public void onFinishedGettingRechargeCardData(RechargeCardSuccessData rechargeCardSuccessData) {
        view.onFinishedGettingRechargeCardData(rechargeCardSuccessData);
    }
}
