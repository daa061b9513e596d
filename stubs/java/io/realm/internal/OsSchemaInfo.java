// Stand-in for Realm (in-memory, no native core): the schemas of all models of the module, as
// RealmSchema hands them to the mediator's createColumnInfo.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Offers no lookup by class name, unlike Realm's getObjectSchemaInfo.
 */
public class OsSchemaInfo {

    private final List<OsObjectSchemaInfo> objectSchemaInfos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        this.objectSchemaInfos = new ArrayList<>(objectSchemaInfos);
    }
}
