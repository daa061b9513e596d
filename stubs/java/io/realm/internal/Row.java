// Stand-in for Realm (in-memory, no native core): the store keeps the managed objects themselves,
// so there are no rows and this type only fills the mediator's newInstance signature.
package io.realm.internal;

/**
 * Empty in this stub, unlike Realm's Row interface, which declares column accessors.
 */
public interface Row {
}
