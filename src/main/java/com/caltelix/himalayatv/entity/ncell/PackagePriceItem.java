/*
 * Read-only Gson target for one price option of an operator package.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

/**
 * One price of an operator (Ncell, SmartCell, NTC) channel package: time span, duration, price
 * and the amount saved.
 */
public class PackagePriceItem {

    @SerializedName("type")
    private String type;
    /**
     * duration is an int while price and saveAmount are strings, so only duration works in
     * arithmetic as is; a price of "300" must be parsed first.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("price")
    private String price;
    @SerializedName("save_amount")
    private String saveAmount;

    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getSaveAmount() {
        return saveAmount;
    }
}
