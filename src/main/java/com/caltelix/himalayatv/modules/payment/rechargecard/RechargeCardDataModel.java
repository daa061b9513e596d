/*
 * Redeems a recharge card PIN against the version-5 API and reports the result to the listener on
 * the main thread. A failed connect or an unknown host is retried before the failure reaches
 * onError. A 200 goes to the success callback. A 404 body is parsed as failure data and goes to
 * the failure callback. Other codes and other failures become an error string.
 */
package com.caltelix.himalayatv.modules.payment.rechargecard;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.RechargeCardFailureData;
import com.caltelix.himalayatv.entity.payment.RechargeCardSuccessData;
import com.caltelix.himalayatv.modules.payment.PaymentApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class RechargeCardDataModel implements PaymentApiInterface.RechargeCardInteractor{
    PaymentApiInterface.RechargeCardListener listener;
    final String logTag = RechargeCardDataModel.class.getSimpleName();

    public RechargeCardDataModel(PaymentApiInterface.RechargeCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void getRechargeCardData(final String token, String pinNumber, String deviceType) {
        Log.d(logTag, "getRechargeCardData: ");
        ApiManager.getAdapter_V5().create(PaymentApiInterface.class).getRechargeCardData(token, pinNumber, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                // Only a request that never reached the server is sent again: a redeem that
                // reached it may have been applied.
                .retry(5L, new Predicate<Throwable>() {
                    @Override
                    public boolean test(Throwable e) {
                        return e instanceof ConnectException || e instanceof UnknownHostException;
                    }
                })
                .subscribe(new Observer<Response<RechargeCardSuccessData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<RechargeCardSuccessData> response) {
                        Gson gson = new Gson();
                        // The body is passed on unchecked, so a 200 with an empty body reaches the
                        // view as null.
                        if (response.code() == 200) {
                            Timber.d("onResponse: 200,");
                            RechargeCardSuccessData rechargeCardSuccessData = response.body();
                            listener.onFinishedGettingRechargeCardData(rechargeCardSuccessData);
                        }
                        else if(response.code() == 404){
                            Timber.d("onResponse: 404,");
                            try {
                                RechargeCardFailureData rechargeCardFailureData = gson.fromJson(response.errorBody().string(), RechargeCardFailureData.class);
                                listener.onFinishedGettingRechargeCardData(rechargeCardFailureData);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingRechargeCardData("Error: Internal server error");
                            }
                        }
                        else if((response.code() >= 401 && response.code() <= 403) || response.code() == 422 || response.code() == 500){
                            Timber.d("onResponse: 400-500,");
                            try {
                                UserError errorResponse = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingRechargeCardData(errorResponse.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingRechargeCardData("Error: Internal server error");
                            }
                        }
                        else if (response.code() == 503) {
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingRechargeCardData("Error: Internal server error");
                        } else {
                            Timber.d("onResponse: other");
                            listener.onErrorGettingRechargeCardData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures that never produced a Response reach here, after any
                        // retries. Each type maps to a fixed message and any other
                        // throwable to the generic one.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingRechargeCardData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingRechargeCardData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingRechargeCardData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingRechargeCardData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingRechargeCardData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
