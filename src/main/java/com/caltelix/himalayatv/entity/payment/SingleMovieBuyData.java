/*
 * Gson target for a successful single movie purchase. Its fields can only be read.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A single movie bought: the message to show and the wallet's balance after the purchase.
 * toString() gives the JSON, which the data model parses again as the failure type on a 203.
 */
public class SingleMovieBuyData {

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

    @Override
    public String toString() {
        // Serialises under the SerializedName keys, message and user_balance, so a type with a
        // message key can read the output back. A new Gson is built on every call.
        return new Gson().toJson(this);
    }
}
