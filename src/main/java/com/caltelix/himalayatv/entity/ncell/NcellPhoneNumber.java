/*
 * Single-field request body. Gson writes it as {"phone": value}, or as {} when phone is unset.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

/** An Ncell number a code is asked for. Sent as a JSON body. */
public class NcellPhoneNumber {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
