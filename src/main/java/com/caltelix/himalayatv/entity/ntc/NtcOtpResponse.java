/*
 * Gson target with one read-only field; transactionId stays null if the reply lacks
 * transaction_id.
 */
package com.caltelix.himalayatv.entity.ntc;

import com.google.gson.annotations.SerializedName;

/** An NTC purchase code request's answer: the transaction the code belongs to. */
public class NtcOtpResponse {

    @SerializedName("transaction_id")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }
}
