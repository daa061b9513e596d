/*
 * Gson target that can also travel in a Parcel, for example inside the channel package list.
 * writeToParcel and the Parcel constructor must keep the same field order: type, duration, price,
 * saved amount.
 */
package com.caltelix.himalayatv.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One price of a channel, movie or premium package: time span, duration, price and saving. */
public class PackagePrice implements Parcelable {

    @SerializedName("type")
    private String type;
    /**
     * The only numeric field. Price and saved amount stay Strings and need parsing before any
     * arithmetic.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("price")
    private String price;
    @SerializedName("saved_amount")
    private String savedAmount;

    public PackagePrice() {
    }

    protected PackagePrice(Parcel in) {
        // Reads in the exact order writeToParcel writes. Reordering either side alone would read
        // later fields from the wrong slots.
        type = in.readString();
        duration = in.readInt();
        price = in.readString();
        savedAmount = in.readString();
    }

    public static final Creator<PackagePrice> CREATOR = new Creator<PackagePrice>() {
        @Override
        public PackagePrice createFromParcel(Parcel in) {
            return new PackagePrice(in);
        }

        @Override
        public PackagePrice[] newArray(int size) {
            return new PackagePrice[size];
        }
    };

    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getSavedAmount() {
        return savedAmount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(duration);
        dest.writeString(price);
        dest.writeString(savedAmount);
    }
}
