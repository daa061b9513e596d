/*
 * Connects a channel purchase view to a ChannelPackagePurchaseDataModel, which the constructor
 * builds with this presenter as its listener. A purchase call passes all six arguments through
 * unchanged. The data model then makes one success or error callback, and that callback is relayed
 * to the view on the main thread, where it was delivered.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.purchase;

import com.caltelix.himalayatv.entity.payment.ChannelPackagePurchaseData;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

/**
 * Presenter and listener in one object. Forwards the purchase result, with the purchase type passed
 * through, to the view.
 */
public class ChannelPackagePurchasePresImpl implements PackageApiInterface.ChannelPackagePurchasePresenter, PackageApiInterface.ChannelPackagePurchaseListener {

    PackageApiInterface.ChannelPackagePurchaseView view;
    PackageApiInterface.ChannelPackagePurchaseInteractor interactor;

    public ChannelPackagePurchasePresImpl(PackageApiInterface.ChannelPackagePurchaseView view) {
        this.view = view;
        // Passing this makes the presenter the listener, so the data model calls back into the two
        // methods below.
        interactor = new ChannelPackagePurchaseDataModel(this);
    }

    @Override
    public void getChannelPackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, String couponCode) {
        interactor.getChannelPackagePurchaseData(token, packageId, duration, timeSpan, purchaseType, couponCode);
    }

    @Override
    public void onErrorGettingChannelPackagePurchaseData(String errorInfo) {
        view.onErrorGettingChannelPackagePurchaseData(errorInfo);
    }

    @Override
    public void onFinishedGettingChannelPackagePurchaseData(ChannelPackagePurchaseData purchaseData, String purchaseType) {
        view.onFinishedGettingChannelPackagePurchaseData(purchaseData, purchaseType);
    }
}
