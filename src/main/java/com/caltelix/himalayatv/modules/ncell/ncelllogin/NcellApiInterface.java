/*
 * Declares the Retrofit endpoints for Ncell and SmartCell phone-number OTP login, Ncell package
 * listing, purchase and unsubscription. Each call returns an Observable of a Retrofit Response.
 * With the RxJava adapter, any HTTP status, including error codes, therefore arrives in onNext,
 * and callers read value.code(). Only failures without a response reach onError. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NcellApiInterface {

    @Headers("Content-Type:application/json")
    @POST("otp/ncell")
    Observable<Response<NcellPhoneNumberResponse>> sendNcellPhoneNumberForOTP(@Body NcellPhoneNumber ncellPhoneNumber);

    /**
     * The X-Requested-With header is sent only on the Ncell verification call, not on the
     * SmartCell one.
     */
    @Headers({"X-Requested-With:XMLHttpRequest",
            "Content-Type:application/json"})
    @POST("otp/ncell/verify")
    Observable<Response<User>> verifyNcellOTP(@Body NcellOTP ncellOTP);

    @Headers("Content-Type:application/json")
    @POST("otp/smartcell")
    Observable<Response<SmartCellPhoneNumberResponse>> sendSmartCellPhoneNumberForOTP(@Body SmartCellPhoneNumber smartCellPhoneNumber);

    @Headers("Content-Type:application/json")
    @POST("otp/smartcell/verify")
    Observable<Response<User>> verifySmartCellOTP(@Body SmartCellOTP ncellOTP);

    /**
     * The token becomes the whole Authorization header value, so any prefix it needs must already
     * be part of the string.
     */
    @Headers("Content-Type:application/json")
    @GET("packages/ncell")
    Observable<Response<NcellChannelPackage>> getChannelNcellPackage(@Header("Authorization") String accessToken);

    /**
     * Sent as a form-encoded body. packageId is the only non-string field and is written as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("purchase/channel/package/ncell")
    Observable<Response<NcellPackageSuccessResponse>> buyNcellPackage(@Header("Authorization") String authToken,
                                                                      @Field("channelPackageId") int packageId,
                                                                      @Field("time_span") String timeSpan,
                                                                      @Field("duration") String duration,
                                                                      @Field("code") String code,
                                                                      @Field("is_subscribed") String isSubscribed,
                                                                      @Field("phone") String phone);

    /**
     * Reuses the phone-number OTP response type for its reply.
     */
    @FormUrlEncoded
    @POST("unsubscribe/packages/ncell")
    Observable<Response<NcellPhoneNumberResponse>> unSubscribe(@Header("Authorization") String authToken,
                                                                      @Field("phone") String phone,
                                                                      @Field("code") String code);

}
