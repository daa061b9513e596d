// Stand-in for Realm (in-memory, no native core): proxy of PlayDateTime; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.playtime.PlayDateTime;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Delegates every copy, insert and JSON call for PlayDateTime to Store.
 */
class com_caltelix_himalayatv_entity_playtime_PlayDateTimeRealmProxy extends PlayDateTime implements RealmObjectProxy {

    static final class PlayDateTimeColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayDateTimeColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PlayDateTime.class);
    }

    static PlayDateTime copyOrUpdate(Realm realm, ColumnInfo info, PlayDateTime object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    /**
     * cache is unused here, whereas Realm records each inserted object in it so that an object
     * referenced twice is written once.
     */
    static void insert(Realm realm, PlayDateTime object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, PlayDateTime object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static PlayDateTime createDetachedCopy(PlayDateTime object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static PlayDateTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PlayDateTime.class, json.toString());
    }

    static PlayDateTime createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PlayDateTime.class, reader);
    }
}
