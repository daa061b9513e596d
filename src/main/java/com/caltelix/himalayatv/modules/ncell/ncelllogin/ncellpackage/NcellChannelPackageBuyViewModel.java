/*
 * Thin AndroidViewModel over NcellChannelPackageBuyDataModel. The purchase call stores the
 * LiveData that the data model returns, and the getter hands that same object to the observer.
 * Callers send first, then fetch and observe.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;

/**
 * Buys a channel package with an Ncell code and exposes the result.
 */
public class NcellChannelPackageBuyViewModel extends AndroidViewModel {
    /**
     * Holds only the latest purchase's LiveData. It starts out null and is overwritten by each new
     * purchase.
     */
    private LiveData<NcellPackageSuccessResponse> packageSuccessLiveData;

    public NcellChannelPackageBuyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces the LiveData, so observe again after calling. Arguments go to
     * NcellApiInterface.buyNcellPackage in the same order.
     */
    public void sendNcellChannelPackage(String auth, int packageId, String timeSpan, String duration, String code, String isSubscribed, String phone) {
        packageSuccessLiveData = NcellChannelPackageBuyDataModel.getInstance().sendNcellChannelPackage(auth, packageId, timeSpan, duration, code, isSubscribed, phone);
    }

    /**
     * Returns null until sendNcellChannelPackage has run.
     */
    public LiveData<NcellPackageSuccessResponse> sendNcellChanllePackageSuccessObservable() {
        return packageSuccessLiveData;
    }
}
