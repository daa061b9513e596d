// Stand-in for Realm (in-memory, no native core): proxy of HomeData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.homedata.HomeData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_homedata_HomeDataRealmProxy extends HomeData implements RealmObjectProxy {

    static final class HomeDataColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(HomeData.class);
    }

    /**
     * The update flag, cache and flags are dropped; in Realm, update true makes this replace the
     * object sharing the primary key.
     */
    static HomeData copyOrUpdate(Realm realm, ColumnInfo info, HomeData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, HomeData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, HomeData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static HomeData createDetachedCopy(HomeData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * update is ignored here, while Realm with update true merges the JSON into an existing
     * object.
     */
    static HomeData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, HomeData.class, json.toString());
    }

    static HomeData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, HomeData.class, reader);
    }
}
