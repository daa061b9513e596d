package com.caltelix.himalayatv.utils;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class SubscribeToTopic extends RealmObject {
}
