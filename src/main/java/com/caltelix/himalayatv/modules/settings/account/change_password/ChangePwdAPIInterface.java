/*
 * Declares the contracts for a password change split into view, presenter, interactor and listener
 * roles, plus the Retrofit call the flow ends in. The presenter takes an auth value and three
 * password strings and passes them to the interactor. The interactor posts them as a form, and the
 * outcome returns through the listener to the view.
 */
package com.caltelix.himalayatv.modules.settings.account.change_password;

import com.caltelix.himalayatv.entity.ChangePassword;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChangePwdAPIInterface {
    /**
     * A relative path, so it is resolved against the base URL of whatever Retrofit instance
     * creates this service.
     */
    String CHANGE_END_POINT = "user/changePassword";
    interface ChangePwdView {

        void onFinishedGettingChangeData(ChangePassword changeData);

        void onErrorGettingChangeData(String message);

    }

    interface ChangePwdInteractor{
        void getPasswordData(String auth, String old_password, String password, String confirm_password);
    }

    interface ChangePwdPresenter{
        void setPasswordData(String auth, String old_password, String password, String confirm_password);
    }

    interface ChangePwdListner{
        void onFnishGettingChangedData(ChangePassword changeData);
        void onErrorGettingChangedData(String message);
    }

    /**
     * The Authorization value is sent exactly as given. Because the result is wrapped in Response,
     * any HTTP status reaches onNext, and only failures with no HTTP response reach onError.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST(CHANGE_END_POINT)
    Observable<Response<ChangePassword>> getData(@Header("Authorization") String auth, @Field("old_password") String old_password, @Field("password") String password, @Field("password_confirmation") String confrim_password);
}
