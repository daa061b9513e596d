/*
 * Presenter that passes the token to a MoviePackageListDataModel, which it builds with itself as
 * the listener, and relays the data model's success or error callback straight to the view.
 * onDestroy calls the data model's dispose, so a cancelled request sends no late callback to the
 * view.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.movie_package_list;

import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;

public class MoviePackageListPresImpl implements PackageApiInterface.MoviePackagePresenter, PackageApiInterface.MoviePackageListener {

    PackageApiInterface.MoviePackageView view;
    PackageApiInterface.MoviePackageInteractor interactor;

    public MoviePackageListPresImpl(PackageApiInterface.MoviePackageView view) {
        this.view = view;
        interactor = new MoviePackageListDataModel(this);
    }

    @Override
    public void getMoviePackageData(String token) {
        interactor.getMoviePackageData(token);
    }

    @Override
    public void onDestroy() {
        interactor.dispose();
    }

    @Override
    public void onErrorGettingMoviePackageData(String errorInfo) {
        view.onErrorGettingMoviePackageData(errorInfo);
    }

    @Override
    public void onFinishedGettingMoviePackageData(MoviePackageData packageData) {
        view.onFinishedGettingMoviePackageData(packageData);
    }
}
