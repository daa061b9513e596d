/*
 * Wraps the operator package list together with a status and an error. channelPackages stays null
 * when the reply has no such key, so callers check error or responseCode before iterating.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The operator (Ncell or SmartCell) channel package list; responseCode and error are set by its data model. */
public class NcellChannelPackage {

    @SerializedName("channel_packages")
    private List<ChannelPackagesItem> channelPackages;
    /**
     * A String, so a status stored here reads like "200" and must be compared with string
     * equality.
     */
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("error")
    private String error;

    public List<ChannelPackagesItem> getChannelPackages() {
        return channelPackages;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
