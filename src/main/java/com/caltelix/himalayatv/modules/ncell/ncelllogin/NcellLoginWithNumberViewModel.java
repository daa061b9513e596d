/*
 * Wraps NcellLoginWithNumberDataModel for the UI. sendNcellPhoneNumberForOTP starts the OTP
 * request and keeps its LiveData, which sendNcellPhoneNumberObservable returns. The getter returns
 * null until the first request, and each request swaps in a new LiveData, so observers must attach
 * again after every send.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;

public class NcellLoginWithNumberViewModel extends AndroidViewModel {
    private LiveData<NcellPhoneNumberResponse> ncellPhoneNumberResponseLiveData;
    public NcellLoginWithNumberViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendNcellPhoneNumberForOTP(NcellPhoneNumber phoneNumber) {
    ncellPhoneNumberResponseLiveData = NcellLoginWithNumberDataModel.getInstance().sendNcellPhoneNumberForOTP(phoneNumber);
    }

    public LiveData<NcellPhoneNumberResponse> sendNcellPhoneNumberObservable() {
        return ncellPhoneNumberResponseLiveData;
    }


}
