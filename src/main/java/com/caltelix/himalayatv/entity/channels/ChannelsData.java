package com.caltelix.himalayatv.entity.channels;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class ChannelsData extends RealmObject {
}
