/*
 * LogoutApiInterface.LogoutInteractor built on a Retrofit call. Each logout makes the request on
 * the io scheduler and delivers exactly one listener call on the main thread. The HTTP status
 * decides between a success and which error message is sent.
 */
package com.caltelix.himalayatv.modules.logout;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.entity.LogoutResponse;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Sends the sign-out and reports it to the listener on the main thread: 200 is a success, an
 * error body's message or a fixed message otherwise.
 */
public class LogoutModel implements LogoutApiInterface.LogoutInteractor {

    /**
     * The presenter that owns this model is its listener, so results always flow back to that
     * presenter.
     */
    private final LogoutApiInterface.LogoutListener listener;

    LogoutModel(LogoutApiInterface.LogoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void logout(String authHeader) {
        // A new service object is created from the adapter on every call. The network work runs on
        // Schedulers.io and the callbacks run on the main thread.
        ApiManager.getAdapter_V1_NTV().create(LogoutApiInterface.class).logout(authHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LogoutResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<LogoutResponse> value) {
                        // Only 200 counts as success. Another 2xx such as 204 falls to the
                        // error-body branch; its null errorBody throws, and the catch sends "Data
                        // could not be fetched".
                        if (value.code() == 200) {
                            listener.successfulLogout(value.body());
                        } else if (value.code() == 500 || value.code() == 503) {
                            listener.logoutError("Error: Internal server error");
                        } else {
                            try {
                                // If reading or parsing the body fails, for example because it is
                                // not JSON for UserError, the catch below sends the fixed message.
                                listener.logoutError(new Gson().fromJson(value.errorBody().string(), UserError.class).getError());
                            } catch (Exception e) {
                                listener.logoutError("Error: Data could not be fetched");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures such as no connection or a timeout arrive here, not
                        // in onNext. ErrorHandling turns the Throwable into the message.
                        listener.logoutError(new ErrorHandling().errorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
