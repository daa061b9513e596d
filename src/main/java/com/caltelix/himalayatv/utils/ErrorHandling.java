/*
 * Turns a network failure into a user-facing message by checking its type in a fixed order, with
 * any other throwable falling through to a generic server-error text.
 */
package com.caltelix.himalayatv.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps a transport failure to the message shown to the user, as the models map them.
 */
public class ErrorHandling {

    public String errorMessage(Throwable e) {
        // A null argument matches no instanceof check and so gets the final generic message.
        if (e instanceof HttpException) {
            return "No Internet Connection.";
        } else if (e instanceof UnknownHostException) {
            return "Couldn't connect to server.";
        } else if (e instanceof SocketTimeoutException) {
            return "Connection timed out.";
        } else if (e instanceof ConnectException) {
            return "Couldn't connect to server. Please check your network connection.";
        }
        return "Internal Server Error.";
    }
}
