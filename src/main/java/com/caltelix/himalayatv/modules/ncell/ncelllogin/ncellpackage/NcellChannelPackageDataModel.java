/*
 * Turns a package-list request into a single NcellChannelPackage value. loadChannelPackage picks
 * the endpoint interface from the user type, subscribes off the main thread and maps each outcome
 * to an object, so observers always get one and branch on responseCode. Unlike the purchase model,
 * the status is set once after both branches, and an unreadable error body gets its own fixed
 * message.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellApiInterface;
import com.caltelix.himalayatv.modules.smartcell.SmartCellAPI;
import com.caltelix.himalayatv.utils.ErrorHandling;
import com.caltelix.himalayatv.utils.LinkConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lazy singleton that loads the SIM's channel package list (packages/smartcell for SmartCell
 * users, packages/ncell otherwise) and reports it through a new LiveData for each call, with the
 * HTTP status in responseCode ("SelfErrorCode" for a transport failure).
 */
public class NcellChannelPackageDataModel {
    /**
     * The only instance, created lazily by getInstance; the class keeps no per-call state.
     */
    private static NcellChannelPackageDataModel ncellChannelPackageDataModel;

    private NcellChannelPackageDataModel() {
    }

    public static NcellChannelPackageDataModel getInstance() {
        if (ncellChannelPackageDataModel == null) {
            ncellChannelPackageDataModel = new NcellChannelPackageDataModel();
        }
        return ncellChannelPackageDataModel;
    }

    public LiveData<NcellChannelPackage> loadChannelPackage(String authHeader, String userType) {
        final MutableLiveData<NcellChannelPackage> responseMutableLiveData = new MutableLiveData<>();
        Retrofit adapter = ApiManager.getAdapter_V1_NTV();
        // The comparison ignores case, so any casing of LinkConfig.LOGIN_SMARTCELL picks
        // SmartCellAPI and every other value goes to NcellApiInterface. A null userType throws
        // here, before any request is made.
        Observable<Response<NcellChannelPackage>> request = userType.equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)
                ? adapter.create(SmartCellAPI.class).getChannelSmartCellPackage(authHeader)
                : adapter.create(NcellApiInterface.class).getChannelNcellPackage(authHeader);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NcellChannelPackage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<NcellChannelPackage> value) {
                        NcellChannelPackage channelPackage;
                        if (value.code() == 200) {
                            channelPackage = value.body();
                        } else {
                            // Other statuses carry {"error": ...}; an unreadable body gets a fixed
                            // message.
                            try {
                                channelPackage = new Gson().fromJson(value.errorBody().string(), NcellChannelPackage.class);
                            } catch (Exception e) {
                                channelPackage = new NcellChannelPackage();
                                channelPackage.setError("Error: Internal server error");
                            }
                        }
                        // This is set after either branch, so a parsed error body's own
                        // responseCode, if it has one, is replaced by the real status. A 500 reply
                        // gives "500" whatever the body said.
                        channelPackage.setResponseCode(String.valueOf(value.code()));
                        responseMutableLiveData.setValue(channelPackage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure, with no reply at all, gets the marker code instead
                        // of a status, so it is never taken for an HTTP result.
                        NcellChannelPackage channelPackage = new NcellChannelPackage();
                        channelPackage.setResponseCode("SelfErrorCode");
                        channelPackage.setError(new ErrorHandling().errorMessage(e));
                        responseMutableLiveData.setValue(channelPackage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the request finishes; its value stays unset until one of the callbacks
        // fires.
        return responseMutableLiveData;
    }
}
