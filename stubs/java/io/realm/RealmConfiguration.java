// Stand-in for Realm (in-memory, no native core): the one configuration, the default one.
package io.realm;

public final class RealmConfiguration {

    static final RealmConfiguration DEFAULT = new RealmConfiguration();

    private RealmConfiguration() {
    }
}
