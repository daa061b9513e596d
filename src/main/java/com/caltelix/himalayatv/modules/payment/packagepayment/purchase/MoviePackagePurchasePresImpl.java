/*
 * Connects a movie purchase view to a MoviePackagePurchaseDataModel, which the constructor creates
 * with this presenter as its listener. A call passes the token, package id, duration, time span,
 * purchase type and position through. The data model later calls back once, and that call is
 * relayed to the view unchanged.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.purchase;

import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

/**
 * Presenter and listener in one object. Results and the caller's purchaseType and position are
 * forwarded to the view unchanged.
 */
public class MoviePackagePurchasePresImpl implements PackageApiInterface.MoviePackagePurchasePresenter, PackageApiInterface.MoviePackagePurchaseListener {

    PackageApiInterface.MoviePackagePurchaseView view;
    PackageApiInterface.MoviePackagePurchaseInteractor interactor;


    public MoviePackagePurchasePresImpl(PackageApiInterface.MoviePackagePurchaseView view) {
        this.view = view;
        // Each presenter builds one data model here. Passing this routes the data model's
        // callbacks to the two overrides below.
        interactor = new MoviePackagePurchaseDataModel(this);
    }

    @Override
    public void getMoviePackagePurchaseData(String token, String packageId, String duration, String timeSpan, String purchaseType, int position) {
        interactor.getMoviePackagePurchaseData(token, packageId, duration, timeSpan, purchaseType, position);
    }

    @Override
    public void onErrorGettingMoviePackageBuyData(String errorInfo) {
        view.onErrorGettingMoviePackageBuyData(errorInfo);
    }

    @Override
    public void onFinishedGettingMoviePackageData(MoviePackagePurchaseDataMain dataMain, String purchaseType, int position) {
        view.onFinishedGettingMoviePackageData(dataMain, purchaseType, position);
    }
}
