/*
 * Shows the notifications screen by inflating activity_notification in onCreate; the activity
 * keeps no state and loads no data of its own.
 */
package com.caltelix.himalayatv.modules.notification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltelix.himalayatv.R;

/**
 * The notifications screen the badge opens. No notification source exists in the app yet, so it
 * shows that there are none.
 */
public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
    }
}
