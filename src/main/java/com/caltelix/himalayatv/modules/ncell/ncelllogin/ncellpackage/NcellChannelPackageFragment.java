/*
 * Shows the SIM's package list and starts purchases from it. onCreateView reads the stored user
 * from Realm, gets the view model and builds a SimPackagePurchase whose success callback reloads
 * the list, so a bought package shows its new state. A row click picks the buy dialog by user
 * type. The dialog's confirm callbacks come back here and are forwarded to SimPackagePurchase,
 * which runs the code and purchase steps.
 */
package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.ChannelPackagesItem;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.Utils;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The Channels tab of the SIM package screen: the packages of the user's SIM (Ncell or SmartCell).
 * A package opens the SIM buy dialog; the purchase asks for a code sent to the SIM and is billed
 * to it.
 */
public class NcellChannelPackageFragment extends Fragment implements BuyDialog.NcellChannelPackagePurchaseConformListener,
        BuyDialog.SmartCellChannelPackagePurchaseConformListener {

    private View rootView;
    private ListView packageList;
    private ProgressBar progressBar;
    /**
     * Read once in onCreateView; its token and type serve every load and click until the view is
     * recreated.
     */
    private User user;
    private NcellChannelPackageViewModel packageViewModel;
    private SimPackagePurchase simPackagePurchase;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ncell_channel_package, container, false);
        packageList = rootView.findViewById(R.id.ncell_package_list);
        progressBar = rootView.findViewById(R.id.ncell_package_progress);
        user = RealmRead.findUser(Realm.getDefaultInstance());
        packageViewModel = ViewModelProviders.of(this).get(NcellChannelPackageViewModel.class);
        // The fragment is passed as the LifecycleOwner, so the purchase's observers are removed
        // when the fragment is destroyed. The Runnable reloads the list after a successful
        // purchase.
        simPackagePurchase = new SimPackagePurchase(getActivity(), this, rootView, progressBar, new Runnable() {
            @Override
            public void run() {
                loadPackages();
            }
        });
        loadPackages();
        return rootView;
    }

    /**
     * Each call starts a new request and then observes the new LiveData. The loadChannelPackage
     * call must come first, because the getter returns whatever the last load stored.
     */
    private void loadPackages() {
        progressBar.setVisibility(View.VISIBLE);
        packageViewModel.loadChannelPackage("Bearer " + user.getToken(), user.getUserType());
        packageViewModel.channelPackageObservable().observe(this, new Observer<NcellChannelPackage>() {
            @Override
            public void onChanged(@Nullable NcellChannelPackage channelPackage) {
                // The spinner hides on any outcome. Only responseCode "200" shows the list; any
                // other value shows the error text in a snackbar.
                progressBar.setVisibility(View.GONE);
                if (channelPackage.getResponseCode().equals("200")) {
                    showPackages(channelPackage.getChannelPackages());
                } else {
                    Utils.initializeSnackBar(rootView).setText(channelPackage.getError()).show();
                }
            }
        });
    }

    /** One row per package; a bought, unexpired one says so. */
    private void showPackages(final List<ChannelPackagesItem> packages) {
        List<String> rows = new ArrayList<>();
        for (ChannelPackagesItem item : packages) {
            // A package counts as held only when its purchase type is "bought" in any casing and
            // its expiry flag is false. For example, an expired bought package shows its plain
            // name.
            boolean active = item.getPurchasedType().equalsIgnoreCase("bought") && !item.getExpiryFlag();
            rows.add(item.getPackageName() + (active ? " (bought)" : ""));
        }
        // Rows are plain strings in the same order as packages, so the clicked position indexes
        // straight into that list.
        packageList.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_account, rows));
        packageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuyDialog buyDialog = new BuyDialog();
                // This is the same case-insensitive user-type test as in the data model, so the
                // dialog kind matches the list that was loaded.
                if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL)) {
                    buyDialog.setOnSmartCellChannelPackagePurchaseConformListener(NcellChannelPackageFragment.this);
                    buyDialog.showSmartCellChannelPackageBuyDialog(getActivity(), packages.get(position));
                } else {
                    buyDialog.setOnNcellChannelPackagePurchaseConformListener(NcellChannelPackageFragment.this);
                    buyDialog.showNcellChannelPackageBuyDialog(getActivity(), packages.get(position));
                }
            }
        });
    }

    @Override
    public void onNcellChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber, String autorenew) {
        // Forwards the dialog's values unchanged; SimPackagePurchase keeps packageId and the
        // renewal flag for the later code step.
        simPackagePurchase.buyNcell(telephone, packageId, timeSpan, durationNumber, autorenew);
    }

    @Override
    public void onSmartCellChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber, String autorenew) {
        simPackagePurchase.buySmartCell(telephone, packageId, timeSpan, durationNumber, autorenew);
    }
}
