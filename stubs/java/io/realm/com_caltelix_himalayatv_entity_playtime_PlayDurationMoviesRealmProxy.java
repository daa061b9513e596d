// Stand-in for Realm (in-memory, no native core): proxy of PlayDurationMovies; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.playtime.PlayDurationMovies;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Forwards every copy, insert and JSON call for PlayDurationMovies to Store.
 */
class com_caltelix_himalayatv_entity_playtime_PlayDurationMoviesRealmProxy extends PlayDurationMovies implements RealmObjectProxy {

    static final class PlayDurationMoviesColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayDurationMoviesColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PlayDurationMovies.class);
    }

    /**
     * update is not passed to Store, though Realm uses it to decide whether to merge with a stored
     * object of the same primary key.
     */
    static PlayDurationMovies copyOrUpdate(Realm realm, ColumnInfo info, PlayDurationMovies object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, PlayDurationMovies object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, PlayDurationMovies object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static PlayDurationMovies createDetachedCopy(PlayDurationMovies object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static PlayDurationMovies createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PlayDurationMovies.class, json.toString());
    }

    static PlayDurationMovies createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PlayDurationMovies.class, reader);
    }
}
