/*
 * Lets a signed-in user browse movie packages, optionally redeem a coupon, and buy one package
 * from their account balance. onCreate loads the user from Realm, builds a bearer token and asks
 * the list presenter for packages. The presenter's callback fills a grid, and a tap on a grid item
 * opens a full-screen confirm dialog. That dialog shares fields such as packagePrice,
 * packageDuration and the coupon views with the coupon observer and the purchase callback, so the
 * dialog must be built before either of those runs. A successful purchase updates the package in
 * memory, writes the new balance and premium flag to Realm, and sets purchased, which turns back
 * navigation into a restart from the splash screen.
 */
package com.caltelix.himalayatv.modules.package_new_design.movies;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.adapter.purchaseitemlist.MoviePackageDialogItemRecyclerAdapter;
import com.caltelix.himalayatv.adapter.purchaseitemlist.MoviePackageListRecyclerViewAdapter;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.VersionCheck;
import com.caltelix.himalayatv.entity.coupon.CouponPackageResponse;
import com.caltelix.himalayatv.entity.payment.MoviePackage;
import com.caltelix.himalayatv.entity.payment.MoviePackageData;
import com.caltelix.himalayatv.entity.payment.MoviePackagePurchaseDataMain;
import com.caltelix.himalayatv.modules.coupon.coupon_package.CouponPackageViewModel;
import com.caltelix.himalayatv.modules.notification.NotificationActivity;
import com.caltelix.himalayatv.modules.payment.packagepayment.PackageApiInterface;
import com.caltelix.himalayatv.modules.payment.packagepayment.movie_package_list.MoviePackageListPresImpl;
import com.caltelix.himalayatv.modules.payment.packagepayment.purchase.MoviePackagePurchasePresImpl;
import com.caltelix.himalayatv.modules.splash.SplashScreenActivity;
import com.caltelix.himalayatv.utils.BuyDialog;
import com.caltelix.himalayatv.utils.CheckNetworkType;
import com.caltelix.himalayatv.utils.LinkConfig;
import com.caltelix.himalayatv.utils.RecyclerItemClickListener;
import com.caltelix.himalayatv.utils.Utils;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the view for both the package list presenter and the purchase presenter; results arrive
 * through the two onFinishedGettingMoviePackageData overloads and their error callbacks.
 */
public class MoviesPackageActivity extends AppCompatActivity implements PackageApiInterface.MoviePackageView, PackageApiInterface.MoviePackagePurchaseView {

    @BindView(R.id.package_progress)
    ProgressBar progressBar;

    @BindView(R.id.no_package_available)
    TextView no_package_available;

    @BindView(R.id.package_back_btn)
    ImageView backBtn;

    @BindView(R.id.number_notification)
    TextView notificationNumber;

    @BindView(R.id.frame_notificaion)
    FrameLayout frameNotification;
    @BindView(R.id.relative_package)
    RelativeLayout packageLayout;

    @BindView(R.id.subscription_recycler)
    RecyclerView subscription_recycler;

    @BindView(R.id.btn_view_channel)
    Button btnViewChannel;

    /**
     * Created in onCreate and released in onDestroy.
     */
    MoviePackageListPresImpl packageListPresenter;
    /**
     * Recorded on each grid tap; the dialog and the purchase request take the position as a
     * parameter instead of reading this field.
     */
    int selectedPosition;
    /**
     * Opened in onCreate and replaced by a fresh instance each time the confirm dialog opens, so
     * user is re-read with current data.
     */
    Realm realm;
    User user;
    /**
     * Built as "Bearer " plus the stored token, and sent with every list, coupon and purchase
     * request.
     */
    String authToken;

    MoviePackageListRecyclerViewAdapter packageAdapter;
    MainApplication mainApplication;
    /**
     * Same list object as packageData's packages, so changes made in the purchase callback are
     * visible through both.
     */
    List<MoviePackage> packageList;
    MoviePackageData packageData;
    /**
     * Becomes true only after a successful purchase; both back paths check it.
     */
    boolean purchased = false;

