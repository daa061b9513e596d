/*
 * Unlike the purchase types Gson fills alone, this one has a no-argument constructor and setters,
 * so a caller can build it by hand. responseCode is a plain int that is 0 until set.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a PrabhuPay direct package purchase, built by PrabhuPayDirectDataModel: the HTTP
 * status (or 420 when no response came), the purchase on success, and the message otherwise.
 */
public class ChannelPackagePurchaseSuccess {

    /**
     * Check this before reading the purchase, because the two may not both be present.
     */
    @SerializedName("response_code")
    private int responseCode;
    @SerializedName("message")
    private String message;
    /**
     * Stays null unless a caller sets it or the JSON holds the key.
     */
    @SerializedName("channel_package_purchase_data")
    private ChannelPackagePurchaseData channelPackagePurchaseData;

    public ChannelPackagePurchaseSuccess() {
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

    public ChannelPackagePurchaseData getChannelPackagePurchaseData() {
        return channelPackagePurchaseData;
    }

    public void setChannelPackagePurchaseData(ChannelPackagePurchaseData channelPackagePurchaseData) {
        this.channelPackagePurchaseData = channelPackagePurchaseData;
    }
}
