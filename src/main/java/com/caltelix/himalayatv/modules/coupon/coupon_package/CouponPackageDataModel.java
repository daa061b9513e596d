/*
 * Each call builds the API from ApiManager's adapter, runs the request on the IO scheduler and
 * delivers on the main thread, where setValue is allowed. onNext turns any HTTP answer into a
 * CouponPackageResponse, and onError turns a transport failure into one, so the returned LiveData
 * gets one value per call either way. The model caches no results between calls.
 */
package com.caltelix.himalayatv.modules.coupon.coupon_package;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Lazy singleton that checks a coupon and reports the result through a new LiveData for each
 * call, with the HTTP status in responseCode ("SelfErrorCode" for a transport failure).
 */
public class CouponPackageDataModel {
    /**
     * Created on the first getInstance call and kept for the process. It holds no other state, so
     * every caller shares the same stateless instance.
     */
    private static CouponPackageDataModel couponPackageDataModel;

    private CouponPackageDataModel() {
    }

    public static CouponPackageDataModel getInstance() {
        if (couponPackageDataModel == null) {
            couponPackageDataModel = new CouponPackageDataModel();
        }
        return couponPackageDataModel;
    }

    /**
     * Returns at once with an empty LiveData. The value arrives later on the main thread, so
     * observers must attach to this object to see it.
     */
    public LiveData<CouponPackageResponse> redeemCoupon(String authHeader, String code, int packageId, String timeSpan, String renewalFlag) {
        final MutableLiveData<CouponPackageResponse> responseMutableLiveData = new MutableLiveData<>();
        ApiManager.getAdapter().create(CouponPackageApiInterface.class)
                .redeemCoupon(authHeader, code, packageId, timeSpan, renewalFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CouponPackageResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<CouponPackageResponse> value) {
                        CouponPackageResponse couponPackageResponse;
                        // Only exactly 200 counts as success. Any other status, including other
                        // 2xx codes, takes the error-body path.
                        if (value.code() == 200) {
                            couponPackageResponse = value.body();
                        } else {
                            // Other statuses carry {"error": ...}; an unreadable body gets a fixed
                            // message.
                            try {
                                couponPackageResponse = new Gson().fromJson(value.errorBody().string(), CouponPackageResponse.class);
                            } catch (Exception e) {
                                couponPackageResponse = new CouponPackageResponse();
                                couponPackageResponse.setError("Error: Internal server error");
                            }
                        }
                        // Set after either branch and overwriting any response_code from the JSON,
                        // so the observer can tell the outcome from the code alone, for example
                        // "200" or "404".
                        couponPackageResponse.setResponseCode(String.valueOf(value.code()));
                        responseMutableLiveData.setValue(couponPackageResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        CouponPackageResponse couponPackageResponse = new CouponPackageResponse();
                        // A non-numeric marker, so it never equals a real HTTP status the observer
                        // compares against.
                        couponPackageResponse.setResponseCode("SelfErrorCode");
                        // The error text comes from ErrorHandling.errorMessage for the throwable,
                        // so a transport failure still gets a message to show.
                        couponPackageResponse.setError(new ErrorHandling().errorMessage(e));
                        responseMutableLiveData.setValue(couponPackageResponse);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return responseMutableLiveData;
    }
}
