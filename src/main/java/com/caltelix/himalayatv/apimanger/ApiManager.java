/*
 * Builds a new Retrofit instance on every call. Each one is rooted at the base address plus a
 * versioned path, uses Gson for bodies and returns RxJava 2 types.
 */
package com.caltelix.himalayatv.apimanger;

import com.caltelix.himalayatv.utils.LinkConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit adapters on the API's address (LinkConfig.BASE_URL), one path each, with
 * Gson and RxJava 2.
 */
public class ApiManager {

    public static Retrofit getAdapter() {
        return build("api/");
    }

    public static Retrofit getAdapter_V1_NTV() {
        return build("api/v1/");
    }

    public static Retrofit getAdapter_V4() {
        return build("api/v4/");
    }

    public static Retrofit getAdapter_V5() {
        return build("api/v5/");
    }

    /**
     * Retrofit rejects a base URL that does not end in '/', so every path keeps its trailing
     * slash. With "api/v4/", an endpoint "x" resolves to BASE_URL + "api/v4/x", but an endpoint
     * starting with '/' would drop the path.
     */
    private static Retrofit build(String path) {
        return new Retrofit.Builder()
                .baseUrl(LinkConfig.BASE_URL + path)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
