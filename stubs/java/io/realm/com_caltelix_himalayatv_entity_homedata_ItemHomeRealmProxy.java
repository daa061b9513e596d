// Stand-in for Realm (in-memory, no native core): proxy of ItemHome; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.homedata.ItemHome;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_homedata_ItemHomeRealmProxy extends ItemHome implements RealmObjectProxy {

    static final class ItemHomeColumnInfo extends ColumnInfo {
    }

    /**
     * Returns empty column info without reading schemaInfo; Realm's proxy fills in a column key
     * per field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemHomeColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ItemHome.class);
    }

    static ItemHome copyOrUpdate(Realm realm, ColumnInfo info, ItemHome object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ItemHome object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ItemHome object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are not passed on, unlike Realm's copyFromRealm, which copies no deeper
     * than maxDepth.
     */
    static ItemHome createDetachedCopy(ItemHome object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static ItemHome createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ItemHome.class, json.toString());
    }

    static ItemHome createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ItemHome.class, reader);
    }
}
