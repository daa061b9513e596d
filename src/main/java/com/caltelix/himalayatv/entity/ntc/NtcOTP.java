/*
 * Mutable holder for a purchase code check. It has the same transactionId field as NtcOtpResponse,
 * so the id from that answer can be copied here with setTransactionId.
 */
package com.caltelix.himalayatv.entity.ntc;

import com.google.gson.annotations.SerializedName;

/** The code sent to an NTC number for a package purchase, with the number and its transaction. */
public class NtcOTP {

    @SerializedName("code")
    private String code;
    /**
     * The field keeps the JSON-style name, so its accessors are getPhone_number and
     * setPhone_number.
     */
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("transaction_id")
    private String transactionId;

    public NtcOTP() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
