// Stand-in for Realm (in-memory, no native core): one process-wide in-memory store. Writes go
// through the module mediator to each model's proxy; transactions simply run their block.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;

public class Realm extends BaseRealm {

    /** The one mediator every write and schema lookup dispatches through. */
    static final RealmProxyMediator MEDIATOR = new DefaultRealmModuleMediator();

    private static Realm defaultInstance;

    private final RealmSchema schema = new RealmSchema(MEDIATOR);

    private Realm() {
    }

    /** Nothing to set up: the store lives in memory. */
    public static void init(Context context) {
    }

    /** The same instance on every call; all instances would share the one store anyway. */
    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    /** Runs the block at once. There is no rollback: an exception leaves its writes in place. */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /** Runs the block at once, on the calling thread, like executeTransaction. */
    public void executeTransactionAsync(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * Stores a managed copy of an unmanaged object (appended: no model has a primary key). An
     * object that is already managed is stored already, so nothing more happens.
     */
    public void insertOrUpdate(RealmModel object) {
        MEDIATOR.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every stored object of every model. */
    public void deleteAll() {
        Store.deleteAll();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
