/*
 * Performs the single-channel purchase request and turns its outcome into listener callbacks.
 * getBuyData parses the duration, builds the Retrofit service, runs the call on the IO scheduler
 * and delivers results on the Android main thread. There, onNext routes by HTTP status and onError
 * handles failures where no Response was produced. The listener passed to the constructor is the
 * only output, and the request type is echoed back with a successful result.
 */
package com.caltelix.himalayatv.modules.payment.buy;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuyFailureData;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuySucessData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

public class SingleChannelBuyDataModel implements PaymentApiInterface.SingleChannelBuyInteractor {
    PaymentApiInterface.SingleChannelBuyListener listener;
    final String tag = SingleChannelBuyDataModel.class.getSimpleName();

    public SingleChannelBuyDataModel(PaymentApiInterface.SingleChannelBuyListener listener) {
        this.listener = listener;
    }

    @Override
    public void getBuyData(String token, String duration, int channelId,String timeSpan,String type) {
        Log.d(tag, "getBuyData: ");
        // Integer.parseInt runs before the Observable is built, so a non-numeric duration throws
        // NumberFormatException to the caller of getBuyData and no listener method is called.
        // Observing on the main thread means every listener call below runs on the UI thread.
        ApiManager.getAdapter().create(PaymentApiInterface.class).getSingleChannelBuyData(token,Integer.parseInt(duration),channelId,timeSpan,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SingleChannelBuySucessData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<SingleChannelBuySucessData> response) {

                        Gson gson = new Gson();
                        // Routing examples: 200 passes the body on, and 203 is re-read as a
                        // failure payload. 401 to 404, 422 and 500 read a UserError from the error
                        // body, and 503 gets a fixed message. Anything else, such as 201, 400 or
                        // 502, falls to the last branch.
                        if (response.code() == 200) {
                            Timber.d("onResponse: 200,");
                            SingleChannelBuySucessData result = response.body();
                            listener.onFinishedGettingBuyData(result, type);
                        } else if (response.code() == 203) {
                            Timber.d("onResponse: 203,");
                            try {
                                // Any exception during conversion, including one from a null body,
                                // is caught and turned into the generic internal-server-error
                                // message.
                                SingleChannelBuyFailureData error = gson.fromJson(response.body().toString(), SingleChannelBuyFailureData.class);
                                listener.onFinishedGettingBuyData(error);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingBuyData("Error: Internal server error");
                            }
                        } else if (response.code() >= 401 && response.code() <= 404 || (response.code() == 422) || (response.code() == 500)) {
                            Timber.d("onResponse: 400-500,");
                            try {
                                // errorBody().string() consumes the error stream. If the text does
                                // not parse into a usable UserError, the catch reports the generic
                                // message instead.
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
                    public void onError(Throwable e) {
                        // Receives failures where no Response was produced, such as network
                        // errors. The text shown comes from ErrorHandling.
                        listener.onErrorGettingBuyData(new ErrorHandling().errorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
