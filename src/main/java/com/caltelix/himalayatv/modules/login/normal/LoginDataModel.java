/*
 * Logs a user in against a remote API and stores the result in Realm, reporting the stored user or
 * an error message to the listener given at construction. getLoginData opens a Realm, picks an
 * endpoint from the customer id, runs the request on the IO scheduler and handles the answer on
 * the Android main thread. For any HTTP answer, previously stored data is cleared first. A 200
 * reply then marks the user logged in, derives its type, and saves a popup message and the user,
 * while other status codes become error strings. The Realm field is shared by the call and its
 * handlers and is closed in onNext or onError.
 */
package com.caltelix.himalayatv.modules.login.normal;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.PopupMessage;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.modules.login.LoginAPIInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.realmoperations.RealmCreateOrUpdate;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import retrofit2.Response;

import timber.log.Timber;

public class LoginDataModel implements LoginAPIInterface.LoginDataInteractor {

    /**
     * Receives exactly one result per answer, success or error, always on the main thread.
     */
    LoginAPIInterface.LoginDataListener dataListener;

    /**
     * Opened anew by each getLoginData call, so a second call made before the first answers
     * replaces this reference.
     */
    private Realm realm;


    public LoginDataModel(LoginAPIInterface.LoginDataListener dataListener) {

        this.dataListener = dataListener;
    }


    @Override
    public void getLoginData(String email, String password, String device_id, String type , String device_Version , String fcm_token , int customer_id) {
        // Realm instances are bound to the thread that opened them. Results are handled on the
        // main thread, so call this on the main thread; the answer's handler closes it.
        realm = Realm.getDefaultInstance();

        Observable<Response<User>> loginRequest;

        // A customer id of 0 selects the V1 normal login, which takes no customer id; any other
        // value, including a negative one, goes to the V5 ISP login with that id.
        if(customer_id == 0) {
            loginRequest = ApiManager.getAdapter_V1_NTV().create(LoginAPIInterface.class).getNormalData(email, password, device_id , type , device_Version , fcm_token);
        } else {
            loginRequest = ApiManager.getAdapter_V5().create(LoginAPIInterface.class).getISPData(email, password, customer_id,device_id, type , device_Version , fcm_token);
        }

        // The request runs on an IO thread, but every callback below runs on the main thread,
        // where the Realm was opened.
        loginRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<User>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<User> value) {
                        // This runs before the status code is checked, so a failed login such as a
                        // 401 also clears stored data.
                        RealmDelete.clearDataLogout(realm);

                        Gson gson = new Gson();
                        if (value.code() == 200) {
                            final User user = value.body();
                            user.setLoggedin(true);
                            // A group of "8" or "15" gives LOGIN_ISP, and any other group, for
                            // example "3", gives LOGIN_NORMAL.
                            user.setUserType((user.getUserGroup().equals("8")|| user.getUserGroup().equals("15")) ? LinkConfig.LOGIN_ISP :  LinkConfig.LOGIN_NORMAL);

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    PopupMessage popupMessage = new PopupMessage();

                                    // Only the title is checked; body and image are copied even
                                    // when null, and the type is left unset in this branch.
                                    if (user.getPopupMessage() != null && user.getPopupMessage().getTitle() != null) {
                                        Timber.e("PopUp New");
                                        popupMessage.setTitle(user.getPopupMessage().getTitle());
                                        popupMessage.setBody(user.getPopupMessage().getBody());
                                        popupMessage.setImage(user.getPopupMessage().getImage());
                                    } else {
                                        Timber.e("PopUp Old");
                                        popupMessage.setTitle("");
                                        popupMessage.setBody("");
                                        popupMessage.setImage("");
                                        popupMessage.setType("");
                                    }
                                    // Exactly one PopupMessage is written per successful login,
                                    // blank when the reply had none.
                                    realm.insertOrUpdate(popupMessage);
                                }
                            });
                            // The popup from the reply is replaced by the first PopupMessage
                            // stored in Realm, which is a Realm-managed object.
                            user.setPopupMessage(realm.where(PopupMessage.class).findFirst());
                            RealmCreateOrUpdate.addUserInfo(user, realm);
                            dataListener.onFinishedGettingLoginUpdateData(user);
                        } else if ((value.code() >= 401 && value.code() <= 404) || value.code() == 422) {
                            try {
                                // For 401 to 404 and 422, the error body is parsed as JSON into
                                // UserError and its message is passed on.
                                UserError error = gson.fromJson(value.errorBody().string(), UserError.class);
                                dataListener.onErrorGettingLoginUpdateData(error.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Unreadable error body is reported as a server error
                                dataListener.onErrorGettingLoginUpdateData("Error: Internal server error");
                            }
                        } else if (value.code() == 503 || value.code() == 500) {
                            dataListener.onErrorGettingLoginUpdateData("Error: Internal server error");
                        } else {
                            // Any other code, such as 400 or 302, gets this generic message.
                            dataListener.onErrorGettingLoginUpdateData("Error: Data could not be fetched");
                        }
                        // Closed after every branch, so the Realm stays open only while this
                        // answer is handled.
                        realm.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String errorMessage = new ErrorHandling().errorMessage(e);
                        // Closed before the listener is notified, so the listener's handling runs
                        // after the Realm is already closed.
                        realm.close();
                        dataListener.onErrorGettingLoginUpdateData(errorMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
