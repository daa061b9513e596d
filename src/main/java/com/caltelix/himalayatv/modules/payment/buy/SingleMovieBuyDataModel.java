/*
 * Performs the movie purchase request and maps its outcome to listener callbacks. getBuyData
 * builds the service from ApiManager.getAdapter_V4(), runs the POST on the IO scheduler and
 * observes on the Android main thread, so listener calls happen on the UI thread. onNext branches
 * on the HTTP status carried by the Response. onError picks a fixed user-facing string by
 * exception type instead of delegating to a helper.
 */
package com.caltelix.himalayatv.modules.payment.buy;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyFailureData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class SingleMovieBuyDataModel implements PaymentApiInterface.SingleMovieBuyInteractor {
    PaymentApiInterface.SingleMovieBuyListener listener;
    final String tag = SingleMovieBuyDataModel.class.getSimpleName();

    public SingleMovieBuyDataModel(PaymentApiInterface.SingleMovieBuyListener listener) {
        this.listener = listener;
    }

    @Override
    public void getBuyData(String token, String movieId, String type) {
        Log.d(tag, "getBuyData: ");
        // Unlike the channel model, this uses getAdapter_V4 and passes movieId through as a String
        // with no conversion.
        ApiManager.getAdapter_V4().create(PaymentApiInterface.class).getBuyData(token, movieId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Observer<Response<SingleMovieBuyData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<SingleMovieBuyData> response) {

                Gson gson = new Gson();
                // A 200 hands the body on together with the request's type, and a 203 re-reads the
                // body as SingleMovieBuyFailureData. A 400 is outside the 401 to 404 range, so,
                // like a 502, it ends in the last branch.
                if (response.code() == 200) {
                    Timber.d("onResponse: 200,");
                    SingleMovieBuyData result = response.body();
                    listener.onFinishedGettingBuyData(result, type);
                } else if (response.code() == 203) {
                    Timber.d("onResponse: 203,");
                    try {
                        // A failed conversion, or one from a null body, lands in the catch and
                        // becomes the generic internal-server-error message.
                        SingleMovieBuyFailureData error = gson.fromJson(response.body().toString(), SingleMovieBuyFailureData.class);
                        listener.onFinishedGettingBuyData(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onErrorGettingBuyData("Error: Internal server error");
                    }
                } else if ((response.code() >= 401 && response.code() <= 404) || (response.code() == 422) || (response.code() == 500)) {
                    Timber.d("onResponse: 400-500,");
                    try {
                        // errorBody().string() consumes the error stream. If the text does not
                        // give a usable UserError, the catch sends the generic message.
                        UserError error = gson.fromJson(response.errorBody().string(), UserError.class);
                        listener.onErrorGettingBuyData(error.getError());
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onErrorGettingBuyData("Error: Internal server error");
                    }
                } else if (response.code() == 503) {
                    Timber.d("onResponse: 503,");
                    listener.onErrorGettingBuyData("Error: Internal server error");
                } else {
                    Timber.d("onResponse: other");
                    listener.onErrorGettingBuyData("Error: Data could not be fetched");
                }
            }

            @Override
            public void onError(Throwable t) {

                // Exception types are checked in turn, and each maps to a fixed message. Any
                // Throwable not listed, such as an IllegalStateException, gets the Internal Server
                // Error text.
                if (t instanceof HttpException) {
                    listener.onErrorGettingBuyData("No Internet Connection.");
                } else if (t instanceof UnknownHostException) {
                    listener.onErrorGettingBuyData("Couldn't connect to server.");
                } else if (t instanceof SocketTimeoutException) {
                    listener.onErrorGettingBuyData("Connection timed out.");
                } else if (t instanceof ConnectException) {
                    listener.onErrorGettingBuyData("Couldn't connect to server. Please check your network connection.");
                } else {
                    listener.onErrorGettingBuyData("Internal Server Error.");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
