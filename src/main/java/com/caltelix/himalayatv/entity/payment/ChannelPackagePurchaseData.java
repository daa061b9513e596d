/*
 * Gson target for a channel package purchase answer. It has getters only, so every field comes
 * from JSON and nothing can change it afterwards.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/**
 * A channel package bought: the message, the package's new expiry and purchase type, and the
 * wallet's balance after the purchase. Posted on EventBus.
 */
public class ChannelPackagePurchaseData {

    /**
     * Holds text under the success key, not a boolean flag.
     */
    @SerializedName("success")
    private String success;
    @SerializedName("expiry_flag")
    private boolean expiryFlag;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("purchase_type")
    private String purchaseType;
    /**
     * Keeps the JSON key's spelling in its field and getter names.
     */
    @SerializedName("time_span")
    private String time_span;
    /**
     * Kept as a String, so any arithmetic on the balance needs a parse by the caller.
     */
    @SerializedName("user_balance")
    private String userBalance;

    public String getSuccess() {
        return success;
    }

    public boolean getExpiryFlag() {
        return expiryFlag;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getTime_span() {
        return time_span;
    }

    public String getUserBalance() {
        return userBalance;
    }
}
