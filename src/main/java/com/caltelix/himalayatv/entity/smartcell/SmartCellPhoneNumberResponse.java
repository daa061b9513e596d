/*
 * responseCode is a String rather than an int, so HTTP statuses and the requesting model's own
 * codes share one field. They must be compared as text, for example "200".equals(code).
 */
package com.caltelix.himalayatv.entity.smartcell;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a SmartCell code request: the error, if any. responseCode is set by the model
 * that makes the request (the HTTP status, or its own codes).
 */
public class SmartCellPhoneNumberResponse {

    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("error")
    private String error;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