    /**
     * Shows the coupon result in the open confirm dialog. A "200" response code, compared
     * case-insensitively as text, strikes through the original price and shows the saving and the
     * discounted price. It also stores the discounted price in packagePrice, so the confirm button
     * checks the balance against it, keeps the entered code in appliedCouponCode and clears the
     * field. Any other code clears the applied code and shows the server error in a snackbar on
     * the dialog view.
     */
    private void observeCouponPackageViewModel(CouponPackageViewModel viewModel, final View dialogView) {
        viewModel.couponResponseLiveData().observe(this, new Observer<CouponPackageResponse>() {
            @Override
            public void onChanged(@Nullable CouponPackageResponse couponPackageResponse) {
                if (couponPackageResponse.getResponseCode().equalsIgnoreCase("200")) {
                    couponProgress.setVisibility(View.GONE);
                    savedAmountText.setVisibility(View.VISIBLE);
                    savedAmountText.setText("Save NRs " + couponPackageResponse.getSavedAmount());
                    discountMessageText.setText("" + couponPackageResponse.getMessage());
                    modifiedPriceText.setText(" " + couponPackageResponse.getPriceAfterDiscount());
                    packagePrice = String.valueOf(couponPackageResponse.getPriceAfterDiscount());
                    originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPriceText.setTextColor(getResources().getColor(R.color.gray_1));
                    appliedCouponCode = redeemEditText.getText().toString();
                    redeemEditText.setText("");
                } else {
                    appliedCouponCode = "";
                    couponProgress.setVisibility(View.GONE);
                    Snackbar.make(dialogView, couponPackageResponse.getError(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After a purchase the task is cleared and the splash screen started, so the app reloads
        // with the new entitlement instead of returning to the previous screen.
        if (purchased) {
            Intent intent = new Intent(MoviesPackageActivity.this, SplashScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_package);

        // Fills the @BindView fields; this must happen before any bound view is touched below.
        ButterKnife.bind(this);

        // The user record must exist here, since its token and type are read below without a
        // check.
        realm = Realm.getDefaultInstance();
        user = RealmRead.findUser(realm);


        // Hidden until packages load, because its dialog reads the first package's movies.
        btnViewChannel.setVisibility(View.GONE);

        authToken = "Bearer " + user.getToken();
        mainApplication = (MainApplication) getApplicationContext();
        packageListPresenter = new MoviePackageListPresImpl(this);
        // Offline, no request is sent; the indefinite snackbar's Retry restarts from the splash
        // screen and finishes this activity.
        if (new CheckNetworkType(MoviesPackageActivity.this).isOnline()) {
            packageListPresenter.getMoviePackageData(authToken);
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Internet Connection!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MoviesPackageActivity.this, SplashScreenActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    });
            snackbar.show();
        }

        // Guest accounts get no notification entry point.
        if (user.getUserType().equalsIgnoreCase(LinkConfig.LOGIN_GUEST)) {
            frameNotification.setVisibility(View.GONE);
        }

        // The badge shows the shared count held by MainApplication and is hidden when that count
        // is zero.
        if (mainApplication.notificationCount == 0) {
            notificationNumber.setVisibility(View.GONE);
        } else {
            notificationNumber.setText("" + mainApplication.notificationCount);
            notificationNumber.setVisibility(View.VISIBLE);
        }

        // Registration pairs with the unregister in onDestroy; events reach onMessageEvent.
        EventBus.getDefault().register(this);

        frameNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening notifications resets the shared count to zero and posts the
                // MainApplication object so other subscribers can refresh their badges.
                // onMessageEvent here ignores a zero count, so the badge is hidden directly.
                Intent intent = new Intent(MoviesPackageActivity.this, NotificationActivity.class);
                notificationNumber.setVisibility(View.GONE);
                mainApplication.notificationCount = 0;
                EventBus.getDefault().post(mainApplication);
                startActivity(intent);

            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a purchase this defers to onBackPressed, which then takes the normal
                // back path. After a purchase it finishes this screen and restarts from the splash
                // screen.
                if (!purchased){
                    onBackPressed();
                }else {

                    Intent intent = new Intent(MoviesPackageActivity.this, SplashScreenActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MoviesPackageActivity.this.finish();
                    startActivity(intent);
                }
            }
        });

        subscription_recycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The local flag becomes true as soon as any package has getExpiry() false, and
                // then no dialog opens. The dialog appears only when every package reports an
                // expiry of true; for example, with two packages flagged true and false, a tap
                // does nothing.
                selectedPosition = position;
                packageList.get(position).getPackageName();
                boolean purchased = false;
                for (int i=0;i<packageList.size();i++){
                    if (packageList.get(i).getExpiry() == false){
                        packageList.get(i).getPackageId();
                        packageList.get(i).getPackageName();
                        purchased = true;
                        break;
                    }
                }

                if (!purchased) {
                    showConfrimDialogNormalPackage(position);
                }
            }
        }));

        btnViewChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists, three per row, the movies of the first package only, whichever package
                // was tapped.
                final Dialog dialog = new Dialog(MoviesPackageActivity.this);
                dialog.setContentView(R.layout.dialog_view_movies);
                Window window = dialog.getWindow();
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView dialogChannelRecycler = dialog.findViewById(R.id.view_recycler_channel);
                ImageView cancelBtn = dialog.findViewById(R.id.image_cross_package);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(MoviesPackageActivity.this,3);

                dialogChannelRecycler.setLayoutManager(gridLayoutManager);
                dialogAdapter = new MoviePackageDialogItemRecyclerAdapter(MoviesPackageActivity.this, packageData.getMoviePackage().get(0).getMovies());
                dialogChannelRecycler.setAdapter(dialogAdapter);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops event delivery before the presenter is torn down.
        EventBus.getDefault().unregister(this);
        packageListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onErrorGettingMoviePackageData(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onFinishedGettingMoviePackageData(MoviePackageData moviePackageData) {
        // A null or empty package list shows the empty message and keeps the movie list button
        // hidden.
        if (moviePackageData.getMoviePackage()==null || moviePackageData.getMoviePackage().size()==0){
            btnViewChannel.setVisibility(View.GONE);
            no_package_available.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            packageLayout.setVisibility(View.VISIBLE);
            packageData = moviePackageData;
            // Connectivity is checked again here; when offline, the loaded data is kept but the
            // grid is not built and the retry snackbar appears.
            if (new CheckNetworkType(MoviesPackageActivity.this).isOnline()) {
                if ( moviePackageData.getMoviePackage() == null || moviePackageData.getMoviePackage().size()==0){
                    progressBar.setVisibility(View.GONE);
                    subscription_recycler.setVisibility(View.GONE);
                }else {
                    btnViewChannel.setVisibility(View.VISIBLE);
                    // Each pass assigns the same list, so after the loop packageList refers to the
                    // presenter's package list.
                    for (int i = 0; i < moviePackageData.getMoviePackage().size(); i++) {
                        packageList = moviePackageData.getMoviePackage();
                    }

                    // Two columns; a single package spans both columns, otherwise each package
                    // takes one. For example, one package fills the row, while three packages give
                    // a row of two and a row of one.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (packageList.size() == 1){
                                return gridLayoutManager.getSpanCount();
                            }else {
                                return 1;
                            }
                        }
                    });

                    subscription_recycler.setLayoutManager(gridLayoutManager);
                    packageAdapter = new MoviePackageListRecyclerViewAdapter(this, packageList);
                    subscription_recycler.setAdapter(packageAdapter);
                    progressBar.setVisibility(View.GONE);
                    subscription_recycler.setVisibility(View.VISIBLE);
                }
            } else {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Internet Connection!", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Retry", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MoviesPackageActivity.this, SplashScreenActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            }
                        });
                snackbar.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainApplication mainApplication) {
        if (mainApplication.notificationCount != 0) {
            notificationNumber.setVisibility(View.VISIBLE);
            notificationNumber.setText("" + mainApplication.notificationCount);
        }
    }

    /**
     * Builds the full-screen confirm dialog for the package at position and wires its redeem,
     * confirm and cancel actions. The view fields assigned here are used later by the coupon
     * observer and the purchase callbacks.
     */
    private void showConfrimDialogNormalPackage(final int position) {
        progressBar.setVisibility(View.GONE);
        // Reopening Realm re-reads the user, so the balance check below uses the stored balance.
        realm.close();
        realm = Realm.getDefaultInstance();
        user = RealmRead.findUser(realm);
        LayoutInflater inflater = this.getLayoutInflater();
        confirmDialog = new Dialog(MoviesPackageActivity.this, android.R.style.Theme);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = inflater.inflate(R.layout.cupon_offer_package_dialog, null);
        confirmDialog.setContentView(dialogView);
        confirmDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        redeemEditText = confirmDialog.findViewById(R.id.edit_redeem);
        final Button buttonRedeem = confirmDialog.findViewById(R.id.reedem_button);
        TextView tvTitle = confirmDialog.findViewById(R.id.tx_week_coupon);
        originalPriceText = confirmDialog.findViewById(R.id.price_confirm_copuon);
        TextView tvExpiry = confirmDialog.findViewById(R.id.expiry_date_confirm);
        TextView couponDiscount = confirmDialog.findViewById(R.id.coupon);
        LinearLayout couponLayout = confirmDialog.findViewById(R.id.linear_coupon);
        TextView packageName = confirmDialog.findViewById(R.id.coupon_package_title);
        TextView packageDescriptionT = confirmDialog.findViewById(R.id.confirm_package_description);
        discountMessageText = confirmDialog.findViewById(R.id.dicount_message);
        modifiedPriceText = confirmDialog.findViewById(R.id.price_modified);
        savedAmountText = confirmDialog.findViewById(R.id.saved_packageg_amount);
        couponProgress = confirmDialog.findViewById(R.id.progess_coupon_package);
        TextView buttonConfirm = confirmDialog.findViewById(R.id.copun_confirm);
        TextView cancelConfirm = confirmDialog.findViewById(R.id.cancel_coupon);

        packageName.setText(packageData.getMoviePackage().get(position).getPackageName());
        // Starts from the first price entry's price; a successful coupon later overwrites it with
        // the discounted price.
        packagePrice = packageData.getMoviePackage().get(position).getPackagePrice().get(0).getPrice();
        packageDescriptionT.setText(Utils.replaceHtml(packageData.getMoviePackage().get(position).getPackageDescription()));
        couponDiscount.setVisibility(View.GONE);
        couponLayout.setVisibility(View.GONE);

        redeemEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redeemEditText.setCursorVisible(true);
            }
        });


        TextWatcher redeemTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Timber.d(s + "start" + start + "count" + count + "after" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d(s + "start" + start + "count" + count + "after");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The redeem button looks active only while the field holds text.
                if (s.toString().length() > 0) {
                    buttonRedeem.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    buttonRedeem.setBackgroundColor(getResources().getColor(R.color.text_white_70));
                }
                Timber.d(s + "start");
            }
        };

        // Only positions 0 and 1 set the title, price, expiry text and duration. For any other
        // position those views keep their layout text, and packageDuration keeps its previous
        // value, which is "" before any dialog has set it.
        if (position == 0) {
            tvTitle.setText("Daily Pack");
            originalPriceText.setText("" + packageData.getMoviePackage().get(0).getPackagePrice().get(0).getPrice());
            tvExpiry.setText("Expires in 1 Day");
            packageDuration = "day";
        } else if (position == 1) {

            originalPriceText.setText("" + packageData.getMoviePackage().get(1).getPackagePrice().get(0).getPrice());

            tvExpiry.setText("Expires in 1 Week");
            tvTitle.setText("Weekly Pack");
            packageDuration = "week";
        }


        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean hasInternet = new CheckNetworkType(MoviesPackageActivity.this).isOnline();
                if (hasInternet) {
                    // Balance and price are parsed as doubles. For example, a balance of "50"
                    // against a price of "30" sends the purchase, while a price of "60" opens the
                    // low-balance dialog; a non-numeric string throws NumberFormatException.
                    if (Double.valueOf(user.getUserBalance()) < Double.valueOf(packagePrice)) {
                        BuyDialog.showLowBalanceDialog(MoviesPackageActivity.this);
                    } else {
                        couponProgress.setVisibility(View.VISIBLE);
                        purchasePresenter = new MoviePackagePurchasePresImpl(MoviesPackageActivity.this);
                        // Sends the first price entry's duration, the duration word and the tapped
                        // position, which the presenter hands back to
                        // onFinishedGettingMoviePackageData.
                        purchasePresenter.getMoviePackagePurchaseData(authToken, packageData.getMoviePackage().get(position).getPackageId(), String.valueOf(packageData.getMoviePackage().get(position).getPackagePrice().get(0).getDuration()), packageDuration, TYPE_PACKAGE, position);
                    }
                } else {
                    try {
                        couponProgress.setVisibility(View.GONE);
                        Snackbar.make(dialogView, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        redeemEditText.addTextChangedListener(redeemTextWatcher);
        buttonRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon is requested with the package id parsed as an integer and an empty
                // last argument. ViewModelProviders returns the activity's single
                // CouponPackageViewModel, and each tap adds another observer to its LiveData.
                if (redeemEditText.getText().toString().length() > 0) {
                    couponProgress.setVisibility(View.VISIBLE);
                    CouponPackageViewModel couponPackageViewModel = ViewModelProviders.of(MoviesPackageActivity.this).get(CouponPackageViewModel.class);
                    couponPackageViewModel.setCouponResponseLiveData(authToken, redeemEditText.getText().toString(),
                            Integer.parseInt(packageData.getMoviePackage().get(position).getPackageId()), packageDuration, "");
                    observeCouponPackageViewModel(couponPackageViewModel, dialogView);
                } else {
                    redeemEditText.setError("Code can't be empty");
                }
            }
        });

        cancelConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.GONE);

                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    Dialog confirmDialog;
    ProgressBar couponProgress;
    EditText redeemEditText;
    TextView discountMessageText, originalPriceText, modifiedPriceText, savedAmountText;
    /**
     * Holds the last accepted coupon code, or "" after a rejected one.
     */
    String appliedCouponCode;
    /**
     * Price text used by the balance check; set from the package when the dialog opens and
     * replaced by the discounted price after a successful coupon.
     */
    String packagePrice;
    MoviePackagePurchasePresImpl purchasePresenter;
    MoviePackageDialogItemRecyclerAdapter dialogAdapter;
    /**
     * Purchase type sent with every purchase request from this screen.
     */
    public static final String TYPE_PACKAGE = "package";
    /**
     * Duration word, "day" or "week", set by the dialog and sent with both coupon and purchase
     * requests.
     */
    String packageDuration = "";
    @Override
    public void onErrorGettingMoviePackageBuyData(String errorMessage) {
        // Guarded because couponProgress is assigned only once a confirm dialog has been built.
        try {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            couponProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishedGettingMoviePackageData(MoviePackagePurchaseDataMain moviePackagePurchaseDataMain, String purchaseType, int position) {
        Snackbar.make(findViewById(android.R.id.content), moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getSuccess(), Snackbar.LENGTH_SHORT).show();
        // Marks the purchase, so back navigation restarts from the splash screen.
        purchased = true;
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        progressBar.setVisibility(View.GONE);
        // Copies the server's expiry flag, date, purchase type and time span onto the bought
        // package, so the grid reflects the purchase without reloading.
        packageData.getMoviePackage().get(position).setExpiry(moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getExpiryFlag());
        packageData.getMoviePackage().get(position).setExpiryDate(moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getExpiryDate());
        packageData.getMoviePackage().get(position).setPurchaseType(moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getPurchaseType());
        packageData.getMoviePackage().get(position).setTime_span(moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getTime_span());
        user = RealmRead.findUser(realm);
        // Posts the purchase result so other subscribers can react to it.
        EventBus.getDefault().post(moviePackagePurchaseDataMain);
        // Runs synchronously. It sets the movie package update flag on the first VersionCheck row,
        // stores the new balance from the server and marks the user premium.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                VersionCheck check = realm.where(VersionCheck.class).findFirst();
                check.setmMoviePackageUpdateCheck(true);
                realm.insertOrUpdate(check);
                user = RealmRead.findUser(realm);
                user.setUserBalance(moviePackagePurchaseDataMain.getMoviePackagePurchaseData().getUserBalance());
                user.setPremium(true);
                realm.insertOrUpdate(user);
            }
        });
        // Hands the updated list to the adapter, then redraws the grid.
        packageAdapter.setNotify(packageData.getMoviePackage());
        packageAdapter.notifyDataSetChanged();
    }
}
