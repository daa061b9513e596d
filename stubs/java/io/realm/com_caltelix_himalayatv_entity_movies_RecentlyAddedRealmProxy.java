// Stand-in for Realm (in-memory, no native core): proxy of RecentlyAdded; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.RecentlyAdded;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_RecentlyAddedRealmProxy extends RecentlyAdded implements RealmObjectProxy {

    static final class RecentlyAddedColumnInfo extends ColumnInfo {
    }

    /**
     * Returns empty column info and leaves schemaInfo unread; Realm's proxy maps each field to a
     * column key.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentlyAddedColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(RecentlyAdded.class);
    }

    /**
     * update, cache and flags never reach Store; Realm with update true overwrites the stored
     * object with the same primary key.
     */
    static RecentlyAdded copyOrUpdate(Realm realm, ColumnInfo info, RecentlyAdded object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, RecentlyAdded object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, RecentlyAdded object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are ignored here, unlike Realm's copyFromRealm, which copies no deeper
     * than maxDepth.
     */
    static RecentlyAdded createDetachedCopy(RecentlyAdded object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static RecentlyAdded createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, RecentlyAdded.class, json.toString());
    }

    static RecentlyAdded createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, RecentlyAdded.class, reader);
    }
}
