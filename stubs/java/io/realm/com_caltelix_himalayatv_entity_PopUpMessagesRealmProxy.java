// Stand-in for Realm (in-memory, no native core): proxy of PopUpMessages; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.PopUpMessages;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_PopUpMessagesRealmProxy extends PopUpMessages implements RealmObjectProxy {

    static final class PopUpMessagesColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopUpMessagesColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PopUpMessages.class);
    }

    /**
     * Ignores update, cache and flags; in Realm, update decides whether an object sharing the
     * primary key is overwritten.
     */
    static PopUpMessages copyOrUpdate(Realm realm, ColumnInfo info, PopUpMessages object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, PopUpMessages object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, PopUpMessages object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static PopUpMessages createDetachedCopy(PopUpMessages object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static PopUpMessages createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PopUpMessages.class, json.toString());
    }

    static PopUpMessages createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PopUpMessages.class, reader);
    }
}
