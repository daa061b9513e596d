/*
 * Gson target with read-only fields. The new balance is a String: it can be shown as is, but
 * arithmetic needs a parse.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** A recharge card accepted: the message to show and the wallet's new balance. */
public class RechargeCardSuccessData {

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
