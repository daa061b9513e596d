/*
 * Gson target for the coupon check reply. A reply fills either the discount fields or error, and
 * the two setters let the caller record a status and an error of its own.
 */
package com.caltelix.himalayatv.entity.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon checked against a package: the amount saved, the price after the discount and a
 * message, or the error. responseCode is set by the model that makes the request.
 */
public class CouponPackageResponse {

    @SerializedName("response_code")
    private String responseCode;
    /**
     * Amounts stay as strings, e.g. "50" saved, so they must be parsed before any arithmetic.
     */
    @SerializedName("saved_amount")
    private String savedAmount;
    @SerializedName("price_after_discount")
    private String priceAfterDiscount;
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private String error;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getSavedAmount() {
        return savedAmount;
    }

    public String getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
