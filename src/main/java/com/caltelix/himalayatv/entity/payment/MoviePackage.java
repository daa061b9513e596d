/*
 * Gson target for one movie package and the user's state for it. The catalogue fields (id, name,
 * description, prices, movies) have only getters. The purchase fields have setters, so the
 * purchase state can be updated on an object already in hand while the catalogue fields stay as
 * Gson read them.
 */
package com.caltelix.himalayatv.entity.payment;

import com.caltelix.himalayatv.entity.movies.Movie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A movie package: its id, name, description, prices and movies, and the user's purchase of it
 * (purchase type, whether it expired, expiry date, time span bought).
 */
public class MoviePackage {

    /**
     * Kept as text. CouponPackageApiInterface.redeemCoupon takes an int package id, so passing
     * this id there needs a parse.
     */
    @SerializedName("package_id")
    private String packageId;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("package_description")
    private String packageDescription;
    /**
     * One entry per way the package can be bought; see PackagePrice.
     */
    @SerializedName("package_price")
    private List<PackagePrice> packagePrice;
    @SerializedName("movies")
    private List<Movie> movies;
    @SerializedName("purchase_type")
    private String purchaseType;
    /**
     * A primitive, so a missing key reads as false, the same as a package that has not expired.
     */
    @SerializedName("expiry")
    private boolean expiry;
    @SerializedName("expiry_date")
    private String expiryDate;
    /**
     * Keeps the JSON key's spelling in its field and setter names.
     */
    @SerializedName("time_span")
    private String time_span;

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public List<PackagePrice> getPackagePrice() {
        return packagePrice;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public boolean getExpiry() {
        return expiry;
    }

    public void setExpiry(boolean expiry) {
        this.expiry = expiry;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setTime_span(String time_span) {
        this.time_span = time_span;
    }
}
