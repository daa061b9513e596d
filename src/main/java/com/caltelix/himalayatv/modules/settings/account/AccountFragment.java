/*
 * Shows a two-entry account list (user info and sign-out), runs sign-out, and drives the OTP
 * dialogs used to unsubscribe a phone number. onCreate opens the default Realm, loads the stored
 * User and fills accountItems. onCreateView then binds the views, creates the logout presenter and
 * the bearer header from that User, and wires list clicks. Sign-out goes through LogoutPresImpl,
 * which reports back through successfulLogout or logoutError. Each phone flow has two steps: an
 * observer on a number-sending view model opens a verify dialog on code 200, and that dialog's
 * verify button calls the matching unsubscribe view model and observes its result, which on 200
 * updates the list and saves the user as unsubscribed.
 */
package com.caltelix.himalayatv.modules.settings.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.MainApplication;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.adapter.settings.AccountArrayAdapapter;
import com.caltelix.himalayatv.entity.LogoutResponse;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumber;
import com.caltelix.himalayatv.entity.ncell.NcellPhoneNumberResponse;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumber;
import com.caltelix.himalayatv.entity.smartcell.SmartCellPhoneNumberResponse;
import com.caltelix.himalayatv.modules.login.LoginActivity;
import com.caltelix.himalayatv.modules.logout.LogoutApiInterface;
import com.caltelix.himalayatv.modules.logout.LogoutPresImpl;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.NcellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.ncell.ncelllogin.unsubscribe.NcellUnsubscibeViewModel;
import com.caltelix.himalayatv.modules.smartcell.SmartCellLoginWithNumberViewModel;
import com.caltelix.himalayatv.modules.smartcell.unsubscribe.SmartCellUnsubscibeViewModel;
import com.caltelix.himalayatv.utils.realmoperations.RealmDelete;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.realm.Realm;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Implements LogoutApiInterface.LogoutView so the presenter created in onCreateView can call back
 * into successfulLogout or logoutError.
 */
public class AccountFragment extends Fragment implements LogoutApiInterface.LogoutView {
    /**
     * Entry dropped from accountItems when an unsubscribe returns 200. ArrayList.remove(Object)
     * matches by equals, removes only the first equal element, and changes nothing if no element
     * matches.
     */
    String selectedItem = "";
    @BindView(R.id.list_account)
    ListView listAccount;

    /**
     * Stored user loaded in onCreate. Its token builds every bearer header here, and its telephone
     * is sent with unsubscribe requests. Its subscribed flag is written back inside a Realm
     * transaction.
     */
    User user;
    Realm realm;
    /**
     * Holds the most recently built verify dialog. Each 200 from a number-sending observer
     * replaces it, so the cancel, resend and unsubscribe handlers, which read this field when they
     * run, always act on the newest dialog.
     */
    Dialog verifyDialog;
    /**
     * Progress bar inside the current verify dialog, looked up again each time a dialog is built.
     * Verify and resend show it; a failed field check or a listed error code hides it.
     */
    ProgressBar verifyProgressBar;
    /**
     * Shown while logout runs and hidden again by logoutError.
     */
    @BindView(R.id.account_progress)
    ProgressBar account_progress;

    //ArrayList to store the items of account
    ArrayList<String> accountItems = new ArrayList<>();
    /**
     * Built over accountItems in onCreateView. The unsubscribe observers remove from that list and
     * then call notifyDataSetChanged on this adapter.
     */
    AccountArrayAdapapter adapter;
    /**
     * Created in onCreateView with this fragment as its view; logout() passes it the bearer
     * header.
     */
    LogoutPresImpl presenter;
    /**
     * Inflated layout for the fragment. General messages appear as Snackbars on it, while most
     * unsubscribe errors appear on the dialog view.
     */
    View rootView;
    /**
     * Fixed when onCreateView runs, from the user's token at that moment.
     */
    private String authorizationHeader;
    /**
     * Application object, cast in onCreate; successfulLogout resets its trialCount to 0.
     */
    MainApplication app;

