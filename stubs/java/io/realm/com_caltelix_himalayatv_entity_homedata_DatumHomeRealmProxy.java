// Stand-in for Realm (in-memory, no native core): proxy of DatumHome; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.homedata.DatumHome;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_homedata_DatumHomeRealmProxy extends DatumHome implements RealmObjectProxy {

    static final class DatumHomeColumnInfo extends ColumnInfo {
    }

    /**
     * schemaInfo is ignored and the info is empty; Realm's version maps every field to a column
     * key.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DatumHomeColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(DatumHome.class);
    }

    static DatumHome copyOrUpdate(Realm realm, ColumnInfo info, DatumHome object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, DatumHome object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, DatumHome object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are dropped here, whereas Realm's copyFromRealm stops copying at
     * maxDepth.
     */
    static DatumHome createDetachedCopy(DatumHome object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static DatumHome createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, DatumHome.class, json.toString());
    }

    static DatumHome createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, DatumHome.class, reader);
    }
}
