// Stand-in for Realm (in-memory, no native core): proxy of SubscribeToTopic; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.utils.SubscribeToTopic;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Forwards every copy, insert and JSON call for SubscribeToTopic to Store.
 */
class com_caltelix_himalayatv_utils_SubscribeToTopicRealmProxy extends SubscribeToTopic implements RealmObjectProxy {

    static final class SubscribeToTopicColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscribeToTopicColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(SubscribeToTopic.class);
    }

    static SubscribeToTopic copyOrUpdate(Realm realm, ColumnInfo info, SubscribeToTopic object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    /**
     * cache is unused, whereas Realm keeps each inserted object in it so that shared references
     * are written only once.
     */
    static void insert(Realm realm, SubscribeToTopic object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, SubscribeToTopic object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static SubscribeToTopic createDetachedCopy(SubscribeToTopic object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static SubscribeToTopic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, SubscribeToTopic.class, json.toString());
    }

    static SubscribeToTopic createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, SubscribeToTopic.class, reader);
    }
}
