/*
 * Holds the channel package list that Gson reads from JSON and carries it between Android
 * components as a Parcelable. The parcel holds only the typed list. writeToParcel writes it, and
 * the Parcel constructor reads it back through the ChannelPackage creator.
 */
package com.caltelix.himalayatv.entity.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The channel package list. Passed to the package tab as the "channelpackagedata" argument. */
public class ChannelPackageData implements Parcelable {

    @SerializedName("channel_package")
    private List<ChannelPackage> channelPackage;

    public ChannelPackageData() {
    }

    protected ChannelPackageData(Parcel in) {
        // Reads the list that writeToParcel wrote. Both sides must change together, or later
        // readers will misread the parcel.
        channelPackage = in.createTypedArrayList(ChannelPackage.CREATOR);
    }

    public static final Creator<ChannelPackageData> CREATOR = new Creator<ChannelPackageData>() {
        @Override
        public ChannelPackageData createFromParcel(Parcel in) {
            return new ChannelPackageData(in);
        }

        @Override
        public ChannelPackageData[] newArray(int size) {
            return new ChannelPackageData[size];
        }
    };

    public List<ChannelPackage> getChannelPackage() {
        return channelPackage;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(channelPackage);
    }
}