    /**
     * Observes the SmartCell unsubscribe result. The observer is bound to the fragment's
     * lifecycle, and each call registers a new one. "200" removes the selected entry, marks the
     * user unsubscribed in Realm and closes the dialog. "SelfErrorCode" is shown on the fragment's
     * root view. The listed HTTP codes are shown on the dialog. Any code not listed makes no UI
     * change.
     */
    final void observeSmartCellUnsubcribeSuccess(SmartCellUnsubscibeViewModel unsubscribeSmartCellViewModel, View dialogView) {
        unsubscribeSmartCellViewModel.unSubscribeNcellObservable().observe(this, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse ncellPhoneNumberResponse) {
                // Checks run in order and stop at the first match, comparing the code string
                // case-insensitively. Every listed branch except 200 hides the progress bar; the
                // 200 branch dismisses the dialog instead.
                if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("SelfErrorCode")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();


                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {

                    // Removes the first entry equal to selectedItem; notifying the adapter right
                    // after makes the list redraw without it.
                    accountItems.remove(selectedItem);
                    adapter.notifyDataSetChanged();

                    Snackbar.make(rootView, ncellPhoneNumberResponse.getSuccess(), Snackbar.LENGTH_LONG).show();

                    // executeTransaction runs the block in a write transaction on this fragment's
                    // Realm, so changing the flag and writing the user back commit together;
                    // insertOrUpdate stores this state over the existing user.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            user.setSubscribed(false);
                            realm.insertOrUpdate(user);
                        }
                    });

