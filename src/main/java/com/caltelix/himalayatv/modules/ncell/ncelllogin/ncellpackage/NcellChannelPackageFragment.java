package com.caltelix.himalayatv.modules.ncell.ncelllogin.ncellpackage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.ncell.ChannelPackagesItem;
import com.caltelix.himalayatv.entity.ncell.NcellChannelPackage;
import com.caltelix.himalayatv.entity.ncell.NcellOTP;
import com.caltelix.himalayatv.entity.ncell.NcellPackageSuccessResponse;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.smartcell.SmartCellOTP;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellDialog;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellDialog;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.smartcell_package.SmartCellChannelPackageBuyViewModel;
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
 * to it, as the package card's SIM route is.
 */
public class NcellChannelPackageFragment extends Fragment implements BuyDialog.NcellChannelPackagePurchaseConformListener,
        BuyDialog.SmartCellChannelPackagePurchaseConformListener, NcellDialog.NcellOtpPackageConfirmListener,
        NcellDialog.NcellPhoneNumberResendConfirmListener, SmartCellDialog.OtpConfirmListenerPackage,
        SmartCellDialog.PhoneNumberResendConfirmListener {

    private View rootView;
    private ListView packageList;
    private ProgressBar progressBar;
    private User user;
    private NcellChannelPackageViewModel packageViewModel;
    /** The package being bought: its id, and the renewal flag the buy dialog chose. */
    private int packageId;
    private String autoRenewal;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ncell_channel_package, container, false);
        packageList = rootView.findViewById(R.id.ncell_package_list);
        progressBar = rootView.findViewById(R.id.ncell_package_progress);
        user = RealmRead.findUser(Realm.getDefaultInstance());
        packageViewModel = ViewModelProviders.of(this).get(NcellChannelPackageViewModel.class);
        loadPackages();
        return rootView;
    }

    private boolean isSmartCell() {
        return user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_SMARTCELL);
    }

    private void loadPackages() {
        progressBar.setVisibility(View.VISIBLE);
        packageViewModel.loadChannelPackage("Bearer " + user.getToken(), user.getUserType());
        packageViewModel.channelPackageObservable().observe(this, new Observer<NcellChannelPackage>() {
            @Override
            public void onChanged(@Nullable NcellChannelPackage channelPackage) {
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
            boolean active = item.getPurchasedType().equalsIgnoreCase("bought") && !item.getExpiryFlag();
            rows.add(item.getPackageName() + (active ? " (bought)" : ""));
        }
        packageList.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_account, rows));
        packageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuyDialog buyDialog = new BuyDialog();
                if (isSmartCell()) {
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
        this.packageId = packageId;
        autoRenewal = autorenew;
        onNcellPhoneNumberResendConfirm(telephone, packageId, timeSpan, durationNumber, autorenew);
    }

    /** Asks for a code for the SIM; the code dialog opens once it is sent. */
    @Override
    public void onNcellPhoneNumberResendConfirm(final String telephone, final int packageId, final String timeSpan, final String duration, String renewal) {
        NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
        ncellPhoneNumber.setPhone(telephone);
        NcellLoginWithNumberViewModel viewModel = ViewModelProviders.of(getActivity()).get(NcellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse response) {
                if (response.getResponseCode().equals("200")) {
                    NcellDialog ncellDialog = new NcellDialog();
                    ncellDialog.setOnOtpPackageConfirmListner(NcellChannelPackageFragment.this);
                    ncellDialog.setOnNcellPhoneNumberResendConfirmListner(NcellChannelPackageFragment.this);
                    ncellDialog.showOtpDialogPackage(getActivity(), packageId, timeSpan, duration, autoRenewal, telephone, progressBar);
                } else {
                    Utils.initializeSnackBar(rootView).setText(response.getError()).show();
                }
            }
        });
    }

    @Override
    public void otpConfirmPackageListener(Dialog dialog, NcellOTP ncellOTP, String timeSpan, String duration, String phone, String renewal, View view, ProgressBar bar) {
        NcellChannelPackageBuyViewModel viewModel = ViewModelProviders.of(getActivity()).get(NcellChannelPackageBuyViewModel.class);
        viewModel.sendNcellChannelPackage("Bearer " + user.getToken(), packageId, timeSpan, duration, ncellOTP.getCode(), autoRenewal, phone);
        observePurchase(viewModel.sendNcellChanllePackageSuccessObservable(), dialog, view);
    }

    @Override
    public void onSmartCellChannelPackagePurchaseConform(String telephone, int packageId, String timeSpan, String durationNumber, String autorenew) {
        this.packageId = packageId;
        autoRenewal = autorenew;
        onPhoneNumberResendConfirmListener(telephone, packageId, timeSpan, durationNumber, autorenew);
    }

    /** Asks for a code for the SIM; the code dialog opens once it is sent. */
    @Override
    public void onPhoneNumberResendConfirmListener(final String telephone, final int packageId, final String timeSpan, final String duration, final String renewal) {
        SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
        smartCellPhoneNumber.setPhone(telephone);
        SmartCellLoginWithNumberViewModel viewModel = ViewModelProviders.of(this).get(SmartCellLoginWithNumberViewModel.class);
        viewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);
        viewModel.sendNcellPhoneNumberObservable().observe(this, new Observer<SmartCellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable SmartCellPhoneNumberResponse response) {
                if (response.getResponseCode().equals("200")) {
                    SmartCellDialog smartCellDialog = new SmartCellDialog();
                    smartCellDialog.setOnOtpConfirmPackageListner(NcellChannelPackageFragment.this);
                    smartCellDialog.setOnPhoneNumberResendConfirmListener(NcellChannelPackageFragment.this);
                    smartCellDialog.showOtpDialogPackage(getActivity(), packageId, timeSpan, duration, renewal, telephone, progressBar);
                } else {
                    Utils.initializeSnackBar(rootView).setText(response.getError()).show();
                }
            }
        });
    }

    @Override
    public void onOtpConfirmPackage(Dialog dialog, SmartCellOTP smartCellOTP, String timeSpan, String duration, String phone, String renewal, View view, ProgressBar bar) {
        SmartCellChannelPackageBuyViewModel viewModel = ViewModelProviders.of(getActivity()).get(SmartCellChannelPackageBuyViewModel.class);
        viewModel.sendNcellChannelPackage("Bearer " + user.getToken(), packageId, timeSpan, duration, smartCellOTP.getCode(), renewal, phone);
        observePurchase(viewModel.sendNcellChanllePackageSuccessObservable(), dialog, view);
    }

    /**
     * A purchase billed to the SIM: on success the code dialog closes, the stored user is premium
     * (and subscribed when it renews) and the list reloads; otherwise the dialog shows the error.
     */
    private void observePurchase(LiveData<NcellPackageSuccessResponse> purchase, final Dialog dialog, final View dialogView) {
        purchase.observe(this, new Observer<NcellPackageSuccessResponse>() {
            @Override
            public void onChanged(@Nullable NcellPackageSuccessResponse response) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (response.getResponseCode().equals("200")) {
                    dialog.dismiss();
                    Utils.initializeSnackBar(rootView).setText(response.getSuccess()).show();
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.where(VersionCheck.class).findFirst().setmNcellPackageUpdateCheck(true);
                            user.setPremium(true);
                            if (autoRenewal.equals("1")) {
                                user.setSubscribed(true);
                            }
                        }
                    });
                    loadPackages();
                } else {
                    Utils.initializeSnackBar(dialogView).setText(response.getError()).show();
                }
            }
        });
    }
}
