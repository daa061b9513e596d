/*
 * Requests an OTP for a phone number and turns every outcome into a SmartCellPhoneNumberResponse,
 * delivered once. The call runs on the io scheduler and the reply is handled on the main thread,
 * where setValue is allowed. Success, HTTP errors and transport failures all become response
 * objects with responseCode filled in, so observers branch on that code instead of on null or
 * exceptions. The instance holds no state between calls.
 */
package com.caltelix.himalayatv.modules.smartcell;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Lazy singleton that requests an OTP for a SmartCell number and reports the result through a new
 * LiveData for each call.
 */
public class SmartCellLoginWithNumberDataModel {
    /**
     * Created on first use and reused after that.
     */
    private static SmartCellLoginWithNumberDataModel smartCellLoginWithNumberDataModel;

    private SmartCellLoginWithNumberDataModel() {
    }

    public static SmartCellLoginWithNumberDataModel getInstance() {
        if (smartCellLoginWithNumberDataModel == null) {
            smartCellLoginWithNumberDataModel = new SmartCellLoginWithNumberDataModel();
        }
        return smartCellLoginWithNumberDataModel;
    }

    /**
     * Calls the SmartCell OTP endpoint of NcellApiInterface.
     */
    public LiveData<SmartCellPhoneNumberResponse> sendNcellPhoneNumberForOTP(SmartCellPhoneNumber smartCellPhoneNumber) {
        // A fresh LiveData per request, set on the main thread when the reply arrives.
        MutableLiveData<SmartCellPhoneNumberResponse> responseMutableLiveData = new MutableLiveData<>();
        // A new Retrofit proxy on each call. ApiManager's adapter supplies the base URL and
        // client.
        NcellApiInterface ncellApiInterface = ApiManager.getAdapter_V1_NTV().create(NcellApiInterface.class);
        ncellApiInterface.sendSmartCellPhoneNumberForOTP(smartCellPhoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SmartCellPhoneNumberResponse>>() {
                    // The Disposable is not stored, so nothing here cancels the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<SmartCellPhoneNumberResponse> value) {
                        SmartCellPhoneNumberResponse phoneNumberResponse;
                        // A 200 reply is assumed to carry a body. The status goes into
                        // responseCode so observers can branch on it.
                        if (value.code() == 200) {
                            phoneNumberResponse = value.body();
                            phoneNumberResponse.setResponseCode(String.valueOf(value.code()));
                        } else {
                            // Any other status is read from the JSON error body. If that fails,
                            // the status is kept and a fixed message is used.
                            try {
                                // The error body can be read only once, so it is read and parsed
                                // in one step. For example, a 422 whose body parses keeps the
                                // server's fields and gets responseCode "422".
                                phoneNumberResponse = new Gson().fromJson(value.errorBody().string(), SmartCellPhoneNumberResponse.class);
                                phoneNumberResponse.setResponseCode(String.valueOf(value.code()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                phoneNumberResponse = new SmartCellPhoneNumberResponse();
                                phoneNumberResponse.setResponseCode(String.valueOf(value.code()));
                                phoneNumberResponse.setError("Server error or data malformed. Please contact your service provider.");
                            }
                        }
                        // Runs on the main thread because of observeOn. An observer attached later
                        // still receives this value, because LiveData keeps the last one.
                        responseMutableLiveData.setValue(phoneNumberResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // "420" marks a transport failure rather than an HTTP status, as the
                        // observers of this request expect.
                        SmartCellPhoneNumberResponse errorResponse = new SmartCellPhoneNumberResponse();
                        errorResponse.setResponseCode("420");
                        errorResponse.setError(new ErrorHandling().errorMessage(e));
                        responseMutableLiveData.setValue(errorResponse);
                    }

                    // A Retrofit Observable emits one Response and then completes, so all handling
                    // happens in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
        return responseMutableLiveData;
    }
}
