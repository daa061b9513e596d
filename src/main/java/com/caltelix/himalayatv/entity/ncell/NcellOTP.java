/*
 * Request body built with setters and written by Gson under the snake_case keys. Only code has a
 * getter.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

/**
 * The code sent to an Ncell number, with the phone and the device it is entered on. Sent as the
 * JSON body of the code check.
 */
public class NcellOTP {

    @SerializedName("phone")
    private String phone;
    @SerializedName("code")
    private String code;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("device_version")
    private String deviceVersion;
    @SerializedName("os")
    private String os;
    /**
     * Gson leaves out null fields by default, so a field never set is missing from the body rather
     * than sent as null.
     */
    @SerializedName("firebase_token")
    private String firebaseToken;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }
}
