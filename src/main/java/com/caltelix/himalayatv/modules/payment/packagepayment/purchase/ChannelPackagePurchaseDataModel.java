/*
 * Sends a channel package purchase request and reports the result to a listener, either as a
 * ChannelPackagePurchaseData together with the caller's purchaseType, or as one error string. The
 * response body arrives already typed as ChannelPackagePurchaseData. The request uses
 * ApiManager.getAdapter(), where the movie models use getAdapter_V4(). Callbacks run on the
 * Android main thread; onNext sorts HTTP statuses and onError sorts thrown exceptions.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.purchase;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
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

public class ChannelPackagePurchaseDataModel implements PackageApiInterface.ChannelPackagePurchaseInteractor {
    final String tag = ChannelPackagePurchaseDataModel.class.getSimpleName();
    PackageApiInterface.ChannelPackagePurchaseListener listener;

    public ChannelPackagePurchaseDataModel(PackageApiInterface.ChannelPackagePurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void getChannelPackagePurchaseData(String token, String packageId, String duration, String timeSpan, final String purchaseType, String couponCode) {
        Log.d(tag, "getChannelPackagePurchaseData: ");

        // purchaseType is not part of the request. It is final so the observer below can capture
        // it and hand it back on success. couponCode is sent along with token, packageId, duration
        // and timeSpan.
        ApiManager.getAdapter()
                .create(PackageApiInterface.class)
                .getChannelPackagePurchaseData(token, packageId, duration, timeSpan, couponCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ChannelPackagePurchaseData>>() {
                    // The Disposable is not stored, so this class offers no way to cancel the
                    // request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ChannelPackagePurchaseData> response) {

                        Gson gson = new Gson();
                        // On 200 the typed body is forwarded as it is, together with the captured
                        // purchaseType. No other 2xx counts as success.
                        if (response.code() == 200) {
                            ChannelPackagePurchaseData packagePurchaseData = response.body();
                            listener.onFinishedGettingChannelPackagePurchaseData(packagePurchaseData, purchaseType);
                        } else if (response.code() >= 401 && response.code() <= 404 || response.code() == 422
                                || response.code() == 500) {
                            // Covers 401 to 404, 422 and 500. Unlike in the movie models, a 500
                            // here reads the server's message from the error body instead of
                            // getting the fixed text. A 400 or 405 falls through to the last
                            // branch.
                            Timber.d("onResponse: 400-500,");
                            try {
                                // Gson maps the body onto UserError. An empty body yields null,
                                // and the getError() call on the next line then throws into the
                                // catch.
                                UserError userError = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingChannelPackagePurchaseData(userError.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // error body could not be read: report a generic server error
                                listener.onErrorGettingChannelPackagePurchaseData("Error: Internal server error");
                            }
                        } else if (response.code() == 503) {
                            // Only 503 gets the fixed server-error text, without reading the body.
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingChannelPackagePurchaseData("Error: Internal server error");
                        } else {
                            // Any status not matched above ends here, for example 400, 201 or 502.
                            Timber.d("onResponse: other");
                            listener.onErrorGettingChannelPackagePurchaseData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Uses the same mapping from exception to message as the movie models. Any
                        // throwable not listed gets the last message.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingChannelPackagePurchaseData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingChannelPackagePurchaseData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingChannelPackagePurchaseData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingChannelPackagePurchaseData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingChannelPackagePurchaseData("Internal Server Error.");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
