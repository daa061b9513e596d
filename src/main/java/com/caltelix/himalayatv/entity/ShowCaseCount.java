package com.caltelix.himalayatv.entity;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class ShowCaseCount extends RealmObject {
}
