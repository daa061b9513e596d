// Stand-in for the YouTube Android Player API (no registry serves it; a player is a renderer):
// the activity base class that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
