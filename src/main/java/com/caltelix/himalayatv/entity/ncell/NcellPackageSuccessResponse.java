/*
 * Gson target for an operator package purchase reply. success is a String, so it carries a message
 * rather than a true/false value, and callers tell success from failure by which of success or
 * error is non-null.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

/**
 * An operator (Ncell, SmartCell, NTC) channel package purchase: the success message with the new
 * expiry date and purchase type, or the error. responseCode is set by the model that makes the
 * request. Posted on EventBus.
 */
public class NcellPackageSuccessResponse {

    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("success")
    private String success;
    /**
     * These hold the same kinds of values as ChannelPackage's expiryDate and purchaseType, which
     * have setters to receive them.
     */
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("purchase_type")
    private String purchaseType;
    @SerializedName("error")
    private String error;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getSuccess() {
        return success;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
