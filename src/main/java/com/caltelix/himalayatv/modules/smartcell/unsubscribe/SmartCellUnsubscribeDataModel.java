/*
 * Builds the SmartCell unsubscribe request and passes it to
 * NcellUnsubscribeDataModel.postUnsubscribe, which subscribes and converts the reply. Both
 * operators therefore share that handling.
 */
package com.caltelix.himalayatv.modules.smartcell.unsubscribe;

import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.unsubscribe.NcellUnsubscribeDataModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellAPI;

/**
 * Lazy singleton that unsubscribes a SmartCell number. Every outcome is posted, once, as a
 * NcellPhoneNumberResponse with responseCode set; the observer does not expect null.
 */
public class SmartCellUnsubscribeDataModel {
    private static SmartCellUnsubscribeDataModel smartCellUnsubscribeDataModel;

    private SmartCellUnsubscribeDataModel() {
    }

    public static SmartCellUnsubscribeDataModel getInstance() {
        if (smartCellUnsubscribeDataModel == null) {
            smartCellUnsubscribeDataModel = new SmartCellUnsubscribeDataModel();
        }
        return smartCellUnsubscribeDataModel;
    }

    /**
     * The order auth, phone, code must match unSubscribeSmartCell. All three are strings, so a
     * swap still compiles.
     */
    public LiveData<NcellPhoneNumberResponse> unSubscribeNcell(String auth, String phone, String code) {
        SmartCellAPI smartCellAPI = ApiManager.getAdapter_V1_NTV().create(SmartCellAPI.class);
        return NcellUnsubscribeDataModel.postUnsubscribe(smartCellAPI.unSubscribeSmartCell(auth, phone, code));
    }
}
