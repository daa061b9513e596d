/*
 * Declares the payment HTTP endpoints for Retrofit together with the MVP contracts that drive
 * them. In each purchase flow a View asks a Presenter, the Presenter hands the call to an
 * Interactor, and the Interactor calls one of the endpoint methods here. The Interactor reports
 * back through a Listener, and the Presenter relays each Listener call to the View. Listener and
 * View interfaces declare identical method sets, so that relay is a one-to-one forward. Every
 * endpoint takes the auth token as a header argument rather than reading it from shared state.
 */
package com.caltelix.himalayatv.modules.payment;

import com.caltelix.himalayatv.entity.payment.RechargeCardFailureData;
import com.caltelix.himalayatv.entity.payment.RechargeCardSuccessData;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuyFailureData;
import com.caltelix.himalayatv.entity.payment.SingleChannelBuySucessData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyData;
import com.caltelix.himalayatv.entity.payment.SingleMovieBuyFailureData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApiInterface {
    /**
     * Movie purchase is a POST whose values travel only as query parameters, with no request body
     * declared. Wrapping the result in Response makes non-2xx statuses arrive as normal emissions,
     * so callers can branch on the code and read errorBody.
     */
    @POST("purchase/movie")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<Response<SingleMovieBuyData>> getBuyData(@Header("Authorization") String token,
                                                        @Query("movieId") String movieId,
                                                        @Query("type") String type);

    /**
     * duration is an int at this layer, while the channel Presenter and Interactor take it as a
     * String, so the Interactor has to convert it before calling here.
     */
    @GET("purchase/channel")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<Response<SingleChannelBuySucessData>> getSingleChannelBuyData(@Header("Authorization") String token,
                                                                             @Query("duration") int duration,
                                                                             @Query("channelId") int channelId,
                                                                             @Query("timeSpan") String timeSpan,
                                                                             @Query("type") String type);

    @GET("scratch-card")
    @Headers("X-Requested-With:XMLHttpRequest")
    Observable<Response<RechargeCardSuccessData>> getRechargeCardData(@Header("Authorization") String token,
                                                                      @Query("scratchCard") String scratchCard,
                                                                      @Query("deviceType") String deviceType);



    /**
     * Callbacks from the data model to the presenter. The two onFinishedGettingBuyData overloads
     * are chosen by payload type, and only the success overload carries back the type given in the
     * request.
     */
    interface SingleMovieBuyListener{

        void onFinishedGettingBuyData(SingleMovieBuyData response, String type);
        void onFinishedGettingBuyData(SingleMovieBuyFailureData response);
        void onErrorGettingBuyData(String error);
    }

    interface SingleChannelBuyListener{

        void onFinishedGettingBuyData(SingleChannelBuySucessData response, String type);
        void onFinishedGettingBuyData(SingleChannelBuyFailureData response);
        void onErrorGettingBuyData(String error);
    }

    /**
     * Uses the same three-way split as the purchase listeners (success payload, failure payload or
     * error text), but with no echoed type.
     */
    interface RechargeCardListener{

        void onFinishedGettingRechargeCardData(RechargeCardSuccessData response);
        void onFinishedGettingRechargeCardData(RechargeCardFailureData response);
        void onErrorGettingRechargeCardData(String error);
    }



    interface  SingleMovieBuyView{
        void onFinishedGettingBuyData(SingleMovieBuyData response, String type);
        void onFinishedGettingBuyData(SingleMovieBuyFailureData response);
        void  onErrorGettingBuyData(String error);
    }

    interface  SingleChannelBuyView{
        void onFinishedGettingBuyData(SingleChannelBuySucessData response, String type);
        void onFinishedGettingBuyData(SingleChannelBuyFailureData response);
        void  onErrorGettingBuyData(String error);
    }

    interface RechargeCardView{
        void onFinishedGettingRechargeCardData(RechargeCardSuccessData response);
        void onFinishedGettingRechargeCardData(RechargeCardFailureData response);
        void  onErrorGettingRechargeCardData(String error);
    }

    interface SingleMovieBuyPresenter{
        void getBuyData(String token, String movieId, String type);
    }

    interface SingleMovieBuyInteractor{
        void getBuyData(String token, String movieId, String type);
    }

    interface SingleChannelBuyPresenter{
        /**
         * duration is a string that must parse as an int.
         */
        void getBuyData(String token,String duration, int channelId,String timeSpan,String type);
    }

    /**
     * The Interactor also keeps duration as a String. SingleChannelBuyDataModel parses it with
     * Integer.parseInt before building the request.
     */
    interface SingleChannelBuyInteractor{
        void getBuyData(String token,String duration, int channelId,String timeSpan,String type);
    }

    interface RechargeCardPresenter{
        void getRechargeCardData(String token, String scratchCard, String deviceType);
    }

    interface RechargeCardInteractor{
        void getRechargeCardData(String token, String scratchCard, String deviceType);
    }

}
