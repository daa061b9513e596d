// Stand-in for the YouTube Android Player API: the player contract the activity calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle playerStyle);

    void setShowFullscreenButton(boolean show);

    void setFullscreenControlFlags(int flags);

    void setFullscreen(boolean fullscreen);

    /**
     * Provider declares no methods in this stub, unlike the YouTube API, where it declares
     * initialize(developerKey, listener).
     */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }
}
