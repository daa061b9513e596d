/*
 * Realm-stored, Gson-filled movie with getters only.
 */
package com.caltelix.himalayatv.entity.movies;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** A movie as a package lists it and as it is bought on its own: its name and price. */
public class Movie extends RealmObject {

    @SerializedName("movie_name")
    private String movieName;
    /**
     * A double, so a JSON price of 250 arrives as 250.0, and printing it directly shows the
     * decimal.
     */
    @SerializedName("movie_price")
    private double moviePrice;

    public String getMovieName() {
        return movieName;
    }

    public double getMoviePrice() {
        return moviePrice;
    }
}
