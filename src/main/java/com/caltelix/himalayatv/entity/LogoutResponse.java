/*
 * Holds the one field Gson fills from a logout reply; it has no setter, so only parsing sets it.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

/** A logout accepted: the API's confirmation message. */
public class LogoutResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
