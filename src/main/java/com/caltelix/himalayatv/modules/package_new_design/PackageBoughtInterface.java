/*
 * A single callback that reports whether a package was bought; hosts implement pacakgebought.
 */
package com.caltelix.himalayatv.modules.package_new_design;

/**
 * Implemented by the activity that hosts a package fragment: told when a package was bought.
 */
public interface PackageBoughtInterface {
    void pacakgebought(boolean bought);
}
