// Stand-in for Realm (in-memory, no native core): proxy of ChannelBannerList; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.channels.ChannelBannerList;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_channels_ChannelBannerListRealmProxy extends ChannelBannerList implements RealmObjectProxy {

    static final class ChannelBannerListColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelBannerListColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ChannelBannerList.class);
    }

    /**
     * Ignores update, cache and flags; in Realm, update decides whether an object sharing the
     * primary key is overwritten.
     */
    static ChannelBannerList copyOrUpdate(Realm realm, ColumnInfo info, ChannelBannerList object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ChannelBannerList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ChannelBannerList object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static ChannelBannerList createDetachedCopy(ChannelBannerList object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    static ChannelBannerList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ChannelBannerList.class, json.toString());
    }

    static ChannelBannerList createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ChannelBannerList.class, reader);
    }
}
