// Stand-in for Realm (in-memory, no native core): proxy of VODMainData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.vod.VODMainData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Routes every copy, insert and JSON call for VODMainData to Store.
 */
class com_caltelix_himalayatv_entity_vod_VODMainDataRealmProxy extends VODMainData implements RealmObjectProxy {

    static final class VODMainDataColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VODMainDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(VODMainData.class);
    }

    static VODMainData copyOrUpdate(Realm realm, ColumnInfo info, VODMainData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, VODMainData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Behaves the same as insert, whereas Realm's insertOrUpdate replaces a row with the same
     * primary key, a case in which insert throws.
     */
    static void insertOrUpdate(Realm realm, VODMainData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static VODMainData createDetachedCopy(VODMainData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static VODMainData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, VODMainData.class, json.toString());
    }

    static VODMainData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, VODMainData.class, reader);
    }
}
