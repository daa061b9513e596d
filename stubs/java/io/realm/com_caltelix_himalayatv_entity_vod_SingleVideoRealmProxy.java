// Stand-in for Realm (in-memory, no native core): proxy of SingleVideo; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.vod.SingleVideo;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Passes every copy, insert and JSON call for SingleVideo to Store.
 */
class com_caltelix_himalayatv_entity_vod_SingleVideoRealmProxy extends SingleVideo implements RealmObjectProxy {

    static final class SingleVideoColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SingleVideoColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(SingleVideo.class);
    }

    static SingleVideo copyOrUpdate(Realm realm, ColumnInfo info, SingleVideo object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, SingleVideo object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, SingleVideo object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are ignored, unlike Realm, where linked objects deeper than maxDepth are
     * left out of the detached copy.
     */
    static SingleVideo createDetachedCopy(SingleVideo object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static SingleVideo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, SingleVideo.class, json.toString());
    }

    static SingleVideo createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, SingleVideo.class, reader);
    }
}
