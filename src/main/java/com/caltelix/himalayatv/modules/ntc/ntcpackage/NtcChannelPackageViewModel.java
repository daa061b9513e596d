/*
 * Holds the LiveData of the latest code request and of the latest purchase; each is replaced by
 * its trigger method and read through its getter. The requests go to the
 * NtcChannelPackageDataModel singleton. The ViewModel only keeps the references, so a result
 * outlives a configuration change for as long as the ViewModel does.
 */
package com.caltelix.himalayatv.modules.ntc.ntcpackage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ntc.NtcOtpLiveData;

/**
 * Exposes the two steps of an NTC package purchase: the code request, then the purchase with the
 * code and the transaction id from the first step.
 */
public class NtcChannelPackageViewModel extends AndroidViewModel {
    /**
     * Reassigned on every request, so an observer still attached to the old object never receives
     * the new result.
     */
    private LiveData<NtcOtpLiveData> otpLiveData;
    /**
     * Same rule as otpLiveData: each purchase gives a new object to observe.
     */
    private LiveData<NcellPackageSuccessResponse> packagePurchaseLiveData;

    public NtcChannelPackageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the LiveData, so observe again after calling.
     */
    public void sendPackagePurchaseOtp(String phone, int packageId, String timeSpan, String type) {
        otpLiveData = NtcChannelPackageDataModel.getInstance().sendPackagePurchaseOtp(phone, packageId, timeSpan, type);
    }

    /**
     * Returns null until sendPackagePurchaseOtp has run.
     */
    public LiveData<NtcOtpLiveData> sendPurchaseOtpResponsetoObserver() {
        return otpLiveData;
    }

    /**
     * Each call replaces the LiveData. Arguments go to NtcApiInterface.buyNtcPackage in the same
     * order; autoRenewal is sent as is_subscribed.
     */
    public void purchaseNtcPackage(String auth, int packageId, String timeSpan, String duration, String code, String autoRenewal, String phone, String transactionId) {
        packagePurchaseLiveData = NtcChannelPackageDataModel.getInstance().purchaseNtcPackage(auth, packageId, timeSpan, duration, code, autoRenewal, phone, transactionId);
    }

    /**
     * Returns null until purchaseNtcPackage has run.
     */
    public LiveData<NcellPackageSuccessResponse> sendNtcPackagePurchaseDataToObserver() {
        return packagePurchaseLiveData;
    }
}
