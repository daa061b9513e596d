/*
 * Sends an unsubscribe request and maps every reply to one NcellPhoneNumberResponse.
 * unSubscribeNcell builds the API interface and passes the Observable to the static
 * postUnsubscribe, which any branch with the same reply type can call. postUnsubscribe runs the
 * call on the IO scheduler and delivers on the main thread. It fills responseCode from the HTTP
 * status, or with a marker for a transport failure.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.unsubscribe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Lazy singleton that unsubscribes an Ncell number. Every outcome is posted, once, as a
 * NcellPhoneNumberResponse with responseCode set; the observer does not expect null.
 */
public class NcellUnsubscribeDataModel {
    /**
     * The only instance, created lazily; the class holds no other state.
     */
    private static NcellUnsubscribeDataModel ncellUnsubscribeDataModel;

    private NcellUnsubscribeDataModel() {
    }

    public static NcellUnsubscribeDataModel getInstance() {
        if (ncellUnsubscribeDataModel == null) {
            ncellUnsubscribeDataModel = new NcellUnsubscribeDataModel();
        }
        return ncellUnsubscribeDataModel;
    }

    public LiveData<NcellPhoneNumberResponse> unSubscribeNcell(String auth, String phone, String code) {
        NcellApiInterface ncellApiInterface = ApiManager.getAdapter_V1_NTV().create(NcellApiInterface.class);
        // The request starts as soon as postUnsubscribe subscribes, before the caller observes.
        // The LiveData keeps the value until an observer attaches.
        return postUnsubscribe(ncellApiInterface.unSubscribe(auth, phone, code));
    }

    /**
     * Runs a SIM unsubscribe (Ncell or SmartCell: they answer alike) and posts its outcome on a
     * fresh LiveData, set on the main thread when the reply arrives.
     */
    public static LiveData<NcellPhoneNumberResponse> postUnsubscribe(Observable<Response<NcellPhoneNumberResponse>> request) {
        // A fresh LiveData per request, so the results of separate unsubscribes never mix.
        MutableLiveData<NcellPhoneNumberResponse> responseMutableLiveData = new MutableLiveData<>();
        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // which lets them use setValue.
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NcellPhoneNumberResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<NcellPhoneNumberResponse> value) {
                        NcellPhoneNumberResponse unsubscribeResponse;
                        // A 200 reply is assumed to carry a body. The status goes into
                        // responseCode; the observer acts on 200, 401-404, 415, 422 and 500.
                        if (value.code() == 200) {
                            unsubscribeResponse = value.body();
                            unsubscribeResponse.setResponseCode(String.valueOf(value.code()));
                        } else {
                            // Any other status is read from the JSON error body. If that fails,
                            // the status is kept and a fixed message is used.
                            try {
                                // Gson fills the known fields from the error JSON, and the status
                                // then replaces responseCode. A 422 reply therefore gives "422"
                                // with the body's error text.
                                unsubscribeResponse = new Gson().fromJson(value.errorBody().string(), NcellPhoneNumberResponse.class);
                                unsubscribeResponse.setResponseCode(String.valueOf(value.code()));
                            } catch (Exception e) {
                                // The stack trace is printed and the status is still reported, so
                                // an unparseable 500 yields "500" with the fixed message.
                                e.printStackTrace();
                                unsubscribeResponse = new NcellPhoneNumberResponse();
                                unsubscribeResponse.setResponseCode(String.valueOf(value.code()));
                                unsubscribeResponse.setError("Server error or data malformed. Please contact your service provider.");
                            }
                        }
                        // Exactly one setValue per reply, from whichever branch ran.
                        responseMutableLiveData.setValue(unsubscribeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // "SelfErrorCode" marks a transport failure, never an HTTP status.
                        NcellPhoneNumberResponse errorResponse = new NcellPhoneNumberResponse();
                        errorResponse.setResponseCode("SelfErrorCode");
                        // ErrorHandling supplies the text shown for the Throwable.
                        errorResponse.setError(new ErrorHandling().errorMessage(e));
                        responseMutableLiveData.setValue(errorResponse);
                    }

                    // Completion adds nothing, because the value was already set in onNext or
                    // onError.
                    @Override
                    public void onComplete() {
                    }
                });
        return responseMutableLiveData;
    }
}
