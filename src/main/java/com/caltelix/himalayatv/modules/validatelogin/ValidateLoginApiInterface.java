/*
 * Declares the Retrofit calls to validateLogin and the interfaces for two flows built on them.
 * Both GETs send the Authorization header and return the whole Response, so callers can read the
 * status code; the auto-login one adds a "param" query value. Each flow runs view to presenter to
 * interactor, with the interactor reporting back through a listener, and only the auto-login
 * presenter and interactor add a teardown step, onDestroy and dispose, to stop a pending request.
 */
package com.caltelix.himalayatv.modules.validatelogin;

import com.caltelix.himalayatv.entity.User;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ValidateLoginApiInterface {
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("validateLogin")
    Observable<Response<User>> getValidateLoginData( @Header("Authorization") String authHeader);

    /**
     * Same endpoint as above; the param value goes into the query string, e.g. ?param=abc.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("validateLogin")
    Observable<Response<User>> getAutoLoginData(  @Header("Authorization") String authHeader, @Query("param") String param);

    interface ValidateLoginView {
        void onErrorGettingValidateLoginData(String message);
        void onFinishedGettingValidateLoginData(User user);
    }
    interface AutoLoginView{
        void onErrorGettingAutoLoginData(String message);
        void onFinishedGettingAutoLoginData(User user);
    }

    interface ValidateLoginPresenter {
        void getValidateLoginData(String authToken);
    }
    interface AutoLoginPresenter{
        void getAutoLoginData(  String authHeader, String param);
        void onDestroy();
    }

    interface ValidateLoginInteractor {
        void getValidateLoginData(String authToken);
    }

    interface AutoLoginInteractor{
        void getAutoLoginData( String authHeader, String param);
        void dispose();
    }

    interface ValidateLoginListener {
        void onErrorGettingValidateLoginData(String message);
        void onFinishedGettingValidateLoginData(User user);
    }
    interface AutoLoginListener{
        void onErrorGettingAutoLoginData(String message);
        void onFinishedGettingAutoLoginData(User user);
    }
}
