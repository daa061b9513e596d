/*
 * Shows one movie package parsed from the fragment's arguments and lets the user buy it, or renew
 * it once it has expired. onCreateView binds the views, parses the package and wires both buttons
 * to the same buy dialog. The dialog calls back onMoviePackagePurchaseConform, which starts the
 * purchase with the stored user's token. The presenter answers through the two view callbacks. On
 * success the package held in memory is updated from the reply, the reply goes out on the
 * EventBus, Realm is updated, and showPackage redraws the same views, so the card changes in
 * place.
 */
package com.caltelix.himalayatv.modules.payment.packagepayment.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.payment.MoviePackage;
import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;
import com.caltelix.himalayatv.entity.payment.PackagePrice;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.MoviePackagePurchasePresImpl;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * One movie package ("moviepackage": the package as JSON): its name, first two prices and expiry.
 * Buy and upgrade open the movie package buy dialog; the purchase goes through
 * MoviePackagePurchasePresImpl.
 */
public class MoviePackageSubFragment extends Fragment implements BuyDialog.MoviePackagePurchaseConformListener,
        PackageApiInterface.MoviePackagePurchaseView {

    @BindView(R.id.package_name_tv)
    TextView packageName;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.buy)
    Button buyBtn;
    @BindView(R.id.expiry_date_ll)
    LinearLayout expiryDateLL;
    @BindView(R.id.expiry_date)
    TextView expiryDate;
    @BindView(R.id.upgrade_expired)
    Button upgradeExpiredBtn;
    @BindView(R.id.package_progress)
    ProgressBar package_progress;

    /**
     * Parsed once per view creation. A successful purchase changes it in place, so showPackage can
     * show the new state.
     */
    private MoviePackage moviePackage;
    /**
     * Kept as the anchor for the purchase result Snackbars.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movie_package_sub, container, false);
        // Must run before showPackage and the click listeners, because both use the bound fields.
        ButterKnife.bind(this, rootView);
        // Needs arguments holding MoviePackage JSON under the key moviepackage. Every later use of
        // moviePackage depends on this parse.
        moviePackage = new Gson().fromJson(getArguments().getString("moviepackage"), MoviePackage.class);

        // One listener serves both buttons. This fragment is registered as the dialog's listener,
        // so a confirmed purchase comes back to onMoviePackagePurchaseConform.
        View.OnClickListener buy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyDialog buyDialog = new BuyDialog();
                buyDialog.setOnMoviePackagePurchaseConformListener(MoviePackageSubFragment.this);
                buyDialog.showMoviePackageBuyDialog(getActivity(), moviePackage);
            }
        };
        buyBtn.setOnClickListener(buy);
        upgradeExpiredBtn.setOnClickListener(buy);
        showPackage();
        return rootView;
    }

    /** Bought and not expired: the expiry date; bought and expired: upgrade; otherwise: buy. */
    private void showPackage() {
        packageName.setText(moviePackage.getPackageName());
        TextView[] types = {type1, type2};
        TextView[] prices = {price1, price2};
        // Both the two slots and the list size bound the loop. With one price, type2 and price2
        // keep the layout's text; with three, the third is not shown. For example, duration 3,
        // type months and price 500 show as "3 months" and "NRs 500".
        for (int i = 0; i < types.length && i < moviePackage.getPackagePrice().size(); i++) {
            PackagePrice packagePrice = moviePackage.getPackagePrice().get(i);
            types[i].setText(packagePrice.getDuration() + " " + packagePrice.getType());
            prices[i].setText("NRs " + packagePrice.getPrice());
        }
        // Case is ignored, so "Bought" counts too. Any other purchase type, including an empty
        // one, hides the expiry row and shows the buy button.
        boolean bought = moviePackage.getPurchaseType().equalsIgnoreCase("bought");
        expiryDateLL.setVisibility(bought ? View.VISIBLE : View.GONE);
        expiryDate.setText(moviePackage.getExpiryDate());
        // The upgrade button appears only for a bought package whose expiry flag is true. A bought
        // package with the flag false shows the expiry date and no button at all.
        upgradeExpiredBtn.setVisibility(bought && moviePackage.getExpiry() ? View.VISIBLE : View.GONE);
        buyBtn.setVisibility(bought ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMoviePackagePurchaseConform(String duration, String timeSpan, String couponCode) {
        // Stays visible until one of the two view callbacks hides it.
        package_progress.setVisibility(View.VISIBLE);
        String token = RealmRead.findUser(Realm.getDefaultInstance()).getToken();
        // Purchase type "package" and position 0 are fixed. This fragment shows a single package,
        // and the success callback ignores its position argument.
        new MoviePackagePurchasePresImpl(this).getMoviePackagePurchaseData("Bearer " + token, moviePackage.getPackageId(),
                duration, timeSpan, "package", 0);
    }

    @Override
    public void onErrorGettingMoviePackageBuyData(String message) {
        package_progress.setVisibility(View.GONE);
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onFinishedGettingMoviePackageData(final MoviePackagePurchaseDataMain dataMain, String purchaseType, int position) {
        package_progress.setVisibility(View.GONE);
        Snackbar.make(rootView, dataMain.getMoviePackagePurchaseData().getSuccess(), Snackbar.LENGTH_SHORT).show();
        // These are the fields showPackage reads (purchase type, expiry flag, expiry date), so the
        // redraw at the end reflects the purchase.
        moviePackage.setExpiry(dataMain.getMoviePackagePurchaseData().getExpiryFlag());
        moviePackage.setExpiryDate(dataMain.getMoviePackagePurchaseData().getExpiryDate());
        moviePackage.setPurchaseType(dataMain.getMoviePackagePurchaseData().getPurchaseType());
        moviePackage.setTime_span(dataMain.getMoviePackagePurchaseData().getTime_span());
        // Other components subscribed to MoviePackagePurchaseDataMain learn of the purchase
        // through this event.
        EventBus.getDefault().post(dataMain);
        // As the movie packages screen does: the movie package flag, the new balance, premium.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                VersionCheck check = realm.where(VersionCheck.class).findFirst();
                check.setmMoviePackageUpdateCheck(true);
                realm.insertOrUpdate(check);
                User user = RealmRead.findUser(realm);
                user.setUserBalance(dataMain.getMoviePackagePurchaseData().getUserBalance());
                // Any successful package purchase marks the user premium, whichever package was
                // bought.
                user.setPremium(true);
                realm.insertOrUpdate(user);
            }
        });
        // Redraws with the updated package. A package that is now bought hides buy and shows its
        // expiry date.
        showPackage();
    }
}
