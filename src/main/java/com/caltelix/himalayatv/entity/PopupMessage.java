/*
 * Gson fills this from JSON and Realm stores it. Setters let code copy values into a row, and type
 * can be written but not read here because it has no getter.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** The popup the API sends with a sign-in; sign-in always stores one row of it. */
public class PopupMessage extends RealmObject {

    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("image")
    private String image;
    /**
     * Realm persists all four fields under their Java names; SerializedName affects only the JSON
     * keys.
     */
    @SerializedName("type")
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(String type) {
        this.type = type;
    }
}
