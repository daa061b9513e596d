/*
 * Gson target with two read-only String fields. Each is null when its key is missing from the
 * answer, so callers must check before use.
 */
package com.caltelix.himalayatv.entity.prabhupay;

import com.google.gson.annotations.SerializedName;

/** A PrabhuPay code request's answer: the phone the code went to and the transaction it opens. */
public class PrabhuOtpData {

    @SerializedName("cell_phone")
    private String cellPhone;
    @SerializedName("transaction_id")
    private String transactionId;

    public String getCellPhone() {
        return cellPhone;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
