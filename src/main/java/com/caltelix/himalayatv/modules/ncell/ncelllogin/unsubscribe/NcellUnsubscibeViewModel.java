/*
 * Keeps the latest unsubscribe LiveData from NcellUnsubscribeDataModel. The action method stores
 * it and the getter returns that same object, so callers send first and observe after.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.unsubscribe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;

/**
 * Unsubscribes an Ncell number from its packages with a code and exposes the result.
 */
public class NcellUnsubscibeViewModel extends AndroidViewModel {
    /**
     * Replaced on every unSubscribeNcell call, so observers of an earlier result see nothing from
     * later calls.
     */
    private LiveData<NcellPhoneNumberResponse> unsubscribeLiveData;

    public NcellUnsubscibeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the LiveData, so observe again after calling.
     */
    public void unSubscribeNcell(String auth, String phone, String code) {
        unsubscribeLiveData = NcellUnsubscribeDataModel.getInstance().unSubscribeNcell(auth, phone, code);
    }

    /**
     * Returns null until unSubscribeNcell has run.
     */
    public LiveData<NcellPhoneNumberResponse> unSubscribeNcellObservable() {
        return unsubscribeLiveData;
    }
}
