/*
 * Gson target and event payload whose only field is the balance as a String. The setter lets code
 * build one to post without JSON.
 */
package com.caltelix.himalayatv.entity.userbalance;

import com.google.gson.annotations.SerializedName;

/** The wallet's balance, as the API returns it and as the wallet screens post it on EventBus. */
public class UserBalance {

    @SerializedName("user_balance")
    private String userBalance;

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }
}
