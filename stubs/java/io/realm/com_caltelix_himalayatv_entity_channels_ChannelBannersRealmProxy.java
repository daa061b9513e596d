// Stand-in for Realm (in-memory, no native core): proxy of ChannelBanners; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.channels.ChannelBanners;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_channels_ChannelBannersRealmProxy extends ChannelBanners implements RealmObjectProxy {

    /**
     * Holds no column keys, unlike Realm's generated column info, which keeps one per field.
     */
    static final class ChannelBannersColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelBannersColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ChannelBanners.class);
    }

    static ChannelBanners copyOrUpdate(Realm realm, ColumnInfo info, ChannelBanners object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ChannelBanners object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ChannelBanners object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static ChannelBanners createDetachedCopy(ChannelBanners object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * Drops update, which in Realm makes an existing object with the same primary key get updated.
     */
    static ChannelBanners createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ChannelBanners.class, json.toString());
    }

    static ChannelBanners createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ChannelBanners.class, reader);
    }
}
