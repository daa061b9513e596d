// Stand-in for Realm (in-memory, no native core): proxy of SingleVOD; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.vod.SingleVOD;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Sends every copy, insert and JSON call for SingleVOD to Store.
 */
class com_caltelix_himalayatv_entity_vod_SingleVODRealmProxy extends SingleVOD implements RealmObjectProxy {

    static final class SingleVODColumnInfo extends ColumnInfo {
    }

    /**
     * The empty column info ignores schemaInfo, unlike Realm, which looks up each field's column
     * key in it.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SingleVODColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(SingleVOD.class);
    }

    static SingleVOD copyOrUpdate(Realm realm, ColumnInfo info, SingleVOD object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, SingleVOD object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, SingleVOD object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static SingleVOD createDetachedCopy(SingleVOD object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static SingleVOD createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, SingleVOD.class, json.toString());
    }

    static SingleVOD createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, SingleVOD.class, reader);
    }
}
