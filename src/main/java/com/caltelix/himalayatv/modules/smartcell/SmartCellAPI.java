/*
 * Retrofit service for a package flow: buying a package, listing the available packages and
 * unsubscribing a phone number. Each call takes the Authorization header as given and returns an
 * Observable of the raw Response, so callers check status codes themselves.
 */
package com.caltelix.himalayatv.modules.smartcell;

import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SmartCellAPI {

    /**
     * Fields are sent form-encoded under these exact keys. The package id goes as an int, and the
     * other values go as strings.
     */
    @FormUrlEncoded
    @POST("purchase/channel/package/smartcell")
    Observable<Response<NcellPackageSuccessResponse>> buySmartCellPackage(
            @Header("Authorization") String token,
            @Field("channelPackageId") int id,
            @Field("timeSpan") String timeSpan,
            @Field("duration") String duration,
            @Field("code") String code,
            @Field("is_subscribed") String isSubscribed,
            @Field("phone") String phone);

    @GET("packages/smartcell")
    Observable<Response<NcellChannelPackage>> getChannelSmartCellPackage(
            @Header("Authorization") String token
    );

    @FormUrlEncoded
    @POST("unsubscribe/packages/smartcell")
    Observable<Response<NcellPhoneNumberResponse>> unSubscribeSmartCell(
            @Header("Authorization") String token,
            @Field("phone") String phone,
            @Field("code") String code
    );
}
