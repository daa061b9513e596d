package com.caltelix.himalayatv.entity.homedata;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class ItemHome extends RealmObject {
}
