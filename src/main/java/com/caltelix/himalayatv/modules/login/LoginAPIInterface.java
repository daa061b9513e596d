/*
 * Besides the three Retrofit calls, the nested interfaces describe a sign-in flow that needs its
 * own implementations. LoginPresenter and LoginDataInteractor take the same seven sign-in values,
 * and NcellPresenter and NcellDataInteractor take the same four profile values. Each view and
 * listener pair has one callback for an error message and one for the signed-in User. Retrofit
 * implements only the annotated methods, not the nested interfaces.
 */
package com.caltelix.himalayatv.modules.login;

import com.caltelix.himalayatv.entity.User;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sign-in endpoints: email and password (normal), the same with an ISP customer id, and the Ncell
 * profile. Each returns Response, so HTTP error statuses reach the model's onNext.
 */
public interface LoginAPIInterface {

    /**
     * Form fields are sent as given; Retrofit leaves out a field whose argument is null.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("login")
    Observable<Response<User>> getNormalData(@Field("email") String email,
                                             @Field("password") String password,
                                             @Field("device_id") String deviceId,
                                             @Field("type") String type,
                                             @Field("device_version") String deviceVersion,
                                             @Field("fcm_token") String fcmToken);

    /**
     * customer_id is a primitive int, so it is always sent, as a decimal number.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("login/isp")
    Observable<Response<User>> getISPData(@Field("email") String email,
                                          @Field("password") String password,
                                          @Field("customer_id") int customerId,
                                          @Field("device_id") String deviceId,
                                          @Field("type") String type,
                                          @Field("device_version") String deviceVersion,
                                          @Field("fcm_token") String fcmToken);

    /**
     * Unlike the other two calls, this one sends no device, type or token fields, only profile
     * details.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("ncell/profile")
    Observable<Response<User>> getNcellData(@Field("full_name") String fullName,
                                            @Field("email") String email,
                                            @Field("phone") String phoneNumber,
                                            @Field("address") String address);

    /**
     * One callback gets the failure message and the other gets the signed-in User; the interface
     * does not enforce that only one is called.
     */
    interface LoginView {
        void onErrorGettingLoginData(String message);
        void onFinishedGettingLoginData(User user);
    }

    interface LoginPresenter {
        /**
         * Also carries customer_id, the only value getISPData needs that getNormalData does not.
         */
        void getLoginUpdateData(String email, String password, String deviceId, String type, String device_Version, String fcm_token, int customer_id);
    }

    interface LoginDataInteractor {
        /**
         * Same arguments in the same order as the presenter method, so values pass straight
         * through.
         */
        void getLoginData(String email, String password, String device_id, String type, String device_Version, String fcm_token, int customer_id);
    }

    /**
     * Mirrors LoginView's pair, with an error String or a User.
     */
    interface LoginDataListener {
        void onErrorGettingLoginUpdateData(String error);
        void onFinishedGettingLoginUpdateData(User user);
    }

    interface NcellView {
        void onErrorGettingNcellData(String message);
        void onFinishedGettingNcellData(User user);
    }

    interface NcellPresenter {
        /**
         * Takes exactly the four fields getNcellData sends.
         */
        void getNcellUpdateData(String fullName, String email, String phoneNumber, String address);
    }

    interface NcellDataInteractor {
        void getNcellData(String fullName, String email, String phoneNumber, String address);
    }

    /**
     * Mirrors NcellView's pair, with an error String or a User.
     */
    interface NcellDataListener {
        void onErrorGettingNcellUpdateData(String error);
        void onFinishedGettingNcellUpdateData(User user);
    }
}
