/*
 * Declares the premium package purchase request together with the view, presenter, interactor and
 * listener contracts around it. The presenter and interactor take the same five values. Both
 * result callbacks receive the parsed data and a token string, and the listener's callbacks match
 * the view's one for one.
 */
package com.caltelix.himalayatv.modules.payment.packagepremium;

import com.caltelix.himalayatv.entity.payment.PackagePremiumPurchaseData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Premium package purchase from the wallet, with the MVP contracts of its module. The token goes
 * into the Authorization header as given.
 */
public interface PackagePremiumApiInterface {

    /**
     * The fixed X-Requested-With header goes with every call. Wrapping the body in Response keeps
     * the status and error body visible, so non-2xx replies arrive as values rather than as stream
     * errors.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("purchase/premium/package")
    Observable<Response<PackagePremiumPurchaseData>> getPackagePremiumPurchaseData(@Field("channelId") String channelId,
                                                                                   @Field("packageId") String packageId,
                                                                                   @Field("deviceType") String deviceType,
                                                                                   @Field("userId") String userId,
                                                                                   @Header("Authorization") String token);

    /**
     * Implemented by the screen. It receives either an error message or the parsed purchase data.
     */
    interface PackagePremiumPurchaseView {
        void onErrorGettingPackagePremiumPurchaseData(String message);
        void onFinishedGettingPackagePremiumPurchaseData(PackagePremiumPurchaseData data, String token);
    }

    interface PackagePremiumPurchasePresenter {
        void getPackagePremiumPurchaseData(String channelId, String packageId, String deviceType, String userId, String token);
    }

    /**
     * Takes the same parameters as the presenter, so values pass from one layer to the next
     * without being reshaped.
     */
    interface PackagePremiumPurchaseInteractor {
        void getPackagePremiumPurchaseData(String channelId, String packageId, String deviceType, String userId, String token);
    }

    /**
     * Matches the view's callbacks, so results can be forwarded to the view unchanged.
     */
    interface PackagePremiumPurchaseListener {
        void onErrorGettingPackagePremiumPurchaseData(String message);
        void onFinishedGettingPackagePremiumPurchaseData(PackagePremiumPurchaseData data, String token);
    }
}
