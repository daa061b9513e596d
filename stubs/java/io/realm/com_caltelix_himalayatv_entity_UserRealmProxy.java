// Stand-in for Realm (in-memory, no native core): proxy of User; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.User;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_UserRealmProxy extends User implements RealmObjectProxy {

    static final class UserColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(User.class);
    }

    /**
     * Ignores update, cache and flags; in Realm, update decides whether an object sharing the
     * primary key is overwritten.
     */
    static User copyOrUpdate(Realm realm, ColumnInfo info, User object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, User object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, User object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static User createDetachedCopy(User object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static User createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, User.class, json.toString());
    }

    static User createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, User.class, reader);
    }
}
