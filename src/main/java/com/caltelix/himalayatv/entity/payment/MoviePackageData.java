/*
 * Gson target for the movie_package list. The list stays null when the key is absent, so callers
 * must check it before iterating.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The movie package list. */
public class MoviePackageData {

    @SerializedName("movie_package")
    private List<MoviePackage> moviePackage;

    public List<MoviePackage> getMoviePackage() {
        return moviePackage;
    }
}
