/*
 * Declares the Retrofit GET to user_balance, which sends the given Authorization header and yields
 * the whole Response so callers can read its status code. The nested interfaces describe one
 * request's path: view calls presenter, presenter calls interactor, and the interactor reports
 * back through the listener, which the presenter relays to the view.
 */
package com.caltelix.himalayatv.modules.userbalance;

import com.caltelix.himalayatv.entity.userbalance.UserBalance;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * Network API Interface and
 * MVP Interfaces for User Balance
 */

public interface UserBalanceApiInterface {
    //  User Balance
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("user_balance")
    Observable<Response<UserBalance>> getUserBalanceData(@Header("Authorization") String authHeader);

    interface UserBalanceView {
        void onFinishedGettingUserBalanceData(UserBalance userBalance);

        void onErrorGettingUserBalanceData(String errorMessage);
    }

    interface UserBalancePresenter {
        void getUserBalanceData(String authToken);

    }

    interface UserBalanceInteractor {
        void getUserBalanceData(String authToken);
    }

    interface UserBalanceListener {
        void onFinishedGettingUserBalanceData(UserBalance userBalance);

        void onErrorGettingUserBalanceData(String errorMessage);
    }
}
