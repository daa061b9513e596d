// Stand-in for Realm (in-memory, no native core): proxy of Category; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.movies.Category;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_movies_CategoryRealmProxy extends Category implements RealmObjectProxy {

    static final class CategoryColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(Category.class);
    }

    /**
     * update, cache and flags are dropped; Realm with update true replaces the stored object
     * having the same primary key.
     */
    static Category copyOrUpdate(Realm realm, ColumnInfo info, Category object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, Category object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, Category object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static Category createDetachedCopy(Category object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * update is ignored, unlike Realm, where update true merges this JSON into an existing object.
     */
    static Category createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, Category.class, json.toString());
    }

    static Category createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, Category.class, reader);
    }
}
