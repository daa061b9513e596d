// Stand-in for Realm (in-memory, no native core): proxy of MovieBannerData; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.MovieBannerData;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_MovieBannerDataRealmProxy extends MovieBannerData implements RealmObjectProxy {

    static final class MovieBannerDataColumnInfo extends ColumnInfo {
    }

    /**
     * schemaInfo is unused and the returned info is empty, whereas Realm's proxy maps each field
     * to a column key.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MovieBannerDataColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(MovieBannerData.class);
    }

    /**
     * Here update, info, cache and flags never reach Store; Realm with update true overwrites the
     * object sharing the primary key.
     */
    static MovieBannerData copyOrUpdate(Realm realm, ColumnInfo info, MovieBannerData object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, MovieBannerData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, MovieBannerData object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * depth and maxDepth are dropped, unlike Realm's copyFromRealm, which stops copying at
     * maxDepth.
     */
    static MovieBannerData createDetachedCopy(MovieBannerData object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static MovieBannerData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, MovieBannerData.class, json.toString());
    }

    static MovieBannerData createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, MovieBannerData.class, reader);
    }
}
