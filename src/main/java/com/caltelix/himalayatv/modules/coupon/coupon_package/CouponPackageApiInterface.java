/*
 * Retrofit declaration of one form-encoded POST. Retrofit builds the implementation, and the
 * Response wrapper delivers non-2xx statuses as values instead of errors.
 */
package com.caltelix.himalayatv.modules.coupon.coupon_package;

import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Checks a coupon code against a package: the answer gives the saved amount and the lower price.
 */
public interface CouponPackageApiInterface {

    /**
     * The token goes into the Authorization header exactly as given, so the caller must supply any
     * scheme prefix. packageId is sent as a decimal number, and renewalFlag goes as the text of
     * the is_subscribed field.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("coupon/package")
    Observable<Response<CouponPackageResponse>> redeemCoupon(@Header("Authorization") String token,
                                                             @Field("code") String code,
                                                             @Field("packageId") int packageId,
                                                             @Field("time_span") String timeSpan,
                                                             @Field("is_subscribed") String renewalFlag);
}
