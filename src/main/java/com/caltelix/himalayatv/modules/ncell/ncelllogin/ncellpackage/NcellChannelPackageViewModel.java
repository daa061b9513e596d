/*
 * Holds the LiveData for the package list. loadChannelPackage asks NcellChannelPackageDataModel
 * for a fresh request, and channelPackageObservable returns it for the fragment to observe.
 * Because the field is replaced on every load, call the load before the getter each time.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;

public class NcellChannelPackageViewModel extends AndroidViewModel {
    /**
     * Starts null and lives as long as the view model does.
     */
    private LiveData<NcellChannelPackage> channelPackageLiveData;

    public NcellChannelPackageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the package list of the user's SIM (Ncell or SmartCell, by user type) and replaces the
     * LiveData, so observers of the previous one get no later results.
     */
    public void loadChannelPackage(String authHeader, String userType) {
        channelPackageLiveData = NcellChannelPackageDataModel.getInstance().loadChannelPackage(authHeader, userType);
    }

    /**
     * Returns null until loadChannelPackage has run.
     */
    public LiveData<NcellChannelPackage> channelPackageObservable() {
        return channelPackageLiveData;
    }
}
