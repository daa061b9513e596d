// Stand-in for Realm (in-memory, no native core): proxy of ShowCaseCount; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.ShowCaseCount;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_ShowCaseCountRealmProxy extends ShowCaseCount implements RealmObjectProxy {

    static final class ShowCaseCountColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShowCaseCountColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ShowCaseCount.class);
    }

    static ShowCaseCount copyOrUpdate(Realm realm, ColumnInfo info, ShowCaseCount object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ShowCaseCount object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ShowCaseCount object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static ShowCaseCount createDetachedCopy(ShowCaseCount object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * Drops update, which in Realm makes an existing object with the same primary key get updated.
     */
    static ShowCaseCount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ShowCaseCount.class, json.toString());
    }

    static ShowCaseCount createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ShowCaseCount.class, reader);
    }
}
