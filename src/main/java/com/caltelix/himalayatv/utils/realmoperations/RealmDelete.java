/*
 * Wipes every object of every Realm model in one transaction, which the tests also use to start
 * from an empty store.
 */
package com.caltelix.himalayatv.utils.realmoperations;

import io.realm.Realm;

/** Clears every stored row: the session ends. */
public class RealmDelete {

    public static void clearDataLogout(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }
}
