/*
 * Stores a channel name in Realm and can also be written to a Parcel. Classes that carry channel
 * lists can therefore pass through an Intent or Bundle.
 */
package com.caltelix.himalayatv.entity.channels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** A channel, as a channel package lists it: its name. */
public class Channel extends RealmObject implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * Realm and Gson need this public no-argument constructor to create instances.
     */
    public Channel() {
    }

    /**
     * Reads exactly what writeToParcel writes, one string. A new field must be added at the same
     * position on both sides.
     */
    protected Channel(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
