/*
 * Serves both as the Gson target for a package reply and as a Parcelable, so a package with its
 * nested prices and channels can pass between screens whole. The purchase fields have setters, so
 * the local copy can be changed in place without a new reply. The Parcel constructor and
 * writeToParcel must list the fields in exactly the same order and with the same types.
 */
package com.caltelix.himalayatv.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltelix.himalayatv.entity.channels.Channel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A channel package: its id, name, description, prices and channels, and the user's purchase of
 * it (purchase type, whether it expired, expiry date, time span bought, auto-renewal).
 */
public class ChannelPackage implements Parcelable {

    @SerializedName("package_id")
    private int packageId;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("package_description")
    private String packageDescription;
    /**
     * PackagePrice must itself be Parcelable with a CREATOR, because the Parcel constructor reads
     * this list through PackagePrice.CREATOR.
     */
    @SerializedName("package_price")
    private List<PackagePrice> packagePrice;
    @SerializedName("purchase_type")
    private String purchaseType;
    @SerializedName("expiry")
    private boolean expiry;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("time_span")
    private String time_span;
    @SerializedName("is_subscribed")
    private boolean is_subscribed;
    @SerializedName("channels")
    private List<Channel> channels;

    /**
     * Public no-argument constructor for building an instance outside the Parcel path.
     */
    public ChannelPackage() {
    }

    protected ChannelPackage(Parcel in) {
        packageId = in.readInt();
        packageName = in.readString();
        packageDescription = in.readString();
        // writeTypedList records a null list as length -1, and createTypedArrayList returns null
        // for it, so a null price list comes back as null.
        packagePrice = in.createTypedArrayList(PackagePrice.CREATOR);
        purchaseType = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        expiry = in.readByte() != 0;
        expiryDate = in.readString();
        time_span = in.readString();
        is_subscribed = in.readByte() != 0;
        // Channel writes only its name, so the channels come back holding their names alone.
        channels = in.createTypedArrayList(Channel.CREATOR);
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels, so renaming or
     * removing it breaks reading this class from an Intent or Bundle.
     */
    public static final Creator<ChannelPackage> CREATOR = new Creator<ChannelPackage>() {
        @Override
        public ChannelPackage createFromParcel(Parcel in) {
            return new ChannelPackage(in);
        }

        @Override
        public ChannelPackage[] newArray(int size) {
            return new ChannelPackage[size];
        }
    };

    public int getPackageId() {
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

    public String getTime_span() {
        return time_span;
    }

    public void setTime_span(String time_span) {
        this.time_span = time_span;
    }

    public boolean isIs_subscribed() {
        return is_subscribed;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: id, name, description, prices, purchase type,
        // expiry flag, date, time span, subscription flag, channels. Swapping any two would
        // misread every field after them.
        dest.writeInt(packageId);
        dest.writeString(packageName);
        dest.writeString(packageDescription);
        dest.writeTypedList(packagePrice);
        dest.writeString(purchaseType);
        // Written as a byte to match the constructor's readByte; Parcel.writeBoolean exists only
        // from API 29.
        dest.writeByte((byte) (expiry ? 1 : 0));
        dest.writeString(expiryDate);
        dest.writeString(time_span);
        dest.writeByte((byte) (is_subscribed ? 1 : 0));
        dest.writeTypedList(channels);
    }
}
