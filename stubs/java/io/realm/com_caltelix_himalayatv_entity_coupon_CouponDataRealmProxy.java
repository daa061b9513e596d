// Stand-in for Realm (in-memory, no native core): proxy of CouponData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.coupon.CouponData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_coupon_CouponDataRealmProxy extends CouponData implements RealmObjectProxy {

    static final class CouponDataColumnInfo extends ColumnInfo {
    }

    /**
     * Ignores schemaInfo and returns an empty info, while Realm's generated proxy holds a column
     * key for each field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(CouponData.class);
    }

    /**
     * update, info, cache and flags are dropped here, whereas Realm with update true overwrites
     * the object with the same primary key.
     */
    static CouponData copyOrUpdate(Realm realm, ColumnInfo info, CouponData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, CouponData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, CouponData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static CouponData createDetachedCopy(CouponData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static CouponData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, CouponData.class, json.toString());
    }

    static CouponData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, CouponData.class, reader);
    }
}
