/*
 * Holds the LiveData of the latest SmartCell channel package purchase so the screen can keep it
 * across configuration changes. The request and the handling of its reply happen in the data model
 * singleton.
 */
package com.caltelix.himalayatv.modules.smartcell.smartcell_package;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;

/**
 * Buys a channel package with a SmartCell code and exposes the result.
 */
public class SmartCellChannelPackageBuyViewModel extends AndroidViewModel {
    /**
     * Replaced for each purchase and never cleared, so a re-created screen that observes again
     * gets the last posted result.
     */
    private LiveData<NcellPackageSuccessResponse> packageSuccessLiveData;

    public SmartCellChannelPackageBuyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the LiveData, so observe again after calling. Arguments go to
     * SmartCellAPI.buySmartCellPackage in the same order.
     */
    public void sendNcellChannelPackage(String auth, int packageId, String timeSpan, String duration, String code, String isSubscribed, String phone) {
        packageSuccessLiveData = SmartCellChannelPackageBuyDataModel.getInstance().sendNcellChannelPackage(auth, packageId, timeSpan, duration, code, isSubscribed, phone);
    }

    /**
     * Returns null until sendNcellChannelPackage has run.
     */
    public LiveData<NcellPackageSuccessResponse> sendNcellChanllePackageSuccessObservable() {
        return packageSuccessLiveData;
    }
}
