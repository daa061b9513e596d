/*
 * Single-field body. Gson writes it under the key phone, so renaming the field does not change the
 * JSON.
 */
package com.caltelix.himalayatv.entity.smartcell;

import com.google.gson.annotations.SerializedName;

/** A SmartCell number a code is asked for. Sent as a JSON body. */
public class SmartCellPhoneNumber {

    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
