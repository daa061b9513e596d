// Stand-in for Realm (in-memory, no native core): proxy of OneDayEPGList; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.channels.OneDayEPGList;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_channels_OneDayEPGListRealmProxy extends OneDayEPGList implements RealmObjectProxy {

    static final class OneDayEPGListColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OneDayEPGListColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(OneDayEPGList.class);
    }

    /**
     * Ignores update, cache and flags; in Realm, update decides whether an object sharing the
     * primary key is overwritten.
     */
    static OneDayEPGList copyOrUpdate(Realm realm, ColumnInfo info, OneDayEPGList object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, OneDayEPGList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, OneDayEPGList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static OneDayEPGList createDetachedCopy(OneDayEPGList object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static OneDayEPGList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, OneDayEPGList.class, json.toString());
    }

    static OneDayEPGList createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, OneDayEPGList.class, reader);
    }
}
