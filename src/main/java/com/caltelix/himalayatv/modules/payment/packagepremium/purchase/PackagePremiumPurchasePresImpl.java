/*
 * Connects a premium purchase view to the data model. Requests from the view are forwarded to the
 * interactor this presenter creates, and as that interactor's listener it relays each success or
 * error straight back to the view. The data model observes on the main thread, so these relays
 * reach the view on the UI thread.
 */
package com.caltelix.himalayatv.modules.payment.packagepremium.purchase;

import com.caltelix.himalayatv.entity.payment.PackagePremiumPurchaseData;
import com.caltelix.himalayatv.modules.payment.packagepremium.PackagePremiumApiInterface;

public class PackagePremiumPurchasePresImpl implements PackagePremiumApiInterface.PackagePremiumPurchasePresenter, PackagePremiumApiInterface.PackagePremiumPurchaseListener{

    PackagePremiumApiInterface.PackagePremiumPurchaseView view;
    PackagePremiumApiInterface.PackagePremiumPurchaseInteractor interactor;

    public PackagePremiumPurchasePresImpl(PackagePremiumApiInterface.PackagePremiumPurchaseView view) {
        this.view = view;
        // Passing this makes the presenter the model's listener, closing the loop view → presenter
        // → model → presenter → view.
        interactor = new PackagePremiumPurchaseDataModel(this);
    }

    @Override
    public void getPackagePremiumPurchaseData(String channelId,String packageId,String deviceType, String userId, String token) {
        interactor.getPackagePremiumPurchaseData(channelId,packageId,deviceType, userId, token);
    }

    @Override
    public void onErrorGettingPackagePremiumPurchaseData(String message) {
        view.onErrorGettingPackagePremiumPurchaseData(message);
    }

    @Override
    public void onFinishedGettingPackagePremiumPurchaseData(PackagePremiumPurchaseData data, String token) {
        view.onFinishedGettingPackagePremiumPurchaseData(data, token);
    }
}
