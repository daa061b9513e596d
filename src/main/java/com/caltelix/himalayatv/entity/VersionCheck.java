/*
 * Holds three Realm-persisted booleans that start false. Only setters are declared, so code can
 * raise or clear a flag, but reading one back needs a Realm query on its field name, such as
 * mMoviePackageUpdateCheck.
 */
package com.caltelix.himalayatv.entity;

import io.realm.RealmObject;

/** Flags that tell the lists to reload after a purchase; the start stores one row. */
public class VersionCheck extends RealmObject {

    private boolean mChannelPackageUpdateCheck;
    private boolean mMoviePackageUpdateCheck;
    private boolean mNcellPackageUpdateCheck;

    public void setmChannelPackageUpdateCheck(boolean mChannelPackageUpdateCheck) {
        this.mChannelPackageUpdateCheck = mChannelPackageUpdateCheck;
    }

    public void setmMoviePackageUpdateCheck(boolean mMoviePackageUpdateCheck) {
        this.mMoviePackageUpdateCheck = mMoviePackageUpdateCheck;
    }

    public void setmNcellPackageUpdateCheck(boolean mNcellPackageUpdateCheck) {
        this.mNcellPackageUpdateCheck = mNcellPackageUpdateCheck;
    }
}
