// Stand-in for Realm (in-memory, no native core): marks a class as a Realm model.
package io.realm;

public interface RealmModel {
}
