/*
 * Fetches package data through a Retrofit service and RxJava, running the call on an IO thread and
 * handling its answer on the main thread. Each answer ends in exactly one listener call: a parsed
 * ChannelPackageData or MoviePackageData, chosen by the isChannel flag, or an error text picked
 * from the HTTP status or the thrown exception. The subscription is kept so dispose can stop
 * delivery to a screen that has gone away.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class PackageListDataModel implements PackageApiInterface.PackageInteractor {
    final String tag = PackageListDataModel.class.getSimpleName();

    /**
     * Gets every result and error on the main thread.
     */
    PackageApiInterface.PackageListener listener;
    /**
     * Set on subscribe; each new request overwrites it, so dispose stops only the latest request.
     */
    Disposable disposable;

    public PackageListDataModel(PackageApiInterface.PackageListener listener) {
        this.listener = listener;
    }

    @Override
    public void getPackageData(String token, String language, boolean isActive, boolean isChannel, String packageType) {

        Log.d(tag, "getPackageData: ");

        // Builds the service on each call; the request runs on an IO thread, its answer is
        // observed on the main thread, and unsubscribing happens on IO.
        ApiManager.getAdapter().create(PackageApiInterface.class)
                .getPackageData(token, language, isActive,isChannel, packageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that dispose can cut off this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {

                        Gson gson = new Gson();

                        if (responseBodyResponse.code() == 200) {
                            Timber.d("onResponse: 200,");

                            // If reading or parsing fails here (an empty body too), the listener
                            // gets a server error.
                            try {

                                // Reads the whole body into a string; a null body throws here and
                                // is caught below.
                                String rawJson = responseBodyResponse.body().string();
                                // Same flag as sent in the request picks the model type, so each
                                // call yields one kind of data.
                                if(isChannel) {
                                    ChannelPackageData model = gson.getAdapter(ChannelPackageData.class).fromJson(rawJson);
                                    listener.onFinishedGettingPackageData(model);
                                }else {
                                    MoviePackageData model = gson.getAdapter(MoviePackageData.class).fromJson(rawJson);
                                    listener.onFinishedGettingPackageData(model);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingPackageData("Error: Internal server error");
                            }

                        } else if ((responseBodyResponse.code() >= 401 && responseBodyResponse.code() <= 404) ||
                                responseBodyResponse.code() == 422) {
                            // Reached for 401, 402, 403, 404 and 422; the error body is parsed as
                            // UserError and its error text is passed on.
                            Timber.d("onResponse: 400-500,");

                            try {

                                // Gson returns null for an empty error body, so model.getError
                                // throws and the catch sends the generic message.
                                UserError model = gson.fromJson(responseBodyResponse.errorBody().string(), UserError.class);

                                listener.onErrorGettingPackageData(model.getError());

                            } catch (Exception e) {
                                e.printStackTrace();
                                // error body could not be read: report a generic server error
                                listener.onErrorGettingPackageData("Error: Internal server error");
                            }

                        } else if (responseBodyResponse.code() == 503 ||
                                responseBodyResponse.code() == 500) {
                            // Fixed message for 500 or 503; the error body is not read.
                            Timber.d("onResponse: 503,");

                            listener.onErrorGettingPackageData("Error: Internal server error");

                        } else {
                            // Any other status, for example 400, 502 or a 2xx other than 200, gets
                            // this text.
                            Timber.d("onResponse: other,");

                            listener.onErrorGettingPackageData("Error: Data could not be fetched");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Checked in this order; an exception matching none of these gets the last
                        // message.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingPackageData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingPackageData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingPackageData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingPackageData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingPackageData("Internal Server Error.");
                        }
                    }

                    // Nothing to do: the single response was already handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /** Drops the answer of a request still running, for a screen that is gone. */
    @Override
    public void dispose() {
        // Null until the first request subscribes, so calling before any request does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
