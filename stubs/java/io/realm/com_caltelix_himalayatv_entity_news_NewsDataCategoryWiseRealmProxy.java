// Stand-in for Realm (in-memory, no native core): proxy of NewsDataCategoryWise; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.news.NewsDataCategoryWise;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Forwards every copy, insert and JSON call for NewsDataCategoryWise to Store and ignores the
 * update flag, cache and import flags, which Realm's generated proxy uses to merge by primary key.
 */
class com_caltelix_himalayatv_entity_news_NewsDataCategoryWiseRealmProxy extends NewsDataCategoryWise implements RealmObjectProxy {

    static final class NewsDataCategoryWiseColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsDataCategoryWiseColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(NewsDataCategoryWise.class);
    }

    static NewsDataCategoryWise copyOrUpdate(Realm realm, ColumnInfo info, NewsDataCategoryWise object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, NewsDataCategoryWise object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, NewsDataCategoryWise object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static NewsDataCategoryWise createDetachedCopy(NewsDataCategoryWise object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static NewsDataCategoryWise createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, NewsDataCategoryWise.class, json.toString());
    }

    static NewsDataCategoryWise createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, NewsDataCategoryWise.class, reader);
    }
}
