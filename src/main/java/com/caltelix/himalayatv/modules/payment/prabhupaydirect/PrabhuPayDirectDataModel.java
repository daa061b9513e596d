/*
 * Sends OTP and package-purchase requests to the version-5 API and exposes each result as
 * LiveData. Each call creates its own MutableLiveData, starts the request on the io scheduler and
 * returns at once. One value is then set on the main thread when the response or failure arrives.
 * Results carry their HTTP code: a 200 carries the body, other codes carry the "message" response
 * header, and failures with no response carry code 420 with text from ErrorHandling. Callers share
 * one lazily created instance, which holds no request state.
 */
package com.caltelix.himalayatv.modules.payment.prabhupaydirect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseSuccess;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpData;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpLiveData;
import com.caltelix.himalayatv.modules.payment.PrabhuPayApiInterface;
import com.caltelix.himalayatv.utils.ErrorHandling;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class PrabhuPayDirectDataModel {
    // For singleton instantiation
    public static PrabhuPayDirectDataModel prabhuPayDirectDataModel;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static PrabhuPayDirectDataModel getInstance() {
        if (prabhuPayDirectDataModel == null){
            prabhuPayDirectDataModel = new PrabhuPayDirectDataModel();
        }
        return prabhuPayDirectDataModel;
    }

    /**
     * The returned LiveData has no value yet; observers get exactly one value later. The service
     * takes the arguments in a different order from this method's parameters (package id,
     * duration, timeSpan, phone, otp, transaction id).
     */
    public LiveData<ChannelPackagePurchaseSuccess> purchasePackage(String token, String cellPhone, String otp, String transactionId, int channelPackageId, String timeSpan, int duration) {
        final MutableLiveData<ChannelPackagePurchaseSuccess> prabhupayDirectLiveData = new MutableLiveData<>();
        ApiManager.getAdapter_V5().create(PrabhuPayApiInterface.class)
                .getChannelPackagePurchaseData(token, channelPackageId, duration, timeSpan, cellPhone, otp, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ChannelPackagePurchaseData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ChannelPackagePurchaseData> response) {
                        // Starts as null, so a null response or a 200 with an empty body publishes
                        // null, and observers must handle a null value.
                        ChannelPackagePurchaseSuccess channelPackagePurchaseSuccess = null;

                        if (response != null) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    channelPackagePurchaseSuccess = new ChannelPackagePurchaseSuccess();
                                    // Always 200 in this branch; observers can use the code to
                                    // tell success from the header-message case.
                                    channelPackagePurchaseSuccess.setResponseCode(response.code());
                                    channelPackagePurchaseSuccess.setChannelPackagePurchaseData(response.body());
                                }
                            } else {
                                // error responses carry their message in the "message" header
                                try {
                                    channelPackagePurchaseSuccess = new ChannelPackagePurchaseSuccess();
                                    channelPackagePurchaseSuccess.setResponseCode(response.code());
                                    // OkHttp's Headers.get returns null when the header is absent,
                                    // so the message can be null even though the object exists.
                                    channelPackagePurchaseSuccess.setMessage(response.headers().get("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // setValue must run on the main thread, which observeOn(mainThread) above
                        // guarantees.
                        prabhupayDirectLiveData.setValue(channelPackagePurchaseSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        ChannelPackagePurchaseSuccess channelPackagePurchaseSuccess = new ChannelPackagePurchaseSuccess();
                        // Failures with no HTTP response get the fixed code 420, so observers read
                        // them through the same code-plus-message shape as an HTTP error.
                        channelPackagePurchaseSuccess.setResponseCode(420);
                        channelPackagePurchaseSuccess.setMessage(new ErrorHandling().errorMessage(e));
                        prabhupayDirectLiveData.setValue(channelPackagePurchaseSuccess);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return prabhupayDirectLiveData;
    }

    /**
     * Follows the same pattern as purchasePackage: a fresh LiveData per call, one value set later,
     * and null for an empty 200 body.
     */
    public LiveData<PrabhuOtpLiveData> sendOTP(String token, String mobileNumber, int channelPackageId, String timeSpan, int duration) {
        final MutableLiveData<PrabhuOtpLiveData> otpLiveData = new MutableLiveData<>();
        ApiManager.getAdapter_V5().create(PrabhuPayApiInterface.class)
                .sendOtp(token, mobileNumber, channelPackageId, timeSpan, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<PrabhuOtpData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<PrabhuOtpData> response) {
                        // Null is published if the response is null or a 200 has no body.
                        PrabhuOtpLiveData prabhuOtpLiveData = null;

                        if (response != null) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    prabhuOtpLiveData = new PrabhuOtpLiveData();
                                    prabhuOtpLiveData.setResponseCode(response.code());
                                    prabhuOtpLiveData.setPrabhuOtpData(response.body());
                                }
                            } else {
                                // error responses carry their message in the "message" header
                                try {
                                    prabhuOtpLiveData = new PrabhuOtpLiveData();
                                    prabhuOtpLiveData.setResponseCode(response.code());
                                    // As in purchasePackage, the error text comes from the
                                    // "message" header and may be null.
                                    prabhuOtpLiveData.setMessage(response.headers().get("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        otpLiveData.setValue(prabhuOtpLiveData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        PrabhuOtpLiveData prabhuOtpLiveData = new PrabhuOtpLiveData();
                        // Uses the same fixed 420 marker as the purchase failure path.
                        prabhuOtpLiveData.setResponseCode(420);
                        prabhuOtpLiveData.setMessage(new ErrorHandling().errorMessage(e));
                        otpLiveData.setValue(prabhuOtpLiveData);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return otpLiveData;
    }
}
