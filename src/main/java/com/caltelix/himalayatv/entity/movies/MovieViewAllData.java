package com.caltelix.himalayatv.entity.movies;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class MovieViewAllData extends RealmObject {
}
