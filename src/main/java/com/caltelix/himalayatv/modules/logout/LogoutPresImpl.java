/*
 * Connects a LogoutModel to a view. logout forwards the header to the model, whose callbacks come
 * back here on the main thread and go to the view unchanged.
 */
package com.caltelix.himalayatv.modules.logout;

import com.caltelix.himalayatv.entity.LogoutResponse;

/**
 * Presenter that is also the listener of its own model; results reach the view unchanged.
 */
public class LogoutPresImpl implements LogoutApiInterface.LogoutPresenter, LogoutApiInterface.LogoutListener {

    private final LogoutApiInterface.LogoutView view;
    private final LogoutApiInterface.LogoutInteractor interactor;

    /**
     * The model is built with this presenter as its listener, so the two are created together and
     * live together.
     */
    public LogoutPresImpl(LogoutApiInterface.LogoutView view) {
        this.view = view;
        interactor = new LogoutModel(this);
    }

    @Override
    public void logout(String authHeader) {
        interactor.logout(authHeader);
    }

    @Override
    public void successfulLogout(LogoutResponse loggedOutResponse) {
        view.successfulLogout(loggedOutResponse);
    }

    @Override
    public void logoutError(String message) {
        view.logoutError(message);
    }
}
