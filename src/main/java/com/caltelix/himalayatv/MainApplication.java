/*
 * Initializes Realm and debug logging once per process, before any activity starts. It also holds
 * mutable fields that screens share through the application object, with no synchronization on any
 * of them.
 */
package com.caltelix.himalayatv;

import android.app.Application;

import io.realm.Realm;

import timber.log.Timber;

/**
 * The application: sets up Realm and logging, and keeps the counters and the background time
 * the screens share.
 */
public class MainApplication extends Application {

    /**
     * This counter is static, unlike the other two, so it belongs to the class rather than to the
     * application instance.
     */
    public static int emailOTpCount = 0;
    public int notificationCount = 0;
    public int trialCount = 0;
    private long backgroundTimeOutForUpdate;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Timber.plant(new Timber.DebugTree());
    }

    public long getBackgroundTimeOutForUpdate() {
        return backgroundTimeOutForUpdate;
    }

    public void setBackgroundTimeOutForUpdate(long backgroundTimeOutForUpdate) {
        this.backgroundTimeOutForUpdate = backgroundTimeOutForUpdate;
    }
}
