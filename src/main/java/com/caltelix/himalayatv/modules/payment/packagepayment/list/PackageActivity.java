/*
 * Shows two tabs, "Channels" and "Movies", over a pager whose pages are MoviePackageFragment
 * instances told their tab index through arguments. onCreate fills the titles, sets an adapter on
 * the pager and links the tab strip to it; when the device is offline it shows a snackbar whose
 * Retry restarts the app at the splash screen. Both the system back key and the back button lead
 * to MainActivity at position 0, closing this screen. When a page reports a purchase, a fresh
 * adapter is set so both pages are built again. On each pause the current time is handed to the
 * application object.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.package_new_design.PackageBoughtInterface;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.CheckNetworkType;
import com.caltelix.himalayatv.utils.CustomViewPager;
import com.caltelix.himalayatv.utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class PackageActivity extends AppCompatActivity implements PackageBoughtInterface {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    /**
     * Order sets page index and tabPos: 0 is "Channels", 1 is "Movies".
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Position of the page the adapter most recently created, not necessarily the page on screen,
     * since the pager builds neighbouring pages too.
     */
    int tabPosition;
    ViewPagerAdapter viewPagerAdapter;
    private MainApplication mainApplication;

    /**
     * Instead of the default back step, MainActivity is started with extra "position" 0; CLEAR_TOP
     * drops activities stacked above an existing MainActivity, and this screen finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent. putExtra("position",0);
        intent. addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        ButterKnife.bind(this);

        // Cast holds only while the app's Application class is MainApplication.
        mainApplication = (MainApplication) getApplicationContext();

        // Removes fullscreen so the status bar shows on this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tabTitles.add("Channels");
        tabTitles.add("Movies");

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // With two pages, a limit of 2 keeps both pages alive when the other tab is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPagingEnabled(false);
        // Keeps the selected tab in step with the page the pager shows.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // setup Tab with ViewPager
        tabLayout.setupWithViewPager(viewPager);
        CheckNetworkType checkNetworkType = new CheckNetworkType(this);
        // Offline: no adapter is set again here, and the snackbar below stays until Retry is
        // tapped.
        if (checkNetworkType.isOnline()) {
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPagingEnabled(false);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            // setup Tab with ViewPager
            tabLayout.setupWithViewPager(viewPager);
        } else {
            Snackbar.make(findViewById(android.R.id.content), "No Internet Connection!", Snackbar.LENGTH_INDEFINITE).setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts at the splash screen in a new task with the stack above it
                    // cleared, then this activity finishes.
                    Intent intent = new Intent(PackageActivity.this, SplashScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    PackageActivity.this.finish();
                }
            }).show();
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same route as the system back key.
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Activity.releaseInstance exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            releaseInstance();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the pause time in milliseconds on the shared application object.
        mainApplication.setBackgroundTimeOutForUpdate(System.currentTimeMillis());
        Timber.d("onPause: " + mainApplication.getBackgroundTimeOutForUpdate());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A package fragment reports a purchase: the pages are loaded again, as a SIM purchase's answer
     * has no expiry flag or time span for the card to show. Posted, as the card goes on using its
     * activity after the call.
     */
    @Override
    public void pacakgebought(boolean bought) {
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // A new adapter starts with no pages, so getItem runs again and each page is
                // created anew with fresh arguments.
                viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabTitles));
            }
        });
    }

    /**
     * One page per title; every page is a MoviePackageFragment, the pages differing only in their
     * "tabPos" argument.
     */
    private class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {
        final String tag = ViewPagerAdapter.class.getSimpleName();
        ArrayList<String> titles;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.titles = titles;

        }

        @Override
        public int getCount() {
            // Two with the titles set in onCreate.
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(tag, "getItem: ");

            // Example: position 1 gives a fragment with tabPos 1, the "Movies" page.
            Fragment fragment = new MoviePackageFragment();
            tabPosition = position;
            Bundle bundle = new Bundle();
            bundle.putInt("tabPos", position);
            fragment.setArguments(bundle);
            return fragment;


        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab label comes from the same list, so titles and tabPos indexes line up.
            return titles.get(position);
        }
    }
}
