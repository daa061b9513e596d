// Stand-in for Realm (in-memory, no native core): proxy of EsewaData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.esewa.EsewaData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_esewa_EsewaDataRealmProxy extends EsewaData implements RealmObjectProxy {

    static final class EsewaDataColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EsewaDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Store builds this schema, while Realm's generated proxy lists each field with its type.
        return Store.schemaInfo(EsewaData.class);
    }

    /**
     * update, cache and flags never reach Store; Realm with update true overwrites the row
     * matching the primary key.
     */
    static EsewaData copyOrUpdate(Realm realm, ColumnInfo info, EsewaData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, EsewaData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, EsewaData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static EsewaData createDetachedCopy(EsewaData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static EsewaData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, EsewaData.class, json.toString());
    }

    static EsewaData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, EsewaData.class, reader);
    }
}
