/*
 * Declares Retrofit endpoints for two OTP-and-payment path pairs: a recharge pair under prabhu-pay
 * and a direct channel package purchase pair under prabhu/direct_purchase/pack_channel. All four
 * are POSTs that send every value as a query parameter. Each returns a Response wrapper, so status
 * codes stay visible to the caller. The payment methods take an otp and a transactionId on top of
 * the identifying values of the matching OTP call.
 */
package com.caltelix.himalayatv.modules.payment;

import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpData;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuPaySuccess;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrabhuPayApiInterface {

    /**
     * The header name is lowercase here but capitalised in getChannelPackagePurchaseData. HTTP
     * header names are case-insensitive, so both fill the same header.
     */
    @POST("prabhu-pay/otp")
    Observable<Response<PrabhuOtpData>> sendOTP(@Header("authorization") String token,
                                                @Query("cellPhone") String cellPhone,
                                                @Query("amount") String amount);

    @POST("prabhu-pay/payment")
    Observable<Response<PrabhuPaySuccess>> performPrabhuRecharge(@Header("authorization") String token,
                                                         @Query("cellPhone") String cellPhone,
                                                         @Query("transactionId") String transactionId,
                                                         @Query("otp")String otp);


    /**
     * sendOtp differs from sendOTP only in letter case, so Java treats them as separate methods.
     * This one identifies the purchase by channelPackageId, timeSpan and duration instead of an
     * amount.
     */
    @POST("prabhu/direct_purchase/pack_channel/otp")
    Observable<Response<PrabhuOtpData>> sendOtp(@Header("authorization") String token,
                                                @Query("cellPhone") String cellPhone,
                                                @Query("channelPackageId") int channelPackageId,
                                                @Query("timeSpan") String timeSpan,
                                                @Query("duration") int duration);


    /**
     * The parameter order here differs from sendOtp (channelPackageId, duration, timeSpan, then
     * cellPhone), so callers must match arguments by position in this signature.
     */
    @POST("prabhu/direct_purchase/pack_channel/payment")
    Observable<Response<ChannelPackagePurchaseData>> getChannelPackagePurchaseData(@Header("Authorization") String token,
                                                                                 @Query("channelPackageId") int channelPackageId,
                                                                                 @Query("duration") int duration,
                                                                                 @Query("timeSpan") String timeSpan,
                                                                                 @Query("cellPhone") String cellPhone,
                                                                                 @Query("otp") String otp,
                                                                                 @Query("transactionId") String transactionId);



}
