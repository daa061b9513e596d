// Stand-in for Realm (in-memory, no native core): the in-memory store has no columns, so the
// column info of a model (a nested class of its proxy) only names which model it belongs to.
package io.realm.internal;

/**
 * Empty, unlike Realm's ColumnInfo, which maps each field to its column key.
 */
public abstract class ColumnInfo {
}
