/*
 * Gson target for one package in an operator list. Every field is read-only, so its whole state
 * comes from the JSON reply.
 */
package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An operator (Ncell, SmartCell, NTC) channel package: its id, name, description, prices, and
 * whether the user bought it and that purchase has expired.
 */
public class ChannelPackagesItem {

    @SerializedName("package_id")
    private int packageId;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("package_description")
    private String packageDescription;
    /**
     * The key is purchased_type, not the purchase_type used by ChannelPackage, so the two classes
     * cannot read the same JSON shape.
     */
    @SerializedName("purchased_type")
    private String purchasedType;
    @SerializedName("expiry_flag")
    private boolean expiryFlag;
    /**
     * Null when the reply omits the key, since Gson leaves unset lists null rather than empty.
     */
    @SerializedName("package_price")
    private List<PackagePriceItem> packagePrice;

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getPurchasedType() {
        return purchasedType;
    }

    public boolean getExpiryFlag() {
        return expiryFlag;
    }

    public List<PackagePriceItem> getPackagePrice() {
        return packagePrice;
    }
}
