/*
 * Shows the package screen as two tabs, channel packages and movie packages, each a fragment built
 * by the inner pager adapter. The title reads SmartCell or Ncell according to the type of the user
 * read from Realm, and that Realm stays open until onDestroy. When the device is offline, a
 * persistent snackbar offers a retry that restarts the splash screen. Back navigation returns to
 * MainActivity at position 0, and pausing records the time in the application object.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.modules.main.MainActivity;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage.NcellChannelPackageFragment;
import com.caltelix.himalayatv.modules.payment.packagepayment.list.MoviePackageFragment;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.CheckNetworkType;
import com.caltelix.himalayatv.utils.CustomViewPager;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.SmartFragmentStatePagerAdapter;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.ArrayList;

import timber.log.Timber;

public class NcellPackageActivity extends AppCompatActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.package_name)
    TextView packageName;
    ViewPagerAdapter viewPagerAdapter;

    private MainApplication mainApplication;
    Realm realm;
    User user;
    ArrayList<String> tabTitles = new ArrayList<>();
    int lastCreatedPosition;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        ButterKnife.bind(this);
        mainApplication = (MainApplication) getApplicationContext();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Realm stays open for the activity's life and is closed in onDestroy.
        realm = Realm.getDefaultInstance();
        user = RealmRead.findUser(realm);
        // Both the user and its type must be non-null here. Any type other than the SmartCell
        // value shows the Ncell title.
        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL))
            packageName.setText("SmartCell Packages");
        else
            packageName.setText("Ncell Packages");
        tabTitles.add("Channels");
        tabTitles.add("Movies");

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // With two tabs, a limit of 2 keeps both fragments alive once created instead of
        // destroying the hidden one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setPagingEnabled(false);
        // The listener moves the tab indicator as pages change, and setupWithViewPager takes tab
        // labels from getPageTitle.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        if (new CheckNetworkType(this).isOnline()) {
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabTitles);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setOffscreenPageLimit(2);
            viewPager.setPagingEnabled(false);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setupWithViewPager(viewPager);
        } else {
            // LENGTH_INDEFINITE keeps the message up until the user acts. Retry starts
            // SplashScreenActivity as a new task with CLEAR_TOP and ends this activity.
            Snackbar.make(findViewById(android.R.id.content),
                    "No Internet Connection!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NcellPackageActivity.this, SplashScreenActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onDestroy() {

        // releaseInstance exists only from API 21, hence the version check. The Realm is closed
        // before super.onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            releaseInstance();
        realm.close();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the current time in milliseconds when the screen leaves the foreground.
        mainApplication.setBackgroundTimeOutForUpdate(System.currentTimeMillis());
        Timber.d("onPause: " + mainApplication.getBackgroundTimeOutForUpdate());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds tab fragments on demand, taking the tab count and titles from the list passed in.
     */
    private class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {
        ArrayList<String> titles;
        final String tag = ViewPagerAdapter.class.getSimpleName();

        public ViewPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            Log.d(tag, "getItem: ");
            Fragment fragment;
            // Position 0 gives the channel package fragment and any other position gives the movie
            // package fragment. The position is also passed in the arguments under "tabPos".
            if (position == 0)
                fragment = new NcellChannelPackageFragment();
            else
                fragment = new MoviePackageFragment();

            lastCreatedPosition = position;
            Bundle bundle = new Bundle();
            bundle.putInt("tabPos", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
