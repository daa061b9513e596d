// Stand-in for Realm (in-memory, no native core): proxy of DataNewsRealm; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.news.DataNewsRealm;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_news_DataNewsRealmRealmProxy extends DataNewsRealm implements RealmObjectProxy {

    static final class DataNewsRealmColumnInfo extends ColumnInfo {
    }

    /**
     * schemaInfo is ignored and the returned info is empty; Realm's generated proxy fills in a
     * column key per field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataNewsRealmColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(DataNewsRealm.class);
    }

    /**
     * The update flag, cache and flags are dropped here; Realm with update true replaces the
     * object that shares the primary key.
     */
    static DataNewsRealm copyOrUpdate(Realm realm, ColumnInfo info, DataNewsRealm object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, DataNewsRealm object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, DataNewsRealm object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are not passed on, whereas Realm's copyFromRealm stops copying at
     * maxDepth.
     */
    static DataNewsRealm createDetachedCopy(DataNewsRealm object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static DataNewsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, DataNewsRealm.class, json.toString());
    }

    static DataNewsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, DataNewsRealm.class, reader);
    }
}
