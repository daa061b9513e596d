// Stand-in for Realm (in-memory, no native core): proxy of UserMessage; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.UserMessage;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_UserMessageRealmProxy extends UserMessage implements RealmObjectProxy {

    /**
     * Holds no column keys, unlike Realm's generated column info, which keeps one per field.
     */
    static final class UserMessageColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMessageColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(UserMessage.class);
    }

    static UserMessage copyOrUpdate(Realm realm, ColumnInfo info, UserMessage object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, UserMessage object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, UserMessage object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static UserMessage createDetachedCopy(UserMessage object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static UserMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, UserMessage.class, json.toString());
    }

    static UserMessage createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, UserMessage.class, reader);
    }
}
