// Stand-in for Realm (in-memory, no native core): proxy of PopupMessage; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.PopupMessage;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_PopupMessageRealmProxy extends PopupMessage implements RealmObjectProxy {

    /**
     * Holds no column keys, unlike Realm's generated column info, which keeps one per field.
     */
    static final class PopupMessageColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopupMessageColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(PopupMessage.class);
    }

    static PopupMessage copyOrUpdate(Realm realm, ColumnInfo info, PopupMessage object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, PopupMessage object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, PopupMessage object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static PopupMessage createDetachedCopy(PopupMessage object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static PopupMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, PopupMessage.class, json.toString());
    }

    static PopupMessage createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, PopupMessage.class, reader);
    }
}
