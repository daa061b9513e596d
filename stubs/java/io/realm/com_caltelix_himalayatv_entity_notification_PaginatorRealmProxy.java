// Stand-in for Realm (in-memory, no native core): proxy of Paginator; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.notification.Paginator;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Passes every copy, insert and JSON call for Paginator to Store.
 */
class com_caltelix_himalayatv_entity_notification_PaginatorRealmProxy extends Paginator implements RealmObjectProxy {

    static final class PaginatorColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaginatorColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(Paginator.class);
    }

    static Paginator copyOrUpdate(Realm realm, ColumnInfo info, Paginator object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        // cache and flags go unused, whereas Realm uses the cache so that an object reached twice
        // is copied once.
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, Paginator object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, Paginator object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static Paginator createDetachedCopy(Paginator object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static Paginator createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, Paginator.class, json.toString());
    }

    static Paginator createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, Paginator.class, reader);
    }
}
