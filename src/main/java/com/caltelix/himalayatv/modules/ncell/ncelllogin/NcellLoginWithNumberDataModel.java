/*
 * Requests an OTP for an Ncell phone number and returns the result as LiveData. The single shared
 * instance builds the API interface on each call and sends the request on an io thread. It fills
 * in the reply on the main thread, into a new MutableLiveData that is returned to the caller at
 * once. The HTTP status is copied into responseCode as text so observers can tell the outcomes
 * apart.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class NcellLoginWithNumberDataModel {
    private static NcellLoginWithNumberDataModel ncellLoginWithNumberDataModel;
    private NcellApiInterface ncellApiInterface;
    final String tag = NcellLoginWithNumberDataModel.class.getSimpleName();
    private static int objCount = 0;


    private NcellLoginWithNumberDataModel() {
    }

    /**
     * Created on the first call and returned by every later call.
     */
    public static NcellLoginWithNumberDataModel getInstance() {
        if (ncellLoginWithNumberDataModel == null) {
            ncellLoginWithNumberDataModel = new NcellLoginWithNumberDataModel();
        }
        return ncellLoginWithNumberDataModel;
    }

    /**
     * The returned LiveData starts empty and gets its value once the request ends. setValue can be
     * used because both callbacks run on the main thread.
     */
    public LiveData<NcellPhoneNumberResponse> sendNcellPhoneNumberForOTP(NcellPhoneNumber ncellPhoneNumber) {
        Retrofit adapter_v1ntv = ApiManager.getAdapter_V1_NTV();
        MutableLiveData<NcellPhoneNumberResponse> responseMutableLiveData = new MutableLiveData<>();
        ncellApiInterface = adapter_v1ntv.create(NcellApiInterface.class);
        ncellApiInterface.sendNcellPhoneNumberForOTP(ncellPhoneNumber).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<NcellPhoneNumberResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<NcellPhoneNumberResponse> value) {
                Gson gson = new Gson();
                Timber.d("responsebody" + value.body());
                Log.d(tag, "onNext: ");
                NcellPhoneNumberResponse ncellPhoneNumberResponse = null;
                if (value.code() == 200) {
                    ncellPhoneNumberResponse = value.body();
                    ncellPhoneNumberResponse.setResponseCode(String.valueOf(value.code()));

                } else if ((value.code() >= 401 && value.code() <= 404) || value.code() == 422) {
                    try {
                        ncellPhoneNumberResponse = gson.fromJson(value.errorBody().string(), NcellPhoneNumberResponse.class);
                        ncellPhoneNumberResponse.setResponseCode(String.valueOf(value.code()));

                    } catch (Exception e) {
                        e.printStackTrace();
                        ncellPhoneNumberResponse = new NcellPhoneNumberResponse();
                        ncellPhoneNumberResponse.setResponseCode(String.valueOf(value.code()));
                        ncellPhoneNumberResponse.setError("Server error or data malformed. Please contact your service provider.");

                    }
                }
                responseMutableLiveData.setValue(ncellPhoneNumberResponse);
            }

            // Failures with no HTTP response get responseCode "420" and a message that
            // ErrorHandling builds from the exception. None of the statuses handled in onNext sets
            // that code.
            @Override
            public void onError(Throwable e) {
                NcellPhoneNumberResponse ncellOTPErrorResponse = new NcellPhoneNumberResponse();
                ncellOTPErrorResponse.setResponseCode("420");
                ncellOTPErrorResponse.setError(new ErrorHandling().errorMessage(e));
                responseMutableLiveData.setValue(ncellOTPErrorResponse);
            }

            @Override
            public void onComplete() {

            }
        });

        return responseMutableLiveData;

    }
}
