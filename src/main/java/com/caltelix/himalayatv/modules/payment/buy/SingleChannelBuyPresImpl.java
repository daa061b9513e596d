/*
 * Presenter for the single-channel purchase. It forwards requests to a SingleChannelBuyDataModel
 * and, acting as that model's listener, relays each result unchanged to the view.
 */
package com.caltelix.himalayatv.modules.payment.buy;

import com.caltelix.himalayatv.entity.payment.SingleChannelBuyFailureData;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuySucessData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

public class SingleChannelBuyPresImpl implements PaymentApiInterface.SingleChannelBuyPresenter, PaymentApiInterface.SingleChannelBuyListener {
    PaymentApiInterface.SingleChannelBuyView view;
    PaymentApiInterface.SingleChannelBuyInteractor interactor;

    public SingleChannelBuyPresImpl(PaymentApiInterface.SingleChannelBuyView view) {
        this.view = view;
        // Passing this makes the presenter the model's listener. Because the model is built here,
        // each presenter owns its own model instance.
        this.interactor = new SingleChannelBuyDataModel(this);
    }

    @Override
    public void getBuyData(String token, String duration, int channelId, String timeSpan,String type) {
        // duration is still a String at this point; the data model does the parsing.
        interactor.getBuyData(token,duration,channelId,timeSpan,type);
    }

    @Override
    public void onFinishedGettingBuyData(SingleChannelBuySucessData response, String type) {
        view.onFinishedGettingBuyData(response,type);
    }

    @Override
    public void onFinishedGettingBuyData(SingleChannelBuyFailureData response) {
        view.onFinishedGettingBuyData(response);
    }

    @Override
    public void onErrorGettingBuyData(String error) {
        view.onErrorGettingBuyData(error);
    }
}
