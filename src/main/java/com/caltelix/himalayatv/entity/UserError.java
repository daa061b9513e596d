/*
 * Gson target for an error reply body; error has no setter, so only deserialization sets it.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

/** The API's error body: {"error": "..."}. */
public class UserError {

    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }
}
