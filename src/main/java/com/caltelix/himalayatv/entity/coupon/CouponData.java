package com.caltelix.himalayatv.entity.coupon;

import io.realm.RealmObject;

/** A Realm model that only the Realm mediator names. */
public class CouponData extends RealmObject {
}
