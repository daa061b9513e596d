// Stand-in for Realm (in-memory, no native core): proxy of Banner; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.Banner;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_BannerRealmProxy extends Banner implements RealmObjectProxy {

    static final class BannerColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BannerColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(Banner.class);
    }

    /**
     * update, info, cache and flags are ignored; Realm with update true overwrites the object
     * matching the primary key.
     */
    static Banner copyOrUpdate(Realm realm, ColumnInfo info, Banner object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, Banner object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, Banner object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static Banner createDetachedCopy(Banner object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * The update flag is dropped, whereas Realm with update true updates the existing object from
     * the JSON.
     */
    static Banner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, Banner.class, json.toString());
    }

    static Banner createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, Banner.class, reader);
    }
}
