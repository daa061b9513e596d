// Stand-in for Realm (in-memory, no native core): proxy of PlayTime; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.playtime.PlayTime;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Hands every copy, insert and JSON call for PlayTime to Store.
 */
class com_caltelix_himalayatv_entity_playtime_PlayTimeRealmProxy extends PlayTime implements RealmObjectProxy {

    static final class PlayTimeColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayTimeColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PlayTime.class);
    }

    static PlayTime copyOrUpdate(Realm realm, ColumnInfo info, PlayTime object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, PlayTime object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, PlayTime object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static PlayTime createDetachedCopy(PlayTime object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * The JSONObject goes to Store as text and update is dropped, whereas Realm reads the object
     * field by field and honors update.
     */
    static PlayTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PlayTime.class, json.toString());
    }

    static PlayTime createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PlayTime.class, reader);
    }
}
