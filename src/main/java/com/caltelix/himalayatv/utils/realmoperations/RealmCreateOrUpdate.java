/*
 * Writes a user to Realm in a blocking executeTransaction, which commits the insert-or-update or
 * rolls it back if it throws.
 */
package com.caltelix.himalayatv.utils.realmoperations;

import com.caltelix.himalayatv.entity.User;

import io.realm.Realm;

/** Stores the signed-in user as the session. */
public class RealmCreateOrUpdate {

    public static void addUserInfo(final User user, Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }
}
