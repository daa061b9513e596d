/*
 * Gson target with one read-only balance, kept as a String and null when the balance key is
 * missing.
 */
package com.caltelix.himalayatv.entity.prabhupay;

import com.google.gson.annotations.SerializedName;

/** A completed PrabhuPay top-up: the wallet's new balance. Posted on EventBus. */
public class PrabhuPaySuccess {

    @SerializedName("balance")
    private String balance;

    public String getBalance() {
        return balance;
    }
}
