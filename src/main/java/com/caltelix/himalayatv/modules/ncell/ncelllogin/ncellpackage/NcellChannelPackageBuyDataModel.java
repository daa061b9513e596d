/*
 * Sends a package purchase and turns every reply into a single NcellPackageSuccessResponse on a
 * LiveData. sendNcellChannelPackage builds the API interface and hands the Observable to the
 * static postPurchase, which other SIM flows can call directly with their own request.
 * postPurchase subscribes on the IO scheduler and delivers on the main thread. It fills
 * responseCode from the HTTP status, or with a marker string when no reply came, so observers
 * branch on that one field.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Lazy singleton that buys a channel package with an Ncell code. Every outcome is posted, once,
 * as a NcellPackageSuccessResponse with responseCode set.
 */
public class NcellChannelPackageBuyDataModel {
    /**
     * Holds the only instance, created on the first getInstance call and kept for the life of the
     * process; the class has no other state.
     */
    private static NcellChannelPackageBuyDataModel ncellChannelPackageBuyDataModel;

    private NcellChannelPackageBuyDataModel() {
    }

    public static NcellChannelPackageBuyDataModel getInstance() {
        if (ncellChannelPackageBuyDataModel == null) {
            ncellChannelPackageBuyDataModel = new NcellChannelPackageBuyDataModel();
        }
        return ncellChannelPackageBuyDataModel;
    }

    /**
     * A new API interface is made per call from the adapter returned by
     * ApiManager.getAdapter_V1_NTV. The request is subscribed at once, so the purchase runs even
     * if nobody observes the result.
     */
    public LiveData<NcellPackageSuccessResponse> sendNcellChannelPackage(String auth, int packageId, String timeSpan, String duration, String code, String isSubscribed, String phone) {
        NcellApiInterface ncellApiInterface = ApiManager.getAdapter_V1_NTV().create(NcellApiInterface.class);
        return postPurchase(ncellApiInterface.buyNcellPackage(auth, packageId, timeSpan, duration, code, isSubscribed, phone));
    }

    /**
     * Runs a SIM package purchase (Ncell, SmartCell or NTC: they answer alike) and posts its
     * outcome on a fresh LiveData, set on the main thread when the reply arrives.
     */
    public static LiveData<NcellPackageSuccessResponse> postPurchase(Observable<Response<NcellPackageSuccessResponse>> request) {
        // A new LiveData per request keeps separate purchases apart: an observer of an older one
        // never sees a later purchase.
        MutableLiveData<NcellPackageSuccessResponse> responseMutableLiveData = new MutableLiveData<>();
        // The network call runs on the IO scheduler and the callbacks below run on the main
        // thread, which is why they can use setValue rather than postValue.
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NcellPackageSuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<NcellPackageSuccessResponse> value) {
                        NcellPackageSuccessResponse packageSuccessResponse;
                        // A 200 reply is assumed to carry a body. The status goes into
                        // responseCode; the observers act on "200" and show the error otherwise.
                        if (value.code() == 200) {
                            packageSuccessResponse = value.body();
                            packageSuccessResponse.setResponseCode(String.valueOf(value.code()));
                        } else {
                            // Any other status is read from the JSON error body. If that fails,
                            // the status is kept and a fixed message is used.
                            try {
                                packageSuccessResponse = new Gson().fromJson(value.errorBody().string(), NcellPackageSuccessResponse.class);
                                packageSuccessResponse.setResponseCode(String.valueOf(value.code()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                packageSuccessResponse = new NcellPackageSuccessResponse();
                                packageSuccessResponse.setResponseCode(String.valueOf(value.code()));
                                packageSuccessResponse.setError("Server error or data malformed. Please contact your service provider.");
                            }
                        }
                        // Exactly one value is set per reply. For example, a 404 with a readable
                        // JSON body yields that body's fields with responseCode "404", and a 404
                        // with an unreadable body yields "404" with the fixed message.
                        responseMutableLiveData.setValue(packageSuccessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // "SelfErrorCode" marks a transport failure, never an HTTP status.
                        NcellPackageSuccessResponse errorResponse = new NcellPackageSuccessResponse();
                        errorResponse.setResponseCode("SelfErrorCode");
                        // ErrorHandling turns the Throwable into the text that observers show.
                        errorResponse.setError(new ErrorHandling().errorMessage(e));
                        responseMutableLiveData.setValue(errorResponse);
                    }

                    // Nothing happens on completion, because the value was already set in onNext
                    // or onError.
                    @Override
                    public void onComplete() {
                    }
                });
        return responseMutableLiveData;
    }
}
