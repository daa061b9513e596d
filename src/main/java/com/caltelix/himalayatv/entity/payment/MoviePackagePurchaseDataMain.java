/*
 * Gson wrapper whose single key, movie_package_purchase_data, is parsed with the channel purchase
 * type. Any JSON member that type lacks is dropped.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

/**
 * A movie package bought. The purchase has the same members as a channel package purchase (the
 * message, the package's new expiry and purchase type, the wallet's balance after the purchase).
 * Posted on EventBus.
 */
public class MoviePackagePurchaseDataMain {

    @SerializedName("movie_package_purchase_data")
    private ChannelPackagePurchaseData moviePackagePurchaseData;

    public ChannelPackagePurchaseData getMoviePackagePurchaseData() {
        return moviePackagePurchaseData;
    }
}
