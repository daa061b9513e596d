/*
 * ViewModel that keeps the LiveData of the latest coupon check across configuration changes. It
 * starts the check in the CouponPackageDataModel singleton and only passes the result on.
 */
package com.caltelix.himalayatv.modules.coupon.coupon_package;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;

public class CouponPackageViewModel extends AndroidViewModel {
    /**
     * Replaced by every setCouponResponseLiveData call. Callers must call that first and then
     * observe this field, because observing earlier gets null.
     */
    private LiveData<CouponPackageResponse> couponResponseLiveData;

    public CouponPackageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a new check and replaces the LiveData, so observers attached to the previous one get
     * no later results.
     */
    public void setCouponResponseLiveData(String authHeader, String code, int packageId, String timeSpan, String renewalFlag) {
        couponResponseLiveData = CouponPackageDataModel.getInstance().redeemCoupon(authHeader, code, packageId, timeSpan, renewalFlag);
    }

    /**
     * Returns null until setCouponResponseLiveData has run.
     */
    public LiveData<CouponPackageResponse> couponResponseLiveData() {
        return couponResponseLiveData;
    }
}
