/*
 * Requests premium package purchase data from the API and turns the outcome into a call on the
 * listener given at construction. The request runs on the io scheduler, and results are observed
 * on the Android main thread, so listener callbacks run on the UI thread. A 200 response passes
 * the body and the caller's token to the success callback. Every other status code and every
 * transport failure becomes one error string for the error callback. Each call to
 * getPackagePremiumPurchaseData starts its own request, and nothing is kept between calls.
 */
package com.caltelix.himalayatv.modules.payment.packagepremium.purchase;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.PackagePremiumPurchaseData;
import com.caltelix.himalayatv.modules.payment.packagepremium.PackagePremiumApiInterface;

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

public class PackagePremiumPurchaseDataModel implements PackagePremiumApiInterface.PackagePremiumPurchaseInteractor {
    /**
     * Receives the outcome of each request; every branch of onNext and onError ends in a call on
     * it.
     */
    PackagePremiumApiInterface.PackagePremiumPurchaseListener listener;
    final String logTag = PackagePremiumPurchaseDataModel.class.getSimpleName();

    public PackagePremiumPurchaseDataModel(PackagePremiumApiInterface.PackagePremiumPurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void getPackagePremiumPurchaseData(final String channelId, String packageId, String deviceType, final String userId, final String token) {
        Log.d(logTag, "getPackagePremiumPurchaseData: ");
        // A service proxy is created from ApiManager's adapter on every call; the method's
        // arguments go to the service in the same order.
        ApiManager.getAdapter().create(PackagePremiumApiInterface.class).getPackagePremiumPurchaseData(channelId, packageId, deviceType, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<PackagePremiumPurchaseData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<PackagePremiumPurchaseData> response) {
                        Gson gson = new Gson();
                        // The body goes to the listener unchecked, so a 200 with an empty body
                        // delivers null as the purchase data.
                        if (response.code() == 200) {
                            Timber.d("onResponse: 200,");
                            PackagePremiumPurchaseData packagePremiumPurchaseData = response.body();
                            listener.onFinishedGettingPackagePremiumPurchaseData(packagePremiumPurchaseData, token);
                        }
                        else if((response.code() >= 401 && response.code() <= 404) || response.code() == 422 || response.code() == 500){
                            Timber.d("onResponse: 400-500,");
                            try {
                                UserError errorResponse = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingPackagePremiumPurchaseData(errorResponse.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingPackagePremiumPurchaseData("Error: Internal server error");
                            }
                        }
                        else if (response.code() == 503) {
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingPackagePremiumPurchaseData("Error: Internal server error");
                        } else {
                            Timber.d("onResponse: other");
                            listener.onErrorGettingPackagePremiumPurchaseData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only when no Response was produced. Each exception type maps to
                        // a fixed message, and any other throwable gets the last, generic one.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingPackagePremiumPurchaseData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingPackagePremiumPurchaseData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingPackagePremiumPurchaseData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingPackagePremiumPurchaseData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingPackagePremiumPurchaseData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
