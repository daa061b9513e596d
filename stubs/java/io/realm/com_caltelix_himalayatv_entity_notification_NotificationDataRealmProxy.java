// Stand-in for Realm (in-memory, no native core): proxy of NotificationData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.notification.NotificationData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Hands each copy, insert and JSON call for NotificationData to Store.
 */
class com_caltelix_himalayatv_entity_notification_NotificationDataRealmProxy extends NotificationData implements RealmObjectProxy {

    static final class NotificationDataColumnInfo extends ColumnInfo {
    }

    /**
     * schemaInfo is ignored and the column info is empty, unlike Realm, which reads each field's
     * column key from it.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(NotificationData.class);
    }

    static NotificationData copyOrUpdate(Realm realm, ColumnInfo info, NotificationData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, NotificationData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, NotificationData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static NotificationData createDetachedCopy(NotificationData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static NotificationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, NotificationData.class, json.toString());
    }

    static NotificationData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, NotificationData.class, reader);
    }
}
