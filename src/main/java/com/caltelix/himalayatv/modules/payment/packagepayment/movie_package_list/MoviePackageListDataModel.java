/*
 * Fetches the movie package list for an auth token and reports the result to a listener, either as
 * a parsed MoviePackageData or as one error string. The request runs on the io scheduler, and
 * every listener callback arrives on the Android main thread. onNext sorts the HTTP status into
 * four outcomes: success, an error message from the server, a fixed server error, or a catch-all
 * message. onError picks a message from the type of the exception thrown. The Disposable captured
 * at subscription is kept so that dispose() can cancel the running request.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.movie_package_list;

import android.util.Log;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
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

public class MoviePackageListDataModel implements PackageApiInterface.MoviePackageInteractor {
    final String tag = MoviePackageListDataModel.class.getSimpleName();
    /**
     * Each branch of onNext and onError makes one call to this listener, so a request ends in
     * either one success or one error callback.
     */
    PackageApiInterface.MoviePackageListener listener;
    /**
     * Set in onSubscribe. It holds only the latest request, because each call to
     * getMoviePackageData overwrites it.
     */
    Disposable disposable;

    public MoviePackageListDataModel(PackageApiInterface.MoviePackageListener listener) {
        this.listener = listener;
    }

    @Override
    public void getMoviePackageData(String token) {
        Log.d(tag, "getPackageData: ");
        // Uses the adapter from getAdapter_V4(). subscribeOn moves the network call to io, and
        // observeOn makes the callbacks below run on the main thread, so the listener may touch
        // views.
        ApiManager.getAdapter_V4()
                .create(PackageApiInterface.class)
                .getMoviePackageData(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        Gson gson = new Gson();
                        // Only 200 counts as success. Any other 2xx, such as 201, falls through to
                        // the last branch and reports that data could not be fetched.
                        if (response.code() == 200) {
                            Timber.d("onResponse: 200,");
                            try {
                                // The body stream can be read only once. If reading or parsing
                                // throws (an empty body too), the listener gets a server error.
                                MoviePackageData packageData = gson.getAdapter(MoviePackageData.class).fromJson(response.body().string());
                                listener.onFinishedGettingMoviePackageData(packageData);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingMoviePackageData("Error: Internal server error");
                            }

                        } else if (response.code() >= 401 && response.code() <= 404 || response.code() == 422) {
                            // Reached for 401 to 404 and for 422, because && binds tighter than
                            // ||; a 400 or 405 skips this branch. The server's error body is
                            // parsed into UserError, and its message is forwarded.
                            Timber.d("onResponse: 400-500,");
                            try {
                                // A missing or unparsable error body makes this line or the next
                                // one throw, since Gson returns null for empty input. The catch
                                // then reports a generic server error instead.
                                UserError userError = gson.fromJson(response.errorBody().string(), UserError.class);
                                listener.onErrorGettingMoviePackageData(userError.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingMoviePackageData("Error: Internal server error");
                            }
                        } else if ((response.code() == 503) || (response.code() == 500)) {
                            // Both 500 and 503 get a fixed message, and the body is not read.
                            Timber.d("onResponse: 503,");
                            listener.onErrorGettingMoviePackageData("Error: Internal server error");
                        } else {
                            Timber.d("onResponse: other,");
                            listener.onErrorGettingMoviePackageData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Each exception type maps to its own message. None of these classes
                        // extends another, so the order of the checks does not change the result.
                        // Any other throwable gets the last message.
                        if (e instanceof HttpException) {
                            listener.onErrorGettingMoviePackageData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingMoviePackageData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingMoviePackageData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingMoviePackageData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingMoviePackageData("Internal Server Error.");
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Drops the answer of a request still running, for a screen that is gone. */
    @Override
    public void dispose() {
        // The field is null until onSubscribe runs, so calling this before any request does
        // nothing. Only the most recent request is cancelled.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
