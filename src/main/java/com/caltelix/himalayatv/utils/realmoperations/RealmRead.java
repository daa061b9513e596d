/*
 * Returns the first stored User, or null when none is stored, so callers treat null as signed out.
 */
package com.caltelix.himalayatv.utils.realmoperations;

import com.caltelix.himalayatv.entity.User;

import io.realm.Realm;

/** Reads the stored session user (null when nobody is signed in). */
public class RealmRead {

    public static User findUser(Realm realm) {
        return realm.where(User.class).findFirst();
    }
}
