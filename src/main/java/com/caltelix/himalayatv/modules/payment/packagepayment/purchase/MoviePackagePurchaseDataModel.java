/*
 * Sends a movie package purchase request and reports the result to a listener. The result is
 * either a MoviePackagePurchaseDataMain plus the caller's purchaseType and position, or one error
 * string. The request goes through ApiManager.getAdapter_V4(), runs on the io scheduler and calls
 * back on the Android main thread. onNext sorts HTTP statuses and onError sorts thrown exceptions,
 * and each branch makes one listener call.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.purchase;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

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

public class MoviePackagePurchaseDataModel implements PackageApiInterface.MoviePackagePurchaseInteractor {

    final String tag = MoviePackagePurchaseDataModel.class.getSimpleName();
    PackageApiInterface.MoviePackagePurchaseListener listener;


    public MoviePackagePurchaseDataModel(PackageApiInterface.MoviePackagePurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void getMoviePackagePurchaseData(String token, String packageId, String duration, String timeSpan, final String purchaseType, final int position) {
        Log.d(tag, "getMoviePackagePurchaseData: ");

        // purchaseType is sent to the server and is also kept as a final value for the success
        // callback. position is never sent; it is only handed back unchanged with the result.
        ApiManager.getAdapter_V4()
                .create(PackageApiInterface.class)
                .getMoviePackagePurchaseData(token, packageId, duration, timeSpan, purchaseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<MoviePackagePurchaseDataMain>>() {
                    // The Disposable is not kept, so this class cannot cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<MoviePackagePurchaseDataMain> response) {

                        Gson gson = new Gson();
                        // Only 200 counts as success. The typed body is forwarded without checks,
                        // together with the captured purchaseType and position.
                        if (response.code() == 200) {
                            Timber.d("onResponse: 200,");
                            MoviePackagePurchaseDataMain packageData = response.body();
                            listener.onFinishedGettingMoviePackageData(packageData, purchaseType, position);
                        } else if (response.code() >= 401 && response.code() <= 404 || response.code() == 422) {
                            // Reached only for 401 to 404 and for 422, because && binds before ||.
                            // The message comes from the UserError parsed out of the error body; a
                            // missing or unparsable body ends in the catch with the generic text.
                            Timber.d("onResponse: 400-500,");
                            try {
                                UserError userError = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingMoviePackageBuyData(userError.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingMoviePackageBuyData("Error: Internal server error");
                            }

                        } else if ((response.code() == 503) || (response.code() == 500)) {
                            // 500 and 503 share the fixed text, and the body is not read.
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingMoviePackageBuyData("Error: Internal server error");
                        } else {
                            // Any other status, such as 400, 201 or 502, gets the catch-all
                            // message.
                            Timber.d("onResponse: other,");
                            listener.onErrorGettingMoviePackageBuyData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The exception type picks the message, and any throwable not listed gets
                        // the last one. Errors go to onErrorGettingMoviePackageBuyData, while
                        // success goes to onFinishedGettingMoviePackageData.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingMoviePackageBuyData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingMoviePackageBuyData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingMoviePackageBuyData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingMoviePackageBuyData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingMoviePackageBuyData("Internal Server Error.");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
