// Stand-in for the YouTube Android Player API: the player view. It renders nothing; initialize()
// reports a fresh player to the listener at once, and the player keeps what it is asked (video id,
// style, fullscreen) so the caller's effect can be read.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private Player player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player = new Player();
        listener.onInitializationSuccess(this, player, false);
    }

    /** The player this view handed out, or null before initialize. */
    public Player getPlayer() {
        return player;
    }

    /** Keeps what it is asked to do. */
    public static class Player implements YouTubePlayer {
        public String videoId;
        public PlayerStyle playerStyle;
        public boolean showFullscreenButton;
        public int fullscreenControlFlags;
        public boolean fullscreen;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void setPlayerStyle(PlayerStyle playerStyle) {
            this.playerStyle = playerStyle;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
            showFullscreenButton = show;
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenControlFlags = flags;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }
    }
}
