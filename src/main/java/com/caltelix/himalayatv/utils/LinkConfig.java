/*
 * Holds the app's shared constants: the API base address, which is mutable so callers such as the
 * tests can repoint it, the login type tags, the device type and the not-found text.
 */
package com.caltelix.himalayatv.utils;

/**
 * Constants the app reads: the API's address (one setting, read by ApiManager), the sign-in
 * types stored on the user, the device type sent with requests and the text shown for a 404.
 */
public class LinkConfig {

    /** The API's address: the back-end stand-in on this machine (see README). */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * These strings are the values stored as a user's type; the tests compare stored users against
     * them.
     */
    public static final String LOGIN_NORMAL = "normal";
    public static final String LOGIN_ISP = "isp";
    public static final String LOGIN_NCELL = "ncell";
    public static final String LOGIN_SMARTCELL = "smartcell";
    public static final String LOGIN_NTC = "ntc";
    public static final String LOGIN_STB = "stb";
    public static final String LOGIN_GUEST = "guest";

    public static final String DEVICE_TYPE = "android";

    public static final String ERROR_404 = "Error: The requested item was not found.";
}
