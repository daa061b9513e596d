/*
 * Plain result holder filled with setters. responseCode is an int here, unlike the String codes in
 * the other replies, so it reads 0 until set.
 */
package com.caltelix.himalayatv.entity.ntc;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of an NTC purchase code request, built by its data model: the HTTP status (or 420
 * when no response came), the answer on success, and the message otherwise.
 */
public class NtcOtpLiveData {

    @SerializedName("response_code")
    private int responseCode;
    @SerializedName("message")
    private String message;
    /**
     * Left null unless set, so a caller must check it before reading the transaction id.
     */
    @SerializedName("ntc_otp_response")
    private NtcOtpResponse ntcOtpResponse;

    public NtcOtpLiveData() {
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

    public NtcOtpResponse getNtcOtpResponse() {
        return ntcOtpResponse;
    }

    public void setNtcOtpResponse(NtcOtpResponse ntcOtpResponse) {
        this.ntcOtpResponse = ntcOtpResponse;
    }
}
