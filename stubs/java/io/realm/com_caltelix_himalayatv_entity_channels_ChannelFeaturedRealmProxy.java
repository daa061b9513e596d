// Stand-in for Realm (in-memory, no native core): proxy of ChannelFeatured; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.channels.ChannelFeatured;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_channels_ChannelFeaturedRealmProxy extends ChannelFeatured implements RealmObjectProxy {

    static final class ChannelFeaturedColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelFeaturedColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ChannelFeatured.class);
    }

    /**
     * Ignores update, cache and flags; in Realm, update decides whether an object sharing the
     * primary key is overwritten.
     */
    static ChannelFeatured copyOrUpdate(Realm realm, ColumnInfo info, ChannelFeatured object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ChannelFeatured object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ChannelFeatured object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static ChannelFeatured createDetachedCopy(ChannelFeatured object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static ChannelFeatured createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ChannelFeatured.class, json.toString());
    }

    static ChannelFeatured createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ChannelFeatured.class, reader);
    }
}
