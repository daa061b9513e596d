/*
 * Gson target for a reply holding either a success message or an error. Both are Strings, so a
 * caller tells them apart by which one is non-null.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a code request or an unsubscribe: the success message or the error.
 * responseCode is set by the model that makes the request (the HTTP status, or its own codes).
 */
public class NcellPhoneNumberResponse {

    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("success")
    private String success;
    @SerializedName("error")
    private String error;

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Takes a String, so a numeric status such as 404 is stored as "404".
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
