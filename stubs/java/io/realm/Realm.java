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

    /** As in Realm, each getDefaultInstance is one reference, given back by close. */
    private static int references;

    private boolean closed;

    private final RealmSchema schema = new RealmSchema(MEDIATOR);

    private Realm() {
    }

    /** Nothing to set up: the store lives in memory. */
    public static void init(Context context) {
    }

    /** The same instance while it is open; all instances would share the one store anyway. */
    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        references++;
        return defaultInstance;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return RealmConfiguration.DEFAULT;
    }

    /** The references not given back yet: there is one configuration and, here, one thread. */
    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return references;
    }

    /**
     * Gives back one reference. The last one closes the instance, which then refuses use (the
     * stored data stays, as it would on disk); the next getDefaultInstance opens a new one.
     */
    public void close() {
        if (closed) {
            return;
        }
        if (--references == 0) {
            closed = true;
            defaultInstance = null;
        }
    }

    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Runs the block at once. There is no rollback: an exception leaves its writes in place. */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        transaction.execute(this);
    }

    /** Runs the block at once, on the calling thread, like executeTransaction. */
    public void executeTransactionAsync(Transaction transaction) {
        checkIfValid();
        transaction.execute(this);
    }

    /**
     * Stores a managed copy of an unmanaged object (appended: no model has a primary key). An
     * object that is already managed is stored already, so nothing more happens.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        MEDIATOR.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every stored object of every model. */
    public void deleteAll() {
        checkIfValid();
        Store.deleteAll();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
