// Stand-in for Realm (in-memory, no native core): proxy of DataNews; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.news.DataNews;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_news_DataNewsRealmProxy extends DataNews implements RealmObjectProxy {

    static final class DataNewsColumnInfo extends ColumnInfo {
    }

    /**
     * The info is empty and schemaInfo is unused, whereas Realm's version records a column key for
     * every field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataNewsColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(DataNews.class);
    }

    /**
     * update, info, cache and flags are dropped; Realm with update true overwrites the object
     * matching the primary key.
     */
    static DataNews copyOrUpdate(Realm realm, ColumnInfo info, DataNews object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, DataNews object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, DataNews object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static DataNews createDetachedCopy(DataNews object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * update is ignored here, while Realm with update true merges this JSON into the existing
     * object.
     */
    static DataNews createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, DataNews.class, json.toString());
    }

    static DataNews createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, DataNews.class, reader);
    }
}
