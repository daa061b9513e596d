/*
 * Sends an OTP for verification and reports the outcome through LiveData. The request runs on the
 * io scheduler and the reply on the main thread, where the Realm opened by the call is used and
 * then closed. Clearing of stored data happens only when an HTTP reply arrives. A transport
 * failure leaves stored data as it was. Observers tell the cases apart by responseCode: the HTTP
 * status, or "SelfErrorCode".
 */
package com.caltelix.himalayatv.modules.smartcell;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmCreateOrUpdate;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import retrofit2.Response;

/**
 * Lazy singleton that verifies a SmartCell OTP. On success the returned user is stored as logged
 * in. Every outcome is posted as a User with responseCode set.
 */
public class SmartCellOTPDataModel {
    private static SmartCellOTPDataModel smartCellOTPDataModel;
    /**
     * Holds the Realm of the most recent call. Running one request at a time keeps each reply
     * paired with the instance that its own call opened.
     */
    private Realm realm;

    private SmartCellOTPDataModel() {
    }

    public static SmartCellOTPDataModel getInstance() {
        if (smartCellOTPDataModel == null) {
            smartCellOTPDataModel = new SmartCellOTPDataModel();
        }
        return smartCellOTPDataModel;
    }

    public LiveData<User> sendSmartCellOTP(SmartCellOTP smartCellOTP) {
        // The Realm is fetched on the calling thread and used in onNext on the main thread, so
        // this method has to be called from the main thread.
        realm = Realm.getDefaultInstance();
        MutableLiveData<User> otpResponse = new MutableLiveData<>();
        NcellApiInterface ncellApiInterface = ApiManager.getAdapter_V1_NTV().create(NcellApiInterface.class);
        // A Response is emitted for any HTTP status, so only network or conversion failures reach
        // onError.
        ncellApiInterface.verifySmartCellOTP(smartCellOTP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<User> value) {
                        // As in NcellOTPDataModel, stored data is cleared on every reply, before
                        // the status is looked at.
                        RealmDelete.clearDataLogout(realm);
                        Gson gson = new Gson();
                        User user;
                        // A 200 reply is assumed to carry a body. The user is marked logged in as
                        // a SmartCell user before being written to Realm.
                        if (value.code() == 200) {
                            user = value.body();
                            user.setLoggedin(true);
                            user.setUserType(LinkConfig.LOGIN_SMARTCELL);
                            user.setResponseCode(String.valueOf(value.code()));
                            // Written after clearDataLogout, so no earlier stored user remains
                            // alongside this one.
                            RealmCreateOrUpdate.addUserInfo(user, realm);
                        } else if ((value.code() >= 401 && value.code() <= 404) || value.code() == 422) {
                            // Statuses 401 to 404 and 422 are read from the JSON error body. If
                            // that fails, a fixed message is used and the status is kept.
                            try {
                                user = gson.fromJson(value.errorBody().string(), User.class);
                                user.setResponseCode(String.valueOf(value.code()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                user = new User();
                                user.setResponseCode(String.valueOf(value.code()));
                                user.setError("Server error or data malformed. Please contact your service provider.");
                            }
                        } else {
                            // Every other status gets a generic message along with its status.
                            user = new User();
                            user.setResponseCode(String.valueOf(value.code()));
                            user.setError("Error: Internal server error");
                        }
                        // Every path through onNext or onError closes it once, and nothing uses it
                        // after that.
                        realm.close();
                        otpResponse.setValue(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // "SelfErrorCode" marks a transport failure, never an HTTP status.
                        User errorResponse = new User();
                        errorResponse.setResponseCode("SelfErrorCode");
                        errorResponse.setError(new ErrorHandling().errorMessage(e));
                        realm.close();
                        otpResponse.setValue(errorResponse);
                    }

                    // The single Response arrives in onNext, so completion needs no handling.
                    @Override
                    public void onComplete() {
                    }
                });
        return otpResponse;
    }
}
