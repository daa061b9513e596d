/*
 * Verifies an Ncell OTP with the server and publishes the outcome as a User in LiveData. The
 * shared instance opens a Realm, sends the request on an io thread and handles the reply on the
 * main thread. A 200 reply is stored in Realm as the logged-in Ncell user. Errors become a User
 * carrying responseCode and an error message. The Realm is closed in onNext or onError before the
 * LiveData is set.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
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
import retrofit2.Retrofit;

import timber.log.Timber;

public class NcellOTPDataModel {
    private static NcellOTPDataModel ncellOTPDataModel;
    private NcellApiInterface ncellApiInterface;
    private Realm realm;
    final String tag = NcellOTPDataModel.class.getSimpleName();
    private static int objCount = 0;


    private NcellOTPDataModel() {
    }

    public static NcellOTPDataModel getInstance() {
        if (ncellOTPDataModel == null) {
            ncellOTPDataModel = new NcellOTPDataModel();
        }
        return ncellOTPDataModel;
    }

    /**
     * The Realm is kept in a field. It has to be opened on the main thread because the callbacks
     * that use and close it run there.
     */
    public LiveData<User> sendNcellOTP(NcellOTP ncellOTP) {
        realm = Realm.getDefaultInstance();
        Retrofit adapter_v1ntv = ApiManager.getAdapter_V1_NTV();
        MutableLiveData<User> otpResponse = new MutableLiveData<>();
        ncellApiInterface = adapter_v1ntv.create(NcellApiInterface.class);

        ncellApiInterface.verifyNcellOTP(ncellOTP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<User>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<User> value) {
                // This runs for every reply, before the status is checked, so stored data is
                // cleared even when verification fails.
                RealmDelete.clearDataLogout(realm);
                Gson gson = new Gson();
                Timber.d("responsebody" + value.body());
                Log.d(tag, "onNext: ");
                User user;
                // The login flag, type and responseCode "200" are set before the write, so the
                // stored copy includes them.
                if (value.code() == 200) {
                    user = value.body();
                    user.setLoggedin(true);
                    user.setUserType(LinkConfig.LOGIN_NCELL);
                        user.setResponseCode(String.valueOf(value.code()));
                    RealmCreateOrUpdate.addUserInfo(user, realm);


                } else if ((value.code() >= 401 && value.code() <= 404) || value.code() == 422) {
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
                    user = new User();
                    user.setResponseCode(String.valueOf(value.code()));
                    user.setError("Error: Internal server error");
                }
                realm.close();
                otpResponse.setValue(user);
            }

            // Failures without an HTTP response use "SelfErrorCode" as responseCode, which no
            // server status produces.
            @Override
            public void onError(Throwable e) {
                User errorResponse = new User();
                errorResponse.setResponseCode("SelfErrorCode");
                errorResponse.setError(new ErrorHandling().errorMessage(e));
                realm.close();
                otpResponse.setValue(errorResponse);
            }

            @Override
            public void onComplete() {

            }
        });

        return otpResponse;
    }
}
