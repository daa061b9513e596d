/*
 * Runs the two network steps of a package purchase on the io scheduler and delivers each result on
 * the main thread through LiveData. sendPackagePurchaseOtp turns every outcome into one
 * NtcOtpLiveData. For a non-200 status it reads the server's error body with Gson.
 * purchaseNtcPackage builds the buy request and leaves the result handling to
 * NcellChannelPackageBuyDataModel.postPurchase. Both methods create the Retrofit service from
 * ApiManager.getAdapter_V1_NTV on every call.
 */
package com.caltelix.himalayatv.modules.ntc.ntcpackage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.ntc.NtcOtpLiveData;
import com.caltelix.himalayatv.entity.ntc.NtcOtpResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageBuyDataModel;
import com.caltelix.himalayatv.modules.ntc.NtcApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Lazy singleton for the two NTC package calls. Each call returns a fresh LiveData that receives
 * exactly one value when the request ends.
 */
public class NtcChannelPackageDataModel {
    /**
     * Used as the message when a non-200 response has no error body or one that cannot be parsed.
     */
    private static final String MALFORMED = "Server error or data malformed. Please contact your service provider.";
    private static NtcChannelPackageDataModel ntcChannelPackageDataModel;

    private NtcChannelPackageDataModel() {
    }

    /**
     * The instance has no fields; it only groups the two calls.
     */
    public static NtcChannelPackageDataModel getInstance() {
        if (ntcChannelPackageDataModel == null) {
            ntcChannelPackageDataModel = new NtcChannelPackageDataModel();
        }
        return ntcChannelPackageDataModel;
    }

    /**
     * Posts an NtcOtpLiveData with the int HTTP status: the answer on 200, the error body's
     * "error" as message otherwise, and 420 when no response came.
     */
    public LiveData<NtcOtpLiveData> sendPackagePurchaseOtp(String phone, int packageId, String timeSpan, String type) {
        // Created before subscribing and returned at once, so the caller can observe it while the
        // request runs. LiveData still delivers the value to an observer added after it was set.
        MutableLiveData<NtcOtpLiveData> otpLiveData = new MutableLiveData<>();
        ApiManager.getAdapter_V1_NTV().create(NtcApiInterface.class)
                .sendPackagePurchaseOtp(phone, packageId, timeSpan, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NtcOtpResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<NtcOtpResponse> value) {
                        NtcOtpLiveData ntcOtpLiveData = new NtcOtpLiveData();
                        // The raw status is stored for every response, so the observer can branch
                        // on it even when the body or message is unset.
                        ntcOtpLiveData.setResponseCode(value.code());
                        // Only exactly 200 counts as success; for example, 201 goes to the error
                        // branch.
                        if (value.code() == 200) {
                            // The observer reads the transaction id from this on 200.
                            ntcOtpLiveData.setNtcOtpResponse(value.body());
                        } else {
                            // The error body has this server's {"error": ...} shape. The observer
                            // replaces the message for 404 and 500.
                            try {
                                // NcellPhoneNumberResponse serves only as a holder for the error
                                // field. A null errorBody or malformed JSON ends up in the catch
                                // below.
                                NcellPhoneNumberResponse error = new Gson().fromJson(value.errorBody().string(), NcellPhoneNumberResponse.class);
                                ntcOtpLiveData.setMessage(error.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                ntcOtpLiveData.setMessage(MALFORMED);
                            }
                        }
                        // setValue works here because observeOn delivers this callback on the main
                        // thread; from any other thread it would need postValue.
                        otpLiveData.setValue(ntcOtpLiveData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 420 marks a transport failure rather than an HTTP status.
                        NtcOtpLiveData ntcOtpLiveData = new NtcOtpLiveData();
                        ntcOtpLiveData.setResponseCode(420);
                        ntcOtpLiveData.setMessage(new ErrorHandling().errorMessage(e));
                        otpLiveData.setValue(ntcOtpLiveData);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return otpLiveData;
    }

    /**
     * Posts a NcellPackageSuccessResponse with the HTTP status as a string, or "SelfErrorCode"
     * when no response came. The observer shows getError() for anything but "200".
     */
    public LiveData<NcellPackageSuccessResponse> purchaseNtcPackage(String auth, int packageId, String timeSpan, String duration, String code, String autoRenewal, String phone, String transactionId) {
        // Delegates to the static NcellChannelPackageBuyDataModel.postPurchase, which fits because
        // this endpoint answers with the same NcellPackageSuccessResponse type. The string status
        // and SelfErrorCode both come from there.
        return NcellChannelPackageBuyDataModel.postPurchase(ApiManager.getAdapter_V1_NTV().create(NtcApiInterface.class)
                .buyNtcPackage(auth, packageId, timeSpan, duration, code, autoRenewal, phone, transactionId));
    }
}
