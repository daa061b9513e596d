/*
 * Tests SingleVideoPlayActivity under Robolectric. play builds the activity with the video id in
 * the "videoId" extra and runs it through setup. One test reads what the YouTubePlayerView was
 * told to play and checks the window flags. The other removes the active network first, then
 * follows the snackbar's retry to the splash screen.
 */
package com.caltelix.himalayatv.modules.tvshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.google.android.material.R.id;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleVideoPlayActivityTest {

    private static Activity play(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleVideoPlayActivity.class)
                .putExtra("videoId", videoId);
        return Robolectric.buildActivity(SingleVideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheVideoFullScreenAndKeepsTheScreenOn() {
        Activity activity = play("dQw4w9WgXcQ");
        // The player held by the view records the video id and the full-screen request the
        // activity gave it.
        YouTubePlayerView.Player player = ((YouTubePlayerView) activity.findViewById(R.id.youtube_view)).getPlayer();
        assertEquals("dQw4w9WgXcQ", player.videoId);
        assertTrue(player.fullscreen);
        // Keep-screen-on is one bit of the window flags, so it is tested with a mask.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void offlineShowsNoConnectionAndRetryOpensTheSplashScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity find no connection when it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity activity = play("dQw4w9WgXcQ");
        assertEquals("No Internet Connection!", ((TextView) activity.findViewById(id.snackbar_text)).getText().toString());
        TextView retry = activity.findViewById(id.snackbar_action);
        assertEquals("Retry", retry.getText().toString());
        retry.performClick();
        // Null if retry started nothing, in which case the next line fails on getComponent.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // An exact match: the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, splash.getFlags());
        // Retry also finishes the video activity.
        assertTrue(activity.isFinishing());
    }
}
