/*
 * Holds the LiveData of the latest OTP request so the screen can keep it across configuration
 * changes. The request itself is delegated to the data model singleton. The screen must call the
 * send method before it observes.
 */
package com.caltelix.himalayatv.modules.smartcell;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;

/**
 * Requests a code for a SmartCell number and exposes the result.
 */
public class SmartCellLoginWithNumberViewModel extends AndroidViewModel {
    /**
     * Replaced on every request and never cleared, so after a rotation the last result is still
     * available.
     */
    private LiveData<SmartCellPhoneNumberResponse> phoneNumberResponseLiveData;

    public SmartCellLoginWithNumberViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a new request and replaces the LiveData, so observers attached to the previous one
     * get no later results.
     */
    public void sendNcellPhoneNumberForOTP(SmartCellPhoneNumber phoneNumber) {
        phoneNumberResponseLiveData = SmartCellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(phoneNumber);
    }

    /**
     * Returns null until sendNcellPhoneNumberForOTP has run.
     */
    public LiveData<SmartCellPhoneNumberResponse> sendNcellPhoneNumberObservable() {
        return phoneNumberResponseLiveData;
    }
}
