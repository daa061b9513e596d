// Stand-in for Realm (in-memory, no native core): proxy of MovieMainCategoryData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.MovieMainCategoryData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_MovieMainCategoryDataRealmProxy extends MovieMainCategoryData implements RealmObjectProxy {

    static final class MovieMainCategoryDataColumnInfo extends ColumnInfo {
    }

    /**
     * Ignores schemaInfo and returns an empty info; Realm's version keeps a column key for each
     * field of the class.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MovieMainCategoryDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(MovieMainCategoryData.class);
    }

    /**
     * update, info, cache and flags are dropped here, whereas Realm with update true overwrites
     * the object that has the same primary key.
     */
    static MovieMainCategoryData copyOrUpdate(Realm realm, ColumnInfo info, MovieMainCategoryData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, MovieMainCategoryData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, MovieMainCategoryData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth never reach Store, unlike Realm's copyFromRealm, which copies no deeper
     * than maxDepth.
     */
    static MovieMainCategoryData createDetachedCopy(MovieMainCategoryData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static MovieMainCategoryData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, MovieMainCategoryData.class, json.toString());
    }

    static MovieMainCategoryData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, MovieMainCategoryData.class, reader);
    }
}
