/*
 * Gson target with read-only fields. The balance is kept as a String, so any arithmetic on it
 * needs a parse by the caller.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** A premium package bought: the message to show and the wallet's balance after the purchase. */
public class PackagePremiumPurchaseData {

    @SerializedName("message")
    private String message;
    @SerializedName("user_balance")
    private String userBalance;

    public String getMessage() {
        return message;
    }

    public String getUserBalance() {
        return userBalance;
    }
}
