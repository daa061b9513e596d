package com.caltelix.himalayatv.entity.esewa;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class EsewaData extends RealmObject {
}
