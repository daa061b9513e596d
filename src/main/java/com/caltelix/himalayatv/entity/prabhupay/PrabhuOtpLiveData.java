/*
 * A caller can build it by hand through the no-argument constructor and setters, or Gson can fill
 * it. responseCode is a plain int, 0 until set; message and the answer stay null unless set.
 */
package com.caltelix.himalayatv.entity.prabhupay;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a PrabhuPay direct code request, built by PrabhuPayDirectDataModel: the HTTP
 * status (or 420 when no response came), the answer on success, and the message otherwise.
 */
public class PrabhuOtpLiveData {

    /**
     * Read this first; prabhuOtpData is set only when a caller or the JSON supplies it.
     */
    @SerializedName("response_code")
    private int responseCode;
    @SerializedName("message")
    private String message;
    @SerializedName("prabhu_otp_data")
    private PrabhuOtpData prabhuOtpData;

    public PrabhuOtpLiveData() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PrabhuOtpData getPrabhuOtpData() {
        return prabhuOtpData;
    }

    public void setPrabhuOtpData(PrabhuOtpData prabhuOtpData) {
        this.prabhuOtpData = prabhuOtpData;
    }
}
