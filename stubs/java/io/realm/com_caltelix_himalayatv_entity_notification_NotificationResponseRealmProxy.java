// Stand-in for Realm (in-memory, no native core): proxy of NotificationResponse; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.notification.NotificationResponse;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Sends every copy, insert and JSON call for NotificationResponse to Store.
 */
class com_caltelix_himalayatv_entity_notification_NotificationResponseRealmProxy extends NotificationResponse implements RealmObjectProxy {

    static final class NotificationResponseColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationResponseColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(NotificationResponse.class);
    }

    static NotificationResponse copyOrUpdate(Realm realm, ColumnInfo info, NotificationResponse object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, NotificationResponse object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, NotificationResponse object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static NotificationResponse createDetachedCopy(NotificationResponse object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * update is ignored, unlike Realm, where true replaces a stored object that has the same
     * primary key instead of adding one.
     */
    static NotificationResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, NotificationResponse.class, json.toString());
    }

    static NotificationResponse createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, NotificationResponse.class, reader);
    }
}
