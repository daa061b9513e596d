/*
 * Gson target for one premium package, with read-only fields that come only from JSON. It shares
 * PackagePrice with the channel and movie packages, so a change to the price format affects all
 * three.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A premium package: its name, prices, and the user's purchase type and whether it expired. */
public class PackagePremium {

    @SerializedName("package_name")
    private String packageName;
    @SerializedName("package_price")
    private List<PackagePrice> packagePrice;
    @SerializedName("purchase_type")
    private String purchaseType;
    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("expiry")
    private boolean expiry;

    public String getPackageName() {
        return packageName;
    }

    public List<PackagePrice> getPackagePrice() {
        return packagePrice;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public boolean getExpiry() {
        return expiry;
    }
}
