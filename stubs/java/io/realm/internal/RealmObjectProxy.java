// Stand-in for Realm (in-memory, no native core): implemented by every proxy class. A proxy
// instance is a managed object, one that the in-memory store holds.
package io.realm.internal;

/**
 * Declares no methods, unlike Realm's interface, which requires realmGet$proxyState.
 */
public interface RealmObjectProxy {

    /** Only names the type of createDetachedCopy's cache; the shallow copies need no cache. */
    class CacheData<E> {
    }
}
