/*
 * Declares the Retrofit calls for listing and buying channel and movie packages. It also declares
 * the view, presenter, interactor and listener contracts for each module, whose matching methods
 * let a request be passed down that chain and its result passed back. The list calls return a raw
 * ResponseBody, so the caller parses the JSON itself; the purchase calls return typed bodies.
 * Every call wraps its body in Response, so non-2xx statuses arrive as values, and every call
 * sends the X-Requested-With header.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment;

import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package lists (channel and movie packages) and package purchases from the wallet, with the MVP
 * contracts of the list, movie list and purchase modules.
 */
public interface PackageApiInterface {

    /**
     * Authorization is sent exactly as given, so the caller adds the "Bearer " prefix, as
     * MoviePackageFragment does. isActive and isChannel go out as the query text true or false.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("packages")
    Observable<Response<ResponseBody>> getPackageData(@Header("Authorization") String token,
                                                      @Query("language") String language,
                                                      @Query("is_active") boolean isActive,
                                                      @Query("is_channel") boolean isChannel,
                                                      @Query("package_type") String packageType);

    /**
     * Takes only the token; this list call has no language or type filters.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("packages/movies")
    Observable<Response<ResponseBody>> getMoviePackageData(@Header("Authorization") String token);

    /**
     * Here the package id is a String and the field is named time_span, while the other package
     * purchase sends an int id and a field named timeSpan.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("purchase/channel/package")
    Observable<Response<ChannelPackagePurchaseData>> getChannelPackagePurchaseData(@Header("Authorization") String token,
                                                                                 @Field("channelPackageId") String packageId,
                                                                                 @Field("duration") String duration,
                                                                                 @Field("time_span") String timeSpan,
                                                                                 @Field("coupon") String coupon);

    /**
     * A movie purchase sends type where a channel purchase sends coupon.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("purchase/movie/package")
    Observable<Response<MoviePackagePurchaseDataMain>> getMoviePackagePurchaseData(@Header("Authorization") String token,
                                                                                 @Field("moviePackageId") String packageId,
                                                                                 @Field("duration") String duration,
                                                                                 @Field("time_span") String timeSpan,
                                                                                 @Field("type") String type);

    /**
     * Implemented by MoviePackageFragment. The two overloads of onFinishedGettingPackageData let
     * one tab show either channel or movie packages.
     */
    interface PackageView {
        void onErrorGettingPackageData(String error);
        void onFinishedGettingPackageData(ChannelPackageData data);
        void onFinishedGettingPackageData(MoviePackageData data);
    }

    /**
     * MoviePackageFragment calls onDestroy from onDestroyView, once its views are being torn down.
     */
    interface PackagePresenter {
        void getPackageData(String token, String language, boolean isActive, boolean isChannel, String packageType);

        void onDestroy();
    }

    interface PackageInteractor {
        void getPackageData(String token, String language, boolean isActive, boolean isChannel, String packageType);

        void dispose();
    }

    /**
     * Matches PackageView method for method, so results can be passed on unchanged.
     */
    interface PackageListener {
        void onErrorGettingPackageData(String error);
        void onFinishedGettingPackageData(ChannelPackageData data);
        void onFinishedGettingPackageData(MoviePackageData data);
    }

    interface MoviePackageView {
        void onErrorGettingMoviePackageData(String message);
        void onFinishedGettingMoviePackageData(MoviePackageData packageData);
    }

    interface MoviePackagePresenter {
        void getMoviePackageData(String token);

        void onDestroy();
    }

    interface MoviePackageInteractor {
        void getMoviePackageData(String token);

        void dispose();
    }

    interface MoviePackageListener {
        void onErrorGettingMoviePackageData(String errorInfo);
        void onFinishedGettingMoviePackageData(MoviePackageData packageData);
    }

    /**
     * purchaseType appears in the result callback as well as in the request.
     */
    interface ChannelPackagePurchaseView {
        void onErrorGettingChannelPackagePurchaseData(String message);
        void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData purchaseData, String purchaseType);
    }

    /**
     * The presenter takes both purchaseType and couponCode, but the HTTP call has a field only for
     * coupon.
     */
    interface ChannelPackagePurchasePresenter {
        void getChannelPackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, String couponCode);
    }

    interface ChannelPackagePurchaseInteractor {
        void getChannelPackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, String couponCode);
    }

    interface ChannelPackagePurchaseListener {
        void onErrorGettingChannelPackagePurchaseData(String errorInfo);
        void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData purchaseData, String purchaseType);
    }

    /**
     * position appears in both the request and the result signatures, so a result can be matched
     * to the item it was asked for.
     */
    interface MoviePackagePurchaseView {
        void onErrorGettingMoviePackageBuyData(String message);
        void onFinishedGettingMoviePackageData(MoviePackagePurchaseDataMain dataMain, String purchaseType, int position);
    }

    interface MoviePackagePurchasePresenter {
        void getMoviePackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, int position);
    }

    interface MoviePackagePurchaseInteractor {
        void getMoviePackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, int position);
    }

    interface MoviePackagePurchaseListener {
        void onErrorGettingMoviePackageBuyData(String errorInfo);
        void onFinishedGettingMoviePackageData(MoviePackagePurchaseDataMain dataMain, String purchaseType, int position);
    }
}
