/*
 * Plays one YouTube video, named by the intent's "videoId" extra, full screen with the screen kept
 * on. onCreate sets up the window, records once whether the device is online and starts player
 * initialization with the API key. The player then calls back onInitializationSuccess, which loads
 * the video unless the player state was restored, or onInitializationFailure. onPause records the
 * current time on the application object, and onResume, if the device was offline at creation,
 * shows a lasting snackbar whose Retry action restarts from the splash screen.
 */
package com.caltelix.himalayatv.modules.tvshows;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.CheckNetworkType;

import timber.log.Timber;

/**
 * Extends YouTubeBaseActivity because the YouTube player view works only inside that base
 * activity, and receives the player initialization callbacks itself.
 */
public class SingleVideoPlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{

    YouTubePlayerView playerView;
    String videoId;
    /**
     * Boxed Boolean set in onCreate and unboxed in onResume, which the activity lifecycle always
     * runs after onCreate.
     */
    Boolean online;
    private MainApplication mainApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //full screen activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_single_video_play);
        // The cast holds only when the manifest registers MainApplication as the application
        // class; onPause uses this reference.
        mainApplication = (MainApplication) getApplicationContext();
        // The navigation bar color can only be set from API 21 (Lollipop) on, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
        online = new CheckNetworkType(SingleVideoPlayActivity.this).isOnline();
        playerView = findViewById(R.id.youtube_view);
        videoId = getIntent().getStringExtra("videoId");
        // Initialization is asynchronous and its result arrives through this activity's listener
        // methods, which read videoId, so videoId is assigned first.
        playerView.initialize(getString(R.string.youtube_api_key_android), this);
    }


//  Error player
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable errors get the library's own dialog, which can guide the user to fix the
        // problem; others get a short snackbar on the content view.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, 1).show();
        } else {
            Snackbar.make(this.findViewById(android.R.id.content), "Initialization failure.", Snackbar.LENGTH_SHORT).show();
        }
    }


//  Plays the video passed in the intent when the player is not restored
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When wasRestored is true the player is resuming its own saved state, so loading the
        // video again would replace it.
        if (!wasRestored) {
            player.loadVideo(videoId);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT); //DEFAULT, MINIMAL, CHROMELESS
            player.setShowFullscreenButton(true);
            player.setFullscreenControlFlags(5);
            player.setFullscreen(true);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records the moment the activity leaves the foreground, in epoch milliseconds, on the
        // application object.
        mainApplication.setBackgroundTimeOutForUpdate(System.currentTimeMillis());
        Timber.d("onPause: " + mainApplication.getBackgroundTimeOutForUpdate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the online state captured in onCreate; it is not checked again on resume.
        if (!online) {
            // LENGTH_INDEFINITE keeps the bar up until the user acts on it or it is dismissed.
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SingleVideoPlayActivity.this, SplashScreenActivity.class);
                    // With NEW_TASK plus CLEAR_TOP, an existing splash activity in the task has
                    // the activities above it removed; finish() then closes this player as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }).show();
        }
    }
}
