// Stand-in for Realm (in-memory, no native core): the schema of one model, i.e. its simple class
// name and the names of its stored fields.
package io.realm.internal;

import java.util.List;

/**
 * Holds a plain name and field list, unlike Realm's, which wraps a native schema built through a
 * Builder.
 */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> fieldNames;

    public OsObjectSchemaInfo(String className, List<String> fieldNames) {
        this.className = className;
        this.fieldNames = fieldNames;
    }

    public String getClassName() {
        return className;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }
}
