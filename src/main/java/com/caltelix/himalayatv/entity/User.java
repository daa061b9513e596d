/*
 * One class serves both as the Gson target for the sign-in reply and as the stored Realm row. The
 * annotated fields come from JSON, and the three unannotated ones at the end are set from code.
 * Because it is a RealmObject, a copy read from Realm is managed, and writing to it needs a
 * transaction.
 */
package com.caltelix.himalayatv.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The signed-in customer as the API returns it and as Realm stores it (one row: the session).
 * userType and loggedin are set by the app, responseCode by the view models that carry it.
 */
public class User extends RealmObject {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("user_group")
    private String userGroup;
    @SerializedName("user_balance")
    private String userBalance;
    @SerializedName("telephone")
    private String telephone;
    /**
     * Declared int, so a JSON number such as 1 maps directly, while a JSON true or false here
     * would fail to parse.
     */
    @SerializedName("is_trial")
    private int isTrial;
    @SerializedName("premium")
    private boolean premium;
    @SerializedName("subscribed")
    private boolean subscribed;
    /**
     * Both nested types are RealmObjects, so storing a User also stores these as linked rows.
     * Either one is null when the reply omits its key.
     */
    @SerializedName("popup_message")
    private PopupMessage popupMessage;
    @SerializedName("user_message")
    private UserMessage userMessage;
    /**
     * This field is filled when the reply carries an error key, and setError lets code record its
     * own message on failure.
     */
    @SerializedName("error")
    private String error;

    /**
     * No JSON key is declared for these three, so Gson binds them only to keys spelled exactly
     * like the field names.
     */
    private String userType;
    private boolean loggedin;
    private String responseCode;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public String getUserBalance() {
        return userBalance;
    }

    /**
     * On a managed row, this and the other setters must run inside a Realm write transaction, or
     * Realm throws IllegalStateException. The balance is a String, so arithmetic needs parsing
     * first.
     */
    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public PopupMessage getPopupMessage() {
        return popupMessage;
    }

    public void setPopupMessage(PopupMessage popupMessage) {
        this.popupMessage = popupMessage;
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isLoggedin() {
        return loggedin;
    }

    public void setLoggedin(boolean loggedin) {
        this.loggedin = loggedin;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
