// Stand-in for Realm (in-memory, no native core): a query over one model; only findFirst.
package io.realm;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        // As in Realm, a class outside the module fails here (the mediator rejects it).
        realm.getSchema().getColumnInfo(clazz);
        this.clazz = clazz;
    }

    /** The first stored object itself (changes made to it are what later reads see), or null. */
    public E findFirst() {
        return Store.findFirst(clazz);
    }
}
