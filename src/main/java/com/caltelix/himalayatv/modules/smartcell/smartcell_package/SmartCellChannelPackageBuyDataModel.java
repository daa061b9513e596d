/*
 * Builds the SmartCell purchase request and hands it to
 * NcellChannelPackageBuyDataModel.postPurchase, which subscribes and turns the reply into
 * LiveData. SmartCell and Ncell purchases therefore share one path for handling replies.
 */
package com.caltelix.himalayatv.modules.smartcell.smartcell_package;

import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageBuyDataModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellAPI;

/**
 * Lazy singleton that buys a channel package with a SmartCell code. Every outcome is posted,
 * once, as a NcellPackageSuccessResponse with responseCode set.
 */
public class SmartCellChannelPackageBuyDataModel {
    private static SmartCellChannelPackageBuyDataModel smartCellChannelPackageBuyDataModel;

    private SmartCellChannelPackageBuyDataModel() {
    }

    public static SmartCellChannelPackageBuyDataModel getInstance() {
        if (smartCellChannelPackageBuyDataModel == null) {
            smartCellChannelPackageBuyDataModel = new SmartCellChannelPackageBuyDataModel();
        }
        return smartCellChannelPackageBuyDataModel;
    }

    /**
     * Calls the SmartCell endpoint, passing the arguments to buySmartCellPackage in the same
     * order. timeSpan and duration are both strings, so the compiler will not catch them being
     * swapped.
     */
    public LiveData<NcellPackageSuccessResponse> sendNcellChannelPackage(String auth, int packageId, String timeSpan, String duration, String code, String isSubscribed, String phone) {
        // A fresh proxy on each call. Nothing is cached between purchases.
        SmartCellAPI smartCellAPI = ApiManager.getAdapter_V1_NTV().create(SmartCellAPI.class);
        return NcellChannelPackageBuyDataModel.postPurchase(smartCellAPI.buySmartCellPackage(auth, packageId, timeSpan, duration, code, isSubscribed, phone));
    }
}
