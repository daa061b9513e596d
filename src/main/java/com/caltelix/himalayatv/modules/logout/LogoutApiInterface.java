/*
 * Declares the logout endpoint for Retrofit, along with the contracts that carry its result. The
 * presenter forwards the header to the interactor, which reports through the listener, and the
 * presenter hands that report on to the view.
 */
package com.caltelix.himalayatv.modules.logout;

import com.caltelix.himalayatv.entity.LogoutResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sign-out: the server forgets the bearer token. MVP contracts of the logout module.
 */
public interface LogoutApiInterface {

    /**
     * The caller passes the whole Authorization value, as "Bearer " plus the token. Wrapping the
     * body in Response means non-2xx codes reach onNext rather than onError.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("logout")
    Observable<Response<LogoutResponse>> logout(@Header("Authorization") String authHeader);

    interface LogoutView {
        void successfulLogout(LogoutResponse loggedOutResponse);
        void logoutError(String message);
    }

    interface LogoutPresenter {
        void logout(String authHeader);
    }

    interface LogoutInteractor {
        void logout(String authHeader);
    }

    interface LogoutListener {
        void successfulLogout(LogoutResponse loggedOutResponse);
        void logoutError(String message);
    }
}
