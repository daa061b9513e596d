/*
 * Connects a package view to a PackageListDataModel. It creates the data model with itself as
 * listener, forwards each request unchanged, and hands results and errors straight back to the
 * view on the thread they arrive on. onDestroy stops the pending request.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

public class PackageListPresImpl implements PackageApiInterface.PackagePresenter, PackageApiInterface.PackageListener {

    PackageApiInterface.PackageView view;
    PackageApiInterface.PackageInteractor interactor;

    public PackageListPresImpl(PackageApiInterface.PackageView view) {

        this.view = view;
        // Passes itself so that the data model's results come back to the listener methods below.
        interactor = new PackageListDataModel(this);
    }



    @Override
    public void getPackageData(String token, String language, boolean isActive,boolean isChannel, String packageType) {
        interactor.getPackageData(token, language, isActive, isChannel,packageType);
    }

    @Override
    public void onDestroy() {
        // Stops delivery of a pending answer, so the view gets no call after it is gone.
        interactor.dispose();
    }

    @Override
    public void onErrorGettingPackageData(String error) {
        view.onErrorGettingPackageData(error);
    }

    @Override
    public void onFinishedGettingPackageData(ChannelPackageData data) {
        view.onFinishedGettingPackageData(data);
    }
    @Override
    public void onFinishedGettingPackageData(MoviePackageData data) {
        view.onFinishedGettingPackageData(data);
    }
}
