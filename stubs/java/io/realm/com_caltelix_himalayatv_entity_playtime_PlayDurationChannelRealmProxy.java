// Stand-in for Realm (in-memory, no native core): proxy of PlayDurationChannel; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.playtime.PlayDurationChannel;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Routes every copy, insert and JSON call for PlayDurationChannel to Store.
 */
class com_caltelix_himalayatv_entity_playtime_PlayDurationChannelRealmProxy extends PlayDurationChannel implements RealmObjectProxy {

    static final class PlayDurationChannelColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlayDurationChannelColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PlayDurationChannel.class);
    }

    static PlayDurationChannel copyOrUpdate(Realm realm, ColumnInfo info, PlayDurationChannel object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, PlayDurationChannel object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Does exactly what insert does, whereas in Realm insertOrUpdate overwrites a stored row with
     * the same primary key where insert would throw.
     */
    static void insertOrUpdate(Realm realm, PlayDurationChannel object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static PlayDurationChannel createDetachedCopy(PlayDurationChannel object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static PlayDurationChannel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PlayDurationChannel.class, json.toString());
    }

    static PlayDurationChannel createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PlayDurationChannel.class, reader);
    }
}
