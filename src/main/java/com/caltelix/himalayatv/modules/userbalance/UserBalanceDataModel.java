/*
 * Fetches the user's balance and turns every outcome into one call on the listener. The request
 * runs on the io scheduler and results arrive on the main thread. onNext sorts the HTTP status
 * code, and onError sorts transport failures, into fixed messages or the parsed server error.
 */
package com.caltelix.himalayatv.modules.userbalance;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.userbalance.UserBalance;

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

public class UserBalanceDataModel implements UserBalanceApiInterface.UserBalanceInteractor {

    final String tag = UserBalanceDataModel.class.getSimpleName();
    /**
     * Set once by the constructor; receives a balance or an error message for each request.
     */
    UserBalanceApiInterface.UserBalanceListener listener;

    public UserBalanceDataModel(UserBalanceApiInterface.UserBalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void getUserBalanceData(String authToken) {
        Log.d(tag, "getUserBalanceData: ");
        // A Retrofit service is created on each call from the shared adapter; subscribeOn(io)
        // keeps the network off the main thread and observeOn(mainThread) lets the listener update
        // views.
        ApiManager.getAdapter()
                .create(UserBalanceApiInterface.class)
                .getUserBalanceData(authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<UserBalance>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<UserBalance> response) {
                        Gson gson = new Gson();
                        // Because the observable emits the Response itself, non-2xx statuses
                        // arrive here rather than in onError; only 200 counts as success, so a 201
                        // or 204 falls to the last branch.
                        if(response.code()==200) {
                            Timber.d("onResponse: 200,");
                            UserBalance userBalance = response.body();
                            listener.onFinishedGettingUserBalanceData(userBalance);
                        } else if (response.code() >= 401 && response.code() <= 404
                                || response.code() == 422 || response.code() == 500) {
                            Timber.d("onResponse: 400-500,");
                            // Covers 401 to 404, 422 and 500, since && binds tighter than ||, so
                            // 422 matches without the range test. The error body is parsed as
                            // UserError JSON; any exception while reading or parsing it, including
                            // a null result from an empty body, sends the fixed message instead.
                            try {
                                UserError error = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingUserBalanceData(error.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingUserBalanceData("Error: Internal server error");
                            }
                        } else if (response.code() == 503) {
                            // 503 skips body parsing and reports a fixed message.
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingUserBalanceData("Error: Internal server error");
                        } else {
                            // Any other status, e.g. 201 or 302, gets the generic fetch message.
                            Timber.d("onResponse: other");
                            listener.onErrorGettingUserBalanceData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Checks the failure type in order: UnknownHostException when the host
                        // name cannot be resolved, SocketTimeoutException on a timeout,
                        // ConnectException when the connection fails; any other type gets the
                        // generic message.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingUserBalanceData("No Internet Connection.");
                        }else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingUserBalanceData("Couldn't connect to server.");
                        }else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingUserBalanceData("Connection timed out.");
                        }else if (e instanceof ConnectException) {
                            listener.onErrorGettingUserBalanceData("Couldn't connect to server. Please check your network connection.");
                        }else{
                            listener.onErrorGettingUserBalanceData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
