// Stand-in for Realm (in-memory, no native core): only the type of the flags copyOrUpdate passes on;
// the in-memory store reads no flag, so there are no constants.
package io.realm;

public enum ImportFlag {
}
