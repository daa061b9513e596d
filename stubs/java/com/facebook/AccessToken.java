// Stand-in for the Facebook login SDK's access token: the real SDK needs a registered app and
// Facebook's servers. Nobody signs in with Facebook here, so there is no current token until one
// is set.
package com.facebook;

public class AccessToken {

    private static AccessToken currentAccessToken;

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
