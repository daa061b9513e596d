/*
 * Checks an auth token with the server and reports the result to the listener given at
 * construction. getValidateLoginData builds the request from ApiManager's V1_NTV adapter, runs it
 * on the io scheduler and delivers the result on the Android main thread. A 200 passes the parsed
 * User on. Any other status, and any transport failure, is reduced to one message string on the
 * error callback.
 */
package com.caltelix.himalayatv.modules.validatelogin.validate;

import com.google.gson.Gson;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.UserError;
import com.caltelix.himalayatv.modules.validatelogin.ValidateLoginApiInterface;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class ValidateLoginModel implements ValidateLoginApiInterface.ValidateLoginInteractor {

  private final String TAG = ValidateLoginModel.class.getSimpleName();
  private ValidateLoginApiInterface.ValidateLoginListener validateLoginListener;

  ValidateLoginModel(ValidateLoginApiInterface.ValidateLoginListener listener) {
    this.validateLoginListener = listener;
  }

  @Override
  public void getValidateLoginData(String authToken) {
    Timber.tag(TAG).d("getValidateLoginData: ");
    // The network call runs on an io thread while the observer runs on the main thread, so the
    // listener may update views directly; unsubscribeOn keeps disposal of the call off the main
    // thread.
    Observable<Response<User>> checkLogin =
      ApiManager.getAdapter_V1_NTV().create(ValidateLoginApiInterface.class).getValidateLoginData(authToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io());

    checkLogin.subscribe(new Observer<Response<User>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Response<User> value) {
        Gson gson = new Gson();
        Timber.d("responsebody" + value.body());
        // HTTP error statuses arrive in onNext, not onError, because the stream carries Response
        // objects. Only 200 counts as success, so 201 or 204 fall through to the last branch.
        if (value.code() == 200) {
          ValidateLoginModel.this.validateLoginListener.onFinishedGettingValidateLoginData(value.body());
        } else if ((value.code() >= 402 && value.code() < 404) || value.code() == 422) {
          try {
            // An empty or non-JSON error body, or a parse that yields null, throws here and is
            // reported through the catch as the generic server error.
            UserError userError = gson.fromJson(value.errorBody().string(), UserError.class);
            ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData(userError.getError());
          } catch (Exception e) {
            e.printStackTrace();
            ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Error: Internal server error");
          }
        } else if (value.code() == 503 || value.code() == 500) {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Error: Internal server error");
        } else if (value.code() == 400 || value.code() == 401) {
          // 400 and 401 are the only statuses that send the bare word cleardata instead of an
          // Error: message.
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("cleardata");
        } else {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Error: Data could not be fetched");
        }
      }

      @Override
      public void onError(Throwable e) {

        e.printStackTrace();
        // Each failure type gets its own message; anything not listed, such as a JSON parse
        // failure, gets the last one.
        if (e instanceof HttpException) {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("No Internet Connection.");
        } else if (e instanceof UnknownHostException) {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Couldn't connect to server.");
        } else if (e instanceof SocketTimeoutException) {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Connection timed out.");
        } else if (e instanceof ConnectException) {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Couldn't connect to server. Please check your network connection.");
        } else {
          ValidateLoginModel.this.validateLoginListener.onErrorGettingValidateLoginData("Internal Server Error.");
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }
}
