/*
 * Gson target holding only the message, which is null when the answer has no message key.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** A single channel purchase refused (203): the message to show. */
public class SingleChannelBuyFailureData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
