package com.caltelix.himalayatv.modules.ntc;

import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ntc.NtcOtpResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for buying a channel package with an NTC code. Each returns Response<T>, so
 * HTTP error statuses arrive as values, not stream errors.
 */
public interface NtcApiInterface {

    /**
     * Sends a purchase code to the number. The answer carries the transaction id that the
     * purchase must send back.
     */
    @FormUrlEncoded
    @POST("otp/ntc/package")
    Observable<Response<NtcOtpResponse>> sendPackagePurchaseOtp(@Field("phone") String phone,
                                                               @Field("channelPackageId") int packageId,
                                                               @Field("timeSpan") String timeSpan,
                                                               @Field("type") String type);

    /**
     * The Authorization value is sent exactly as given, so the caller supplies any scheme prefix.
     */
    @FormUrlEncoded
    @POST("purchase/channel/package/ntc")
    Observable<Response<NcellPackageSuccessResponse>> buyNtcPackage(@Header("Authorization") String authToken,
                                                                    @Field("channelPackageId") int packageId,
                                                                    @Field("timeSpan") String timeSpan,
                                                                    @Field("duration") String duration,
                                                                    @Field("code") String code,
                                                                    @Field("is_subscribed") String isSubscribed,
                                                                    @Field("phone") String phone,
                                                                    @Field("transactionId") String transactionId);
}
