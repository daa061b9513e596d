// Stand-in for Realm (in-memory, no native core): the base class the app's models extend.
package io.realm;

public class RealmObject implements RealmModel {
}
