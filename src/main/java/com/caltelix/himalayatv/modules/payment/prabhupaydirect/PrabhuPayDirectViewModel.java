/*
 * Holds the LiveData for a screen's OTP and purchase requests and passes each request to the
 * shared data model. Each purchasePackage or sendOtp call replaces the stored LiveData with a new
 * one. The matching getter must therefore be called after the request, and a LiveData observed
 * earlier gets no later results.
 */
package com.caltelix.himalayatv.modules.payment.prabhupaydirect;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseSuccess;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpLiveData;

public class PrabhuPayDirectViewModel extends AndroidViewModel {
    private LiveData<ChannelPackagePurchaseSuccess> packagePurchaseSuccessLiveData;
    private LiveData<PrabhuOtpLiveData> otpLiveData;

    public PrabhuPayDirectViewModel(@NonNull Application application) {
        super(application);
    }

    //livedata for purchasePackage
    public LiveData<ChannelPackagePurchaseSuccess> sendPackagePurchaseSuccessToObserver() {
        // Null until purchasePackage has been called at least once.
        return packagePurchaseSuccessLiveData;
    }

    public void purchasePackage(String token, String cellPhone, String otp, String transactionId, int channelPackageId, String timeSpan, int duration) {
        // The previous LiveData is dropped here; observers must re-subscribe to the one now
        // returned by the getter.
        packagePurchaseSuccessLiveData = PrabhuPayDirectDataModel.getInstance().purchasePackage(token, cellPhone, otp, transactionId, channelPackageId, timeSpan, duration);
    }

    //livedata for sendOtp
    public LiveData<PrabhuOtpLiveData> sendOTPResponseToObserver() {
        // Null until sendOtp has been called at least once.
        return otpLiveData;
    }

    public void sendOtp(String token, String mobileNumber, int channelPackageId, String timeSpan, int duration) {
        otpLiveData = PrabhuPayDirectDataModel.getInstance().sendOTP(token, mobileNumber, channelPackageId, timeSpan, duration);
    }
}
