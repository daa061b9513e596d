/*
 * Gson target for one Ncell package. subscriptionId is a primitive int, so a missing key reads as
 * 0 and cannot be told apart from a real id of 0.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/** An Ncell subscription package: its name and the subscription id a purchase sends. */
public class NcellPackage {

    @SerializedName("package_name")
    private String packageName;
    @SerializedName("subscription_id")
    private int subscriptionId;

    public String getPackageName() {
        return packageName;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }
}
