package com.caltelix.himalayatv.entity.notification;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class Paginator extends RealmObject {
}
