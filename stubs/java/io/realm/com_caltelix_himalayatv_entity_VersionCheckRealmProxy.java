// Stand-in for Realm (in-memory, no native core): proxy of VersionCheck; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.VersionCheck;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_VersionCheckRealmProxy extends VersionCheck implements RealmObjectProxy {

    static final class VersionCheckColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VersionCheckColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(VersionCheck.class);
    }

    static VersionCheck copyOrUpdate(Realm realm, ColumnInfo info, VersionCheck object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, VersionCheck object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, VersionCheck object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static VersionCheck createDetachedCopy(VersionCheck object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * Drops update, which in Realm makes an existing object with the same primary key get updated.
     */
    static VersionCheck createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, VersionCheck.class, json.toString());
    }

    static VersionCheck createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, VersionCheck.class, reader);
    }
}
