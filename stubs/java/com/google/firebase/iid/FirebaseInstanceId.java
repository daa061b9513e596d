// Stand-in for Firebase's instance id client: the real one needs a registered app and Google's
// messaging servers. Like the real client before its service has answered, it has no token.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The instance token: none, since no messaging service gives one here. */
    public String getToken() {
        return null;
    }
}
