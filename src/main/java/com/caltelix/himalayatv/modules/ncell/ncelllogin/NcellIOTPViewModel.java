/*
 * Wraps NcellOTPDataModel for the UI. sendNcellOTP starts verification and keeps the returned
 * LiveData, which sendNcellOTPObservable returns. The getter returns null before the first send,
 * and each send replaces the LiveData, so observers must attach again.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;

public class NcellIOTPViewModel extends AndroidViewModel {
    private LiveData<User> userLiveData;
    public NcellIOTPViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendNcellOTP(NcellOTP ncellOTP) {
        userLiveData = NcellOTPDataModel.getInstance().sendNcellOTP(ncellOTP);
    }

    public LiveData<User> sendNcellOTPObservable() {
        return userLiveData;
    }
}
