package com.caltelix.himalayatv.entity.ncell;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The operator (Ncell or SmartCell) channel package list. */
public class NcellChannelPackage {

    @SerializedName("channel_packages")
    private List<ChannelPackagesItem> channelPackages;

    public List<ChannelPackagesItem> getChannelPackages() {
        return channelPackages;
    }
}
