/*
 * Shows one tab of the packages screen. It reads the signed-in user's token from Realm, asks
 * PackageListPresImpl for that tab's packages and, when they arrive, fills a nested tab bar with
 * one page per package. Channel results become ChannelPackageNewSubFragment pages and movie
 * results become MoviePackageSubFragment pages. An error hides the spinner and shows a snackbar.
 * The presenter is created in onCreateView and stopped in onDestroyView.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.payment.ChannelPackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.modules.package_new_design.ChannelPackageNewSubFragment;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;
import com.caltelix.himalayatv.utils.CustomViewPager;
import com.caltelix.himalayatv.utils.SmartFragmentStatePagerAdapter;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * One tab of the packages screen ("tabPos" 0 = Channels, 1 = Movies): loads the tab's packages and
 * shows one page per package.
 */
public class MoviePackageFragment extends Fragment implements PackageApiInterface.PackageView {

    /**
     * Bound by ButterKnife.bind in onCreateView, so these fields are valid only while the view
     * exists.
     */
    @BindView(R.id.package_tabs)
    TabLayout tabLayout;
    @BindView(R.id.package_pager)
    CustomViewPager viewPager;
    @BindView(R.id.package_list_progress)
    ProgressBar progressBar;

    /**
     * Kept as the anchor view for error snackbars.
     */
    private View rootView;
    private PackageListPresImpl presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_package, container, false);
        ButterKnife.bind(this, rootView);
        // The arguments must be present; without them getInt throws. Any tabPos other than 0 is
        // treated as movies.
        boolean isChannel = getArguments().getInt("tabPos") == 0;
        Realm realm = Realm.getDefaultInstance();
        // If findUser returns null, getToken throws. The token String is read out before the Realm
        // is closed.
        String token = RealmRead.findUser(realm).getToken();
        // Closed right after the read, because only the token string is needed.
        realm.close();
        presenter = new PackageListPresImpl(this);
        // Example: tab 0 asks for active channel packages in "en" with type "channel"; tab 1 sends
        // is_channel false and type "movie".
        presenter.getPackageData("Bearer " + token, "en", true, isChannel, isChannel ? "channel" : "movie");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter as the view goes away, since its callbacks touch the bound views.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onErrorGettingPackageData(String error) {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFinishedGettingPackageData(ChannelPackageData data) {
        PagesAdapter pages = new PagesAdapter();
        for (int i = 0; i < data.getChannelPackage().size(); i++) {
            Bundle arguments = new Bundle();
            // Every page receives the whole ChannelPackageData, plus its own index i under the key
            // tabPos.
            arguments.putParcelable("channelpackagedata", data);
            arguments.putInt("tabPos", i);
            pages.add(new ChannelPackageNewSubFragment(), arguments, data.getChannelPackage().get(i).getPackageName());
        }
        show(pages);
    }

    @Override
    public void onFinishedGettingPackageData(MoviePackageData data) {
        PagesAdapter pages = new PagesAdapter();
        for (int i = 0; i < data.getMoviePackage().size(); i++) {
            Bundle arguments = new Bundle();
            // A movie page gets only its own package, serialized to JSON with Gson instead of
            // passed as a Parcelable.
            arguments.putString("moviepackage", new Gson().toJson(data.getMoviePackage().get(i)));
            pages.add(new MoviePackageSubFragment(), arguments, data.getMoviePackage().get(i).getPackageName());
        }
        show(pages);
    }

    private void show(PagesAdapter pages) {
        progressBar.setVisibility(View.GONE);
        viewPager.setAdapter(pages);
        viewPager.setPagingEnabled(false);
        // setupWithViewPager builds one tab per page from getPageTitle, so it must run after the
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** One package per page, titled with its name. */
    private class PagesAdapter extends SmartFragmentStatePagerAdapter {
        /**
         * Parallel lists: index i of fragments and of titles describe the same page.
         */
        final ArrayList<Fragment> fragments = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();

        PagesAdapter() {
            // The child fragment manager keeps these pages inside this fragment's lifecycle.
            super(getChildFragmentManager());
        }

        void add(Fragment fragment, Bundle arguments, String title) {
            fragment.setArguments(arguments);
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
