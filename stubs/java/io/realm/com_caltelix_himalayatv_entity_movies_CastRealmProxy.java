// Stand-in for Realm (in-memory, no native core): proxy of Cast; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.Cast;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_CastRealmProxy extends Cast implements RealmObjectProxy {

    static final class CastColumnInfo extends ColumnInfo {
    }

    /**
     * Empty column info, with schemaInfo unread; Realm's generated version records a column key
     * for every field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CastColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(Cast.class);
    }

    static Cast copyOrUpdate(Realm realm, ColumnInfo info, Cast object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, Cast object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, Cast object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * The depth limits are dropped here; Realm's copyFromRealm copies only down to maxDepth.
     */
    static Cast createDetachedCopy(Cast object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static Cast createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, Cast.class, json.toString());
    }

    static Cast createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, Cast.class, reader);
    }
}
