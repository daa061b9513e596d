/*
 * Realm-stored pair of strings with getters only, so their values come from deserialization or the
 * stored row, never from setters here.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** The offer text the API sends with a SIM user, shown by the main screen's offer dialogs. */
public class UserMessage extends RealmObject {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
