// Stand-in for Realm (in-memory, no native core): proxy of VODList; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.vod.VODList;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Delegates every copy, insert and JSON call for VODList to Store.
 */
class com_caltelix_himalayatv_entity_vod_VODListRealmProxy extends VODList implements RealmObjectProxy {

    static final class VODListColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VODListColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(VODList.class);
    }

    static VODList copyOrUpdate(Realm realm, ColumnInfo info, VODList object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        // update is dropped, unlike Realm, where true overwrites a stored object that has the same
        // primary key.
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, VODList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, VODList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static VODList createDetachedCopy(VODList object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static VODList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, VODList.class, json.toString());
    }

    static VODList createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, VODList.class, reader);
    }
}