                    // Dismisses whichever dialog verifyDialog holds now, which is the most
                    // recently built one.
                    verifyDialog.dismiss();


                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("422")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("401")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("402")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("403")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("404")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("500")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    // For 500 a fixed text is shown instead of the response's own error message.
                    Snackbar.make(dialogView, "Internal Server error", Snackbar.LENGTH_LONG).show();

                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("415")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Returns true when the field is empty, so callers negate it: verify proceeds only when all
     * six fields return false. Whitespace counts as content, e.g. a single space returns false.
     */
    final boolean validateEditText(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    /**
     * Shows the progress bar and blocks touches before asking the presenter to log out.
     * logoutError undoes both; successfulLogout leaves the screen by finishing the activity.
     */
    private void logout() {
        account_progress.setVisibility(View.VISIBLE);
        // Passing the same value as flags and mask sets only FLAG_NOT_TOUCHABLE and leaves the
        // window's other flags as they were.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        presenter.logout(authorizationHeader);

    }

    /**
     * Presenter callback after a logout request. It resets the trial count, ends a Facebook SDK
     * session when a current access token exists, opens LoginActivity, finishes the host activity
     * and then deletes the logout data from this fragment's Realm.
     */
    @Override
    public void successfulLogout(LogoutResponse loggedOutResponse) {

        LoginManager loginManager = LoginManager.getInstance();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        this.app.trialCount = 0;
        // A null current token means there is no SDK session, so the SDK logout step is skipped.
        if (accessToken != null) {
            Timber.d("accesssToken" + accessToken);
            loginManager.logOut();
            successfulLogout(null);
        }


        // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity in the task to the top and
        // closes the activities above it, or starts a new one if none is there.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();

        // Runs after finish(). finish only schedules the activity's end, and onDestroy, which
        // closes the Realm, has not run yet, so the Realm is still open here.
        RealmDelete.clearDataLogout(realm);

    }


    /**
     * Undoes what logout() set by hiding the progress bar and clearing FLAG_NOT_TOUCHABLE so the
     * screen takes touches again, then shows the message on the activity's content view.
     */
    @Override
    public void logoutError(String message) {

        account_progress.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.show();

    }

    // Moves focus between the OTP fields as they are typed in
    final void editTextFocousNextEditText(ArrayList<EditText> otpFields) {

        // Each field gets a watcher built from its index and the whole list. indexOf returns the
        // first equal element, so every field has its own position only while the list holds no
        // duplicates; for the six fields built in this class those positions are 0 to 5.
        for (final EditText editText : otpFields) {
            editText.addTextChangedListener(new LoginActivity.MTextWatcher(otpFields.indexOf(editText), otpFields));
        }

    }

    /**
     * Handles the reply to sending a phone number for an OTP. On 200 it builds and shows a verify
     * dialog with six OTP fields, a resend link and a cancel icon. Every other non-null code shows
     * the response error on the root view, and null values are ignored.
     */
    public void observeNcellLoginWithNumberViewModel(NcellLoginWithNumberViewModel ncellLoginWithNumberViewModel, String phoneNumber) {

        ncellLoginWithNumberViewModel.sendNcellPhoneNumberObservable().observe(this,
                new Observer<NcellPhoneNumberResponse>() {

                    @Override
                    public void onChanged(@Nullable NcellPhoneNumberResponse ncellPhoneNumberResponse) {
                        // Null values are skipped before any code is read.
                        if (ncellPhoneNumberResponse == null) return;

                        // 420, the listed codes and the final else all end in the same root-view
                        // Snackbar; only 200 takes a different path.
                        if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("420")) {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {
                            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                            // A new Dialog is built on every 200 and replaces the field, so
                            // handlers created here reach the newest dialog and progress bar
                            // through the fields.
                            verifyDialog = new Dialog(getActivity(), R.style.AppTheme_NoActionBar);
                            // dialogView is captured by the verify handler and passed to the
                            // unsubscribe observer, which shows its error Snackbars on it.
                            View dialogView = layoutInflater.inflate(R.layout.ncell_login_verify, null);
                            verifyDialog.setContentView(dialogView);

                            TextView phoneNoText = verifyDialog.findViewById(R.id.phone_no_static);
                            EditText otpOne = verifyDialog.findViewById(R.id.edit_text_one);
                            EditText otpTwo = verifyDialog.findViewById(R.id.edit_text_two);
                            EditText otpThr = verifyDialog.findViewById(R.id.edit_text_three);
                            EditText otpFour = verifyDialog.findViewById(R.id.edit_text_fourth);
                            EditText otpFive = verifyDialog.findViewById(R.id.edit_text_fifth);
                            EditText otpSix = verifyDialog.findViewById(R.id.edit_text_sixth);
                            TextView resendOTP = verifyDialog.findViewById(R.id.resend_otp);
                            Button btnVerifyCode = verifyDialog.findViewById(R.id.login_dbtn_verify_code);
                            ImageView imgCancel = verifyDialog.findViewById(R.id.verify_cancel);
                            verifyProgressBar = verifyDialog.findViewById(R.id.progress_ncell_verify);
                            imgCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    verifyDialog.dismiss();
                                }
                            });

                            // Snackbar.make throws if it finds no suitable parent for the view;
                            // the catch prints the stack trace so the rest of the dialog setup
                            // still runs.
                            try {
                                Snackbar.make(dialogView, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // The order of this list sets each field's index for its watcher, from
                            // the first field at 0 to the sixth at 5.
                            ArrayList<EditText> otpViews = new ArrayList<>();
                            otpViews.add(otpOne);
                            otpViews.add(otpTwo);
                            otpViews.add(otpThr);
                            otpViews.add(otpFour);
                            otpViews.add(otpFive);
                            otpViews.add(otpSix);

                            editTextFocousNextEditText(otpViews);
                            // Prefixes the number exactly as it was passed in, e.g. 12345 is shown
                            // as "+977 12345".
                            phoneNoText.setText("+977 " + phoneNumber);
                            verifyDialog.show();

                            resendOTP.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Resend closes this dialog and sends the number again; a new
                                    // dialog appears only if the new reply is 200.
                                    verifyDialog.dismiss();
                                    verifyProgressBar.setVisibility(View.VISIBLE);

                                    NcellPhoneNumber ncellPhoneNumber = new NcellPhoneNumber();
                                    ncellPhoneNumber.setPhone(phoneNumber);
                                    // ViewModelProviders.of(getActivity()) returns the
                                    // activity-scoped instance, so repeated resends reuse the same
                                    // view model while the activity lives.
                                    NcellLoginWithNumberViewModel ncellLoginWithNumberViewModel = ViewModelProviders.of(getActivity()).get(NcellLoginWithNumberViewModel.class);

                                    ncellLoginWithNumberViewModel.sendNcellPhoneNumberForOTP(ncellPhoneNumber);

                                    // Observing again adds another observer to the same LiveData,
                                    // alongside any registered by earlier calls.
                                    observeNcellLoginWithNumberViewModel(ncellLoginWithNumberViewModel, phoneNumber);
                                }
                            });
                            btnVerifyCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Hides the keyboard using the sixth field's window token,
                                    // which belongs to the dialog's window.
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(otpSix.getWindowToken(), 0);
                                    verifyProgressBar.setVisibility(View.VISIBLE);

                                    // All six fields must be non-empty. A single empty field sends
                                    // control to the else branch, which puts the error on the
                                    // sixth field whichever one was empty.
                                    if (!validateEditText(otpOne) && !validateEditText(otpTwo)
                                            && !validateEditText(otpThr) && !validateEditText(otpFour) && !validateEditText(otpFive) && !validateEditText(otpSix)) {


                                        // Joins the fields in order, e.g. fields holding 1 to 6
                                        // give "123456"; a field holding more than one character
                                        // contributes all of them.
                                        String ncellOTPcode = otpOne.getText().toString() + otpTwo.getText().toString() + otpThr.getText().toString() +
                                                otpFour.getText().toString() + otpFive.getText().toString() + otpSix.getText().toString();
                                        NcellUnsubscibeViewModel ncellUnsubscibeViewModel = ViewModelProviders.of(getActivity()).get(NcellUnsubscibeViewModel.class);
                                        // Sends the bearer header built from the stored token and
                                        // the stored telephone, not the phone number shown in the
                                        // dialog.
                                        ncellUnsubscibeViewModel.unSubscribeNcell("Bearer " + user.getToken(), user.getTelephone(), ncellOTPcode);
                                        // The result is observed after the request starts.
                                        // LiveData gives a newly active observer its current
                                        // value, so a result that is already set still reaches
                                        // this observer.
                                        observeNcellUnsubcribeSuccess(ncellUnsubscibeViewModel, dialogView);

                                    } else {
                                        otpSix.setError("Please enter your OTP");
                                        verifyProgressBar.setVisibility(View.GONE);
                                    }
                                }
                            });
                            Timber.d("show Dialog now");
                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("422")) {
                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("401")) {

                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("402")) {
                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("403")) {
                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("404")) {
                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            try {
                                Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Ncell counterpart of observeSmartCellUnsubcribeSuccess, with the same codes and outcomes. It
     * is also bound to the fragment's lifecycle, and each call adds another observer.
     */
    public void observeNcellUnsubcribeSuccess(NcellUnsubscibeViewModel ncellUnsubscibeViewModel, View dialogView) {
        ncellUnsubscibeViewModel.unSubscribeNcellObservable().observe(this, new Observer<NcellPhoneNumberResponse>() {
            @Override
            public void onChanged(@Nullable NcellPhoneNumberResponse ncellPhoneNumberResponse) {
                if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("SelfErrorCode")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(rootView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();


                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {

                    // Same list update as the other unsubscribe observer: the first entry equal to
                    // selectedItem goes, then the adapter redraws.
                    accountItems.remove(selectedItem);
                    adapter.notifyDataSetChanged();
                    Snackbar.make(rootView, ncellPhoneNumberResponse.getSuccess(), Snackbar.LENGTH_LONG).show();

                    // Marks the stored user unsubscribed in one write transaction on the
                    // fragment's Realm, as the other unsubscribe observer does.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            user.setSubscribed(false);
                            realm.insertOrUpdate(user);
                        }
                    });
                    // Dismisses the newest verify dialog, since the field always holds the last
                    // one built.
                    verifyDialog.dismiss();

                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("422")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("401")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("402")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("403")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("404")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("500")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, "Internal Server error", Snackbar.LENGTH_LONG).show();

                } else if (ncellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("415")) {
                    verifyProgressBar.setVisibility(View.GONE);
                    Snackbar.make(dialogView, ncellPhoneNumberResponse.getError(), Snackbar.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Same two-step flow as observeNcellLoginWithNumberViewModel, using the SmartCell view models.
     * It reuses the ncell_login_verify layout and its view ids, and its verify button leads to
     * observeSmartCellUnsubcribeSuccess.
     */
    public void observeSmartCellLoginWithNumberViewModel(SmartCellLoginWithNumberViewModel smartCellLoginWithNumberViewModel, String phoneNumber) {
        smartCellLoginWithNumberViewModel.sendNcellPhoneNumberObservable().observe(this,
                new Observer<SmartCellPhoneNumberResponse>() {

                    @Override
                    public void onChanged(@Nullable SmartCellPhoneNumberResponse smartCellPhoneNumberResponse) {
                        // Null values are skipped before the code is read.
                        if (smartCellPhoneNumberResponse == null) return;

                        if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("420")) {

                            Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("200")) {
                            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                            // Replaces verifyDialog, so the handlers of both phone flows act on
                            // whichever dialog was built last.
                            verifyDialog = new Dialog(getActivity(), R.style.AppTheme_NoActionBar);
                            View dialogView = layoutInflater.inflate(R.layout.ncell_login_verify, null);
                            verifyDialog.setContentView(dialogView);

                            TextView phoneNoText = verifyDialog.findViewById(R.id.phone_no_static);
                            EditText otpOne = verifyDialog.findViewById(R.id.edit_text_one);
                            EditText otpTwo = verifyDialog.findViewById(R.id.edit_text_two);
                            EditText otpThr = verifyDialog.findViewById(R.id.edit_text_three);
                            EditText otpFour = verifyDialog.findViewById(R.id.edit_text_fourth);
                            EditText otpFive = verifyDialog.findViewById(R.id.edit_text_fifth);
                            EditText otpSix = verifyDialog.findViewById(R.id.edit_text_sixth);
                            TextView resendOTP = verifyDialog.findViewById(R.id.resend_otp);
                            Button btnVerifyCode = verifyDialog.findViewById(R.id.login_dbtn_verify_code);

                            ImageView imgCancel = verifyDialog.findViewById(R.id.verify_cancel);
                            verifyProgressBar = verifyDialog.findViewById(R.id.progress_ncell_verify);
                            imgCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    verifyDialog.dismiss();
                                }
                            });

                            try {
                                Snackbar.make(dialogView, "Code Send Successfully.", Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            ArrayList<EditText> otpViews = new ArrayList<>();
                            otpViews.add(otpOne);
                            otpViews.add(otpTwo);
                            otpViews.add(otpThr);
                            otpViews.add(otpFour);
                            otpViews.add(otpFive);
                            otpViews.add(otpSix);

                            // Each of the six fields gets a watcher with its own index, 0 to 5, in
                            // the order they were added above.
                            editTextFocousNextEditText(otpViews);
                            phoneNoText.setText("+977 " + phoneNumber);
                            // The dialog is shown before the resend and verify handlers are
                            // attached; both are set before any click can be handled.
                            verifyDialog.show();

                            resendOTP.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    verifyDialog.dismiss();
                                    verifyProgressBar.setVisibility(View.VISIBLE);

                                    SmartCellPhoneNumber smartCellPhoneNumber = new SmartCellPhoneNumber();
                                    smartCellPhoneNumber.setPhone(phoneNumber);
                                    // Activity-scoped, so this is the same view model that earlier
                                    // calls observed.
                                    SmartCellLoginWithNumberViewModel smartCellLoginWithNumberViewModel = ViewModelProviders.of(getActivity()).get(SmartCellLoginWithNumberViewModel.class);

                                    smartCellLoginWithNumberViewModel.sendNcellPhoneNumberForOTP(smartCellPhoneNumber);

                                    // Registers one more observer for the resent number's reply.
                                    observeSmartCellLoginWithNumberViewModel(smartCellLoginWithNumberViewModel, phoneNumber);
                                }
                            });
                            btnVerifyCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(otpSix.getWindowToken(), 0);
                                    verifyProgressBar.setVisibility(View.VISIBLE);

                                    // Proceeds only when none of the six fields is empty;
                                    // otherwise the error goes on the sixth field.
                                    if (!validateEditText(otpOne) && !validateEditText(otpTwo)
                                            && !validateEditText(otpThr) && !validateEditText(otpFour) && !validateEditText(otpFive) && !validateEditText(otpSix)) {


                                        // Concatenates the six fields in order into the code sent
                                        // for unsubscribing.
                                        String otpCode = otpOne.getText().toString() + otpTwo.getText().toString() + otpThr.getText().toString() +
                                                otpFour.getText().toString() + otpFive.getText().toString() + otpSix.getText().toString();
                                        SmartCellUnsubscibeViewModel smartCellUnsubscibeViewModel = ViewModelProviders.of(getActivity()).get(SmartCellUnsubscibeViewModel.class);
                                        // Uses the stored token and telephone, the same as the
                                        // other verify handler.
                                        smartCellUnsubscibeViewModel.unSubscribeNcell("Bearer " + user.getToken(), user.getTelephone(), otpCode);
                                        observeSmartCellUnsubcribeSuccess(smartCellUnsubscibeViewModel, dialogView);

                                    } else {
                                        otpSix.setError("Please enter your OTP");
                                        verifyProgressBar.setVisibility(View.GONE);
                                    }
                                }
                            });
                            Timber.d("show Dialog now");
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("422")) {

                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("401")) {

                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("402")) {
                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("403")) {
                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else if (smartCellPhoneNumberResponse.getResponseCode().equalsIgnoreCase("404")) {
                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        } else {
                            // Every code not matched above shows the response error on the root
                            // view.
                            try {
                                Snackbar.make(rootView, smartCellPhoneNumberResponse.getError(), Snackbar.LENGTH_SHORT).show();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, which reads user for the header, so user is set by
        // the time the view is built.
        super.onCreate(savedInstanceState);
        // The default Realm is opened here and shared by every transaction and read in this
        // fragment until onDestroy closes it.
        realm = Realm.getDefaultInstance();
        // Reads the stored user from this Realm; onCreateView calls getToken on it.
        user = RealmRead.findUser(realm);

        // Positions here match the click switch in onCreateView: index 0 opens user info and index
        // 1 signs out.
        String[] accountInfo = {"User Info", "Signout"};
        // The application context is cast to MainApplication, so the app must run with that
        // Application class.
        app = (MainApplication) getActivity().getApplicationContext();
        // Adds all items in the account to the ArrayList
        for (int i = 0; i < accountInfo.length; i++)
            accountItems.add(accountInfo[i]);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.account_fragment_settings,
                container, false);
        // Binding must happen before listAccount or account_progress is used.
        ButterKnife.bind(this, rootView);
        // Passes this fragment as the presenter's view, so logout results come back to
        // successfulLogout or logoutError.
        presenter = new LogoutPresImpl(this);

        // Built once here from the token loaded in onCreate and reused for every logout request.
        authorizationHeader = "Bearer " + user.getToken();

        // Creates ArrayAdapter with the configuration for set up the list view contents
        adapter = new AccountArrayAdapapter(getActivity(), accountItems);
        // getItem(0) needs at least one entry; onCreate adds two.
        Timber.d("acountArrayAdapter" + adapter.getItem(0));
        listAccount.setAdapter(adapter);

        listAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //switch intents using position
                switch (position) {

                    case 0:
                        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                        startActivity(intent);
                        break;

                    case 1:
                        // Starts the presenter logout; the screen stays blocked until one of the
                        // callbacks runs.
                        logout();
                        break;

                }

            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate, before the superclass teardown runs.
        realm.close();
        super.onDestroy();
    }
}
