/*
 * Gson target for the ncell_package list. The list stays null when the key is missing from the
 * answer.
 */
package com.caltelix.himalayatv.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The Ncell subscription package list. */
public class NcellPackageData {

    @SerializedName("ncell_package")
    private List<NcellPackage> ncellPackage;

    public List<NcellPackage> getNcellPackage() {
        return ncellPackage;
    }
}
