// Stand-in for Realm (in-memory, no native core): proxy of NewsData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.news.NewsData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

/**
 * Routes all copying, inserting and JSON parsing of NewsData to Store.
 */
class com_caltelix_himalayatv_entity_news_NewsDataRealmProxy extends NewsData implements RealmObjectProxy {

    static final class NewsDataColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(NewsData.class);
    }

    static NewsData copyOrUpdate(Realm realm, ColumnInfo info, NewsData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, NewsData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, NewsData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are dropped, unlike Realm, whose detached copy stops following links past
     * maxDepth.
     */
    static NewsData createDetachedCopy(NewsData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static NewsData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, NewsData.class, json.toString());
    }

    static NewsData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, NewsData.class, reader);
    }
}
