// Stand-in for Realm (in-memory, no native core): proxy of ChannelPrice; Store does the work.
package io.realm;

import android.util.JsonReader;
import com.caltelix.himalayatv.entity.channels.ChannelPrice;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;

class com_caltelix_himalayatv_entity_channels_ChannelPriceRealmProxy extends ChannelPrice implements RealmObjectProxy {

    static final class ChannelPriceColumnInfo extends ColumnInfo {
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChannelPriceColumnInfo();
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return Store.schemaInfo(ChannelPrice.class);
    }

    static ChannelPrice copyOrUpdate(Realm realm, ColumnInfo info, ChannelPrice object, boolean update,
            Map<?, ?> cache, Set<?> flags) {
        return Store.copy(realm, object);
    }

    static void insert(Realm realm, ChannelPrice object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insert(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    static void insertOrUpdate(Realm realm, ChannelPrice object, Map<?, ?> cache) {
        Store.copy(realm, object);
    }

    static void insertOrUpdate(Realm realm, Iterator<?> objects, Map<?, ?> cache) {
        Store.copyAll(realm, objects);
    }

    /**
     * Ignores depth and maxDepth; Realm's proxy returns null once depth exceeds maxDepth.
     */
    static ChannelPrice createDetachedCopy(ChannelPrice object, int depth, int maxDepth, Map<?, ?> cache) {
        return Store.detachedCopy(object);
    }

    /**
     * Drops update, which in Realm makes an existing object with the same primary key get updated.
     */
    static ChannelPrice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return Store.fromJson(realm, ChannelPrice.class, json.toString());
    }

    static ChannelPrice createUsingJsonStream(Realm realm, JsonReader reader) throws java.io.IOException {
        return Store.fromJson(realm, ChannelPrice.class, reader);
    }
}
