/*
 * Holds the LiveData of the latest OTP verification so the screen can keep it across configuration
 * changes. The request and the Realm storage are delegated to the data model singleton.
 */
package com.caltelix.himalayatv.modules.smartcell;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;

/**
 * Verifies a SmartCell login code and exposes the resulting user.
 */
public class SmartCellOTPViewModel extends AndroidViewModel {
    /**
     * Not reset between requests. After a rotation the screen can observe again and receive the
     * last user posted.
     */
    private LiveData<User> userLiveData;

    public SmartCellOTPViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the LiveData, so observers of an earlier one never see later results.
     * Observe again after calling.
     */
    public void sendSmartCellOTP(SmartCellOTP smartCellOTP) {
        userLiveData = SmartCellOTPDataModel.getInstance().sendSmartCellOTP(smartCellOTP);
    }

    /**
     * Returns null until sendSmartCellOTP has been called.
     */
    public LiveData<User> sendSmartCellOTPObservable() {
        return userLiveData;
    }
}
