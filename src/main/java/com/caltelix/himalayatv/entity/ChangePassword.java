/*
 * Holds the single field Gson fills from a password-change reply; with no setter, only
 * deserialization sets it.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

/** A password change accepted: the API's confirmation message. */
public class ChangePassword {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
