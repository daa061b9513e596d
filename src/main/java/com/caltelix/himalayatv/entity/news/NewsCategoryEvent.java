package com.caltelix.himalayatv.entity.news;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class NewsCategoryEvent extends RealmObject {
}
