/*
 * Presenter for the movie purchase, built around a SingleMovieBuyDataModel that it creates with
 * itself as listener. Requests flow view to presenter to model, and results come back model to
 * presenter to view without change.
 */
package com.caltelix.himalayatv.modules.payment.buy;

import com.caltelix.himalayatv.entity.payment.SingleMovieBuyData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyFailureData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

public class SingleMovieBuyPresImpl implements PaymentApiInterface.SingleMovieBuyPresenter, PaymentApiInterface.SingleMovieBuyListener {
    PaymentApiInterface.SingleMovieBuyView view;
    PaymentApiInterface.SingleMovieBuyInteractor interactor;

    public SingleMovieBuyPresImpl(PaymentApiInterface.SingleMovieBuyView view) {
        this.view = view;
        // Each presenter creates its own model. Results are relayed to the view given here, so
        // that view has to be non-null for the callbacks to reach anything.
        this.interactor = new SingleMovieBuyDataModel(this);
    }

    @Override
    public void getBuyData(String token, String movieId, String type) {
        interactor.getBuyData(token,movieId,type);
    }

    @Override
    public void onFinishedGettingBuyData(SingleMovieBuyData response, String type) {
        // type is passed back exactly as the model received it, letting the view see the type of
        // the request that succeeded.
        view.onFinishedGettingBuyData(response,type);
    }

    @Override
    public void onFinishedGettingBuyData(SingleMovieBuyFailureData response) {
        view.onFinishedGettingBuyData(response);
    }

    @Override
    public void onErrorGettingBuyData(String error) {
        view.onErrorGettingBuyData(error);
    }
}
