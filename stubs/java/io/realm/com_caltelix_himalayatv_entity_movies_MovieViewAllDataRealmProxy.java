// Stand-in for Realm (in-memory, no native core): proxy of MovieViewAllData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.MovieViewAllData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_MovieViewAllDataRealmProxy extends MovieViewAllData implements RealmObjectProxy {

    static final class MovieViewAllDataColumnInfo extends ColumnInfo {
    }

    /**
     * schemaInfo is not read and the info is empty; Realm's generated proxy holds one column key
     * per field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MovieViewAllDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(MovieViewAllData.class);
    }

    /**
     * Here update, info, cache and flags are ignored; in Realm, update true overwrites the object
     * sharing the primary key.
     */
    static MovieViewAllData copyOrUpdate(Realm realm, ColumnInfo info, MovieViewAllData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, MovieViewAllData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, MovieViewAllData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * The depth limits are dropped, whereas Realm's copyFromRealm stops copying at maxDepth.
     */
    static MovieViewAllData createDetachedCopy(MovieViewAllData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static MovieViewAllData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, MovieViewAllData.class, json.toString());
    }

    static MovieViewAllData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, MovieViewAllData.class, reader);
    }
}
