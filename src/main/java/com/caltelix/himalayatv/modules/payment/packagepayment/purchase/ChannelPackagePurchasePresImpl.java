package com.caltelix.himalayatv.modules.payment.packagepayment.purchase;

import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

/**
 * Presenter and listener in one object. Forwards the purchase result, with the package name passed
 * through, to the view.
 */
public class ChannelPackagePurchasePresImpl implements PackageApiInterface.ChannelPackagePurchasePresenter, PackageApiInterface.ChannelPackagePurchaseListener {

    PackageApiInterface.ChannelPackagePurchaseView view;
    PackageApiInterface.ChannelPackagePurchaseInteractor interactor;

    public ChannelPackagePurchasePresImpl(PackageApiInterface.ChannelPackagePurchaseView view) {
        this.view = view;
        // Registers itself as the listener, so results return here on the main thread before going
        // to the view.
        interactor = new ChannelPackagePurchaseDataModel(this);
    }

    @Override
    public void getChannelPackagePurchaseData(String phoneNumber, String packageId, String paymentMethod, String mrpPrice, String packageName, String key) {
        interactor.getChannelPackagePurchaseData(phoneNumber, packageId, paymentMethod, mrpPrice, packageName, key);
    }

    @Override
    public void onErrorGettingChannelPackagePurchaseData(String errorInfo) {
        view.onErrorGettingChannelPackagePurchaseData(errorInfo);
    }

    @Override
    public void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData purchaseData, String packageName) {
        view.onFinishedGettingChannelPackagePurchaseData(purchaseData, packageName);
    }
}
