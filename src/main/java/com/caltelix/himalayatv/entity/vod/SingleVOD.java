package com.caltelix.himalayatv.entity.vod;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class SingleVOD extends RealmObject {
}
