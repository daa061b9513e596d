/*
 * Runs the password-change request and turns its outcome into either the parsed success body or
 * one error string for the listener. The request runs on the IO scheduler. Results come back on
 * the Android main thread, so the listener, usually the presenter, can update views directly. The
 * status code picks the branch, and transport failures get a fixed message chosen by exception
 * type.
 */
package com.caltelix.himalayatv.modules.settings.account.change_password;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.ChangePassword;
import com.caltelix.himalayatv.entity.UserError;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ChangePwdModel implements ChangePwdAPIInterface.ChangePwdInteractor {

    /**
     * Set once in the constructor and called from the callbacks. It must be non-null before
     * getPasswordData runs.
     */
    ChangePwdAPIInterface.ChangePwdListner listener;

    public ChangePwdModel(ChangePwdAPIInterface.ChangePwdListner listener){
        this.listener = listener;

    }

    @Override
    public void getPasswordData(String auth, String old_password, String password, String confirm_password) {
        // A new service proxy is built from the shared adapter on every call. Nothing is kept
        // between requests, so two quick calls run side by side and each reports separately.
        ApiManager.getAdapter()
                .create(ChangePwdAPIInterface.class)
                .getData(auth,old_password,password,confirm_password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ChangePassword>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ChangePassword> result){
                        Gson gson=new Gson();
                        // Only exactly 200 counts as success. A 201 or 204 falls through to the
                        // last else and reports that data could not be fetched.
                        if(result.code()== 200){
                            listener.onFnishGettingChangedData(result.body());
                        }

                        else if(result.code()>= 401 && result.code()<=404 || result.code()==422 ){
                            // Because && binds tighter than ||, this branch covers 401 to 404 plus
                            // 422. The error body is read as JSON into UserError, and its error
                            // text is forwarded. For example, a 422 whose body carries an error
                            // field sends that field's text.
                            try {
                                UserError userError = gson.fromJson(result.errorBody().string(), UserError.class);
                                listener.onErrorGettingChangedData(userError.getError());
                            } catch(Exception e) {
                                e.printStackTrace();
                                listener.onErrorGettingChangedData("Error: Internal server error");
                            }
                        }
                        else if(result.code()==503 || result.code()==500){
                            // 500 and 503 get a fixed message without reading the body. Other 5xx
                            // codes land in the final else.
                            listener.onErrorGettingChangedData("Error: Internal server error");
                        }
                        else{
                            listener.onErrorGettingChangedData("Error: Data could not be fetched");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions are tested by type in this order. The first match picks the
                        // message, so a subclass of one of these types gets its parent's message.
                        e.printStackTrace();
                        if(e instanceof HttpException){
                            listener.onErrorGettingChangedData("No Internet Connection.");
                        }
                        else if(e instanceof UnknownHostException){
                            listener.onErrorGettingChangedData("Couldn't connect to server.");
                        }
                        else if(e instanceof SocketTimeoutException){
                            listener.onErrorGettingChangedData("Connection timed out.");
                        }
                        else if(e instanceof ConnectException){
                            listener.onErrorGettingChangedData("Couldn't connect to server. Please check your network connection.");
                        }
                        else{
                            // This covers everything not matched above, including JSON conversion
                            // failures on a successful response.
                            listener.onErrorGettingChangedData("Internal Server Error.");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
