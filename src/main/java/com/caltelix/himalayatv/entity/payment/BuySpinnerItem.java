/*
 * duration has a setter but no getter here, and Gson writes it under the duration key.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** One entry of the buy dialog's duration picker, e.g. "1 month". */
public class BuySpinnerItem {

    @SerializedName("duration")
    private String duration;

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
