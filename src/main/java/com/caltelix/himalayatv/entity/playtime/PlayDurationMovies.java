package com.caltelix.himalayatv.entity.playtime;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class PlayDurationMovies extends RealmObject {
}
