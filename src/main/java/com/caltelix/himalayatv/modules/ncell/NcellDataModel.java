/*
 * Sends a user's name, email, phone number and address to the server and reports the outcome to
 * the listener given to the constructor. The request runs on an RxJava io thread, and its result
 * is handled on the Android main thread. A 200 reply replaces the stored data with the returned
 * user, marked as logged in with the Ncell login type. Every other outcome reaches the listener as
 * an error string. A Realm instance is opened at the start of each request, kept in a field, and
 * closed when onNext or onError finishes.
 */
package com.caltelix.himalayatv.modules.ncell;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmCreateOrUpdate;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class NcellDataModel implements LoginAPIInterface.NcellDataInteractor {
    LoginAPIInterface.NcellDataListener listener;
    private Realm realm;

    public NcellDataModel(LoginAPIInterface.NcellDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void getNcellData(String fullName, String email, String phoneNumber, String address) {
        // This Realm instance is used inside onNext, which runs on the main thread and closes it,
        // so this has to be called on the main thread too.
        realm = Realm.getDefaultInstance();

        ApiManager.getAdapter_V1_NTV().create(LoginAPIInterface.class)
                .getNcellData(fullName, email, phoneNumber, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<User> value) {
                        Gson gson = new Gson();

                        Timber.d("responsebody" + value.body());
                        // clearDataLogout runs before addUserInfo, so the new user is written
                        // after the stored data has been cleared. value.body() is used here
                        // without a null check.
                        if (value.code() == 200) {
                            RealmDelete.clearDataLogout(realm);
                            User user = value.body();
                            user.setLoggedin(true);
                            user.setUserType(LinkConfig.LOGIN_NCELL);
                            RealmCreateOrUpdate.addUserInfo(user, realm);
                            listener.onFinishedGettingNcellUpdateData(user);

                        } else if ((value.code() > 401 && value.code() <= 404) || value.code() == 422) {
                            try {
                                UserError userError = gson.fromJson(value.errorBody().string(), UserError.class);
                                listener.onErrorGettingNcellUpdateData(userError.getError());

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingNcellUpdateData("Error: Internal server error");

                            }
                        } else if (value.code() == 409 || value.code() == 401) {
                            listener.onErrorGettingNcellUpdateData("409");
                        } else if (value.code() == 503 || value.code() == 500) {
                            listener.onErrorGettingNcellUpdateData("Error: Internal server error");
                        } else {
                            listener.onErrorGettingNcellUpdateData("Error: Data could not be fetched");

                        }
                        // The Realm is closed only after the listener has run, so the listener
                        // still sees it open.
                        realm.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        realm.close();
                        if (e instanceof HttpException) {
                            listener.onErrorGettingNcellUpdateData("No Internet Connection.");
                        } else if (e instanceof UnknownHostException) {
                            listener.onErrorGettingNcellUpdateData("Couldn't connect to server.");
                        } else if (e instanceof SocketTimeoutException) {
                            listener.onErrorGettingNcellUpdateData("Connection timed out.");
                        } else if (e instanceof ConnectException) {
                            listener.onErrorGettingNcellUpdateData("Couldn't connect to server. Please check your network connection.");
                        } else {
                            listener.onErrorGettingNcellUpdateData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
