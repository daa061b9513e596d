/*
 * Gson target holding only the message, which is null when the answer has no message key.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** A recharge card refused (404): the message to show. */
public class RechargeCardFailureData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
