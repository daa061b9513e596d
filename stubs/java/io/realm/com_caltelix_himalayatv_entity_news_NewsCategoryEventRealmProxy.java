// Stand-in for Realm (in-memory, no native core): proxy of NewsCategoryEvent; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.news.NewsCategoryEvent;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_news_NewsCategoryEventRealmProxy extends NewsCategoryEvent implements RealmObjectProxy {

    static final class NewsCategoryEventColumnInfo extends ColumnInfo {
    }

    /**
     * Empty column info, with schemaInfo left unread; Realm's version keeps a column key for each
     * field.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsCategoryEventColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(NewsCategoryEvent.class);
    }

    /**
     * Here update, info, cache and flags never reach Store, whereas Realm with update true
     * overwrites the object with the same primary key.
     */
    static NewsCategoryEvent copyOrUpdate(Realm realm, ColumnInfo info, NewsCategoryEvent object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, NewsCategoryEvent object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, NewsCategoryEvent object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * The depth limits are ignored, unlike Realm's copyFromRealm, which copies no deeper than
     * maxDepth.
     */
    static NewsCategoryEvent createDetachedCopy(NewsCategoryEvent object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * update is dropped here, while Realm with update true merges the JSON into the existing
     * object.
     */
    static NewsCategoryEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, NewsCategoryEvent.class, json.toString());
    }

    static NewsCategoryEvent createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, NewsCategoryEvent.class, reader);
    }
}
