/*
 * Runs the auto-login check for a presenter and reports through AutoLoginListener.
 * getAutoLoginData builds a service from the getAdapter_V1_NTV() adapter and subscribes;
 * onSubscribe stores the Disposable, so a later dispose() from the presenter's onDestroy stops
 * callbacks for the pending request. onNext sorts the HTTP status, and onError the failure type,
 * into a User or a user-facing message.
 */
package com.caltelix.himalayatv.modules.validatelogin.auto;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;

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

/**
 * Sends the auto-login request and ends each request not disposed in one listener call: the User
 * on 200, a message otherwise.
 */
public class AutoLoginModel implements ValidateLoginApiInterface.AutoLoginInteractor {

    private final String TAG = AutoLoginModel.class.getSimpleName();
    private ValidateLoginApiInterface.AutoLoginListener autoLoginListener;
    /**
     * Holds only the latest request's subscription; a second getAutoLoginData call overwrites it,
     * so dispose() cancels just the newest one.
     */
    private Disposable disposable;
    AutoLoginModel(ValidateLoginApiInterface.AutoLoginListener autoLoginListener) {
        this.autoLoginListener = autoLoginListener;
    }

    @Override
    public void getAutoLoginData(String authToken, String deviceDetailToken) {
        Timber.tag(TAG).d("getAutoLoginData: ");
        // The request runs on the io scheduler and callbacks run on the main thread. The
        // Disposable is kept, so dispose() can cancel the request.
        ApiManager.getAdapter_V1_NTV()
                .create(ValidateLoginApiInterface.class)
                .getAutoLoginData( authToken, deviceDetailToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Response<User> response) {
                        Gson gson = new Gson();
                        // Logged before the status check, so for error statuses body() is null and
                        // the log shows null.
                        Timber.d("responsebody" + response.body());
                        //noinspection ConstantConditions
                        if(response.code()==200) {
                            // Only 200 counts as success; the User is passed on as returned.
                            autoLoginListener.onFinishedGettingAutoLoginData(response.body());
                        }
                        else if (response.code()>=401 && response.code()<=404 ||response.code() == 422) {
                            // For 401 to 404 and 422 the error body is parsed as UserError; unlike
                            // the balance model, 500 is handled together with 503 below and is not
                            // parsed. Any exception while reading or parsing, such as a null
                            // result from an empty body, sends the fixed message instead.
                            try {
                                UserError error = gson.fromJson(response.errorBody().string(), UserError.class);
                                @SuppressWarnings("ConstantConditions") String errorMessage = error.getError();
                                autoLoginListener.onErrorGettingAutoLoginData(errorMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                                autoLoginListener.onErrorGettingAutoLoginData("Error: Internal server error");
                            }
                        } else if (response.code() == 503 || response.code() == 500 ) {
                            // 500 and 503 share this fixed message without reading the body.
                            autoLoginListener.onErrorGettingAutoLoginData("Error: Internal server error");
                        } else {
                            // Remaining statuses, e.g. 201 or 302, end here.
                            autoLoginListener.onErrorGettingAutoLoginData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Checks the failure type in order: UnknownHostException when the host
                        // name cannot be resolved, SocketTimeoutException on a timeout,
                        // ConnectException when the connection fails; other types get the generic
                        // text.
                        if (e instanceof HttpException) {
                            autoLoginListener.onErrorGettingAutoLoginData("No Internet Connection.");
                        }else if (e instanceof UnknownHostException) {
                            autoLoginListener.onErrorGettingAutoLoginData("Couldn't connect to server.");
                        }else if (e instanceof SocketTimeoutException) {
                            autoLoginListener.onErrorGettingAutoLoginData("Connection timed out.");
                        }else if (e instanceof ConnectException) {
                            autoLoginListener.onErrorGettingAutoLoginData("Couldn't connect to server. Please check your network connection.");
                        }else{
                            autoLoginListener.onErrorGettingAutoLoginData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dispose() {
        // Null before the first subscription, so dispose() before any request does nothing;
        // disposing an already disposed subscription has no further effect in RxJava.
        if (disposable != null)
            disposable.dispose();
    }
}
