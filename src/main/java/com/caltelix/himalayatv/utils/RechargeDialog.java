/*
 * Drives a top-up flow from a chooser dialog. One choice opens RechargeCardActivity. The other
 * collects a mobile number and amount, asks the server to send a one-time code, then collects a
 * four-digit code and submits it with the returned transaction id. The bearer token is read once
 * from the stored User when the chooser opens and is carried through every later call. Each
 * network step shows a non-cancelable progress dialog, runs on the io scheduler and ends on the
 * main thread with a Toast. A confirmed payment writes the new balance to the stored User and
 * posts the response body on the default EventBus.
 */
package com.caltelix.himalayatv.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.caltelix.himalayatv.R;
import com.caltelix.himalayatv.apimanger.ApiManager;
import com.caltelix.himalayatv.entity.User;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuOtpData;
import com.caltelix.himalayatv.entity.prabhupay.PrabhuPaySuccess;
import com.caltelix.himalayatv.modules.payment.PrabhuPayApiInterface;
import com.caltelix.himalayatv.modules.payment.rechargecard.RechargeCardActivity;
import com.caltelix.himalayatv.utils.realmoperations.RealmRead;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class RechargeDialog {
  public static void showRechargeDialog(Activity context) {
    // The Realm instance is opened only to read the token.
    Realm realm = Realm.getDefaultInstance();
    User user = RealmRead.findUser(realm);
    // The Bearer scheme, a space, then the token, as every other caller sends it.
    String bearerToken = "Bearer " + user.getToken();
    // Only the token string outlives the Realm, so the instance is closed before any dialog is
    // built.
    realm.close();


    final Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.payment_dialog);
    dialog.getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
    dialog.show();

    View cancel = dialog.findViewById(R.id.cancel_action_topup);
    cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        dialog.dismiss();

      }
    });

    View inAppPayment = dialog.findViewById(R.id.prabhu_pay);
    inAppPayment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The chooser closes first, so the input dialog replaces it rather than stacking on top of
        // it.
        dialog.dismiss();
        Dialog inAppDialog = new Dialog(context);
        inAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        inAppDialog.setContentView(R.layout.prabhu_pay_layout);
        inAppDialog.getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        EditText mobile_number = (EditText) inAppDialog.findViewById(R.id.prabhu_mobile);
        EditText mobile_number_amount = (EditText) inAppDialog.findViewById(R.id.prabhu_amount);
        Button submitButton = inAppDialog.findViewById(R.id.submit_button);
        ImageButton btnClose = inAppDialog.findViewById(R.id.close_btn);
        inAppDialog.show();

        btnClose.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            inAppDialog.dismiss();
          }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            View focusView = null;
            boolean cancel = false;
            String mobile = mobile_number.getText().toString();
            String amount = mobile_number_amount.getText().toString().trim();
            // The snackbar is built on the input dialog's content view rather than the activity's.
            Snackbar snackbar = Utils.initializeSnackBar(inAppDialog.findViewById(android.R.id.content));

            // Checks run in order and stop at the first failure, so one message shows at a time:
            // empty mobile, then empty amount, then an amount under 50. The mobile number gets no
            // trimming or format check.
            if (mobile.equalsIgnoreCase("")) {
              cancel = true;
              focusView = mobile_number;
              snackbar.setText("Please Enter Mobile Number!").show();
            } else if (amount.equalsIgnoreCase("")) {
              cancel = true;
              focusView = mobile_number_amount;
              snackbar.setText("Please Enter Amount!").show();
            } else if (Double.valueOf(amount) < 50) {
              cancel = true;
              focusView = mobile_number_amount;
              snackbar.setText("Minimum TopUp Amount is NRs. 50!").show();
            }

            if (cancel) {
              focusView.requestFocus();
            } else {
              // The amount goes out as the trimmed text, not as the parsed double.
              performPrabhuRecharge(context, inAppDialog, bearerToken, mobile, amount);
            }
          }
        });
      }
    });

    View btnPrabhuCard = dialog.findViewById(R.id.prabhu_card);
    btnPrabhuCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(context, RechargeCardActivity.class);
        context.startActivity(intent);
      }
    });
  }

  /**
   * Requests a one-time code for the mobile number and amount. On success the input dialog closes
   * and the code dialog opens with the phone number and transaction id from the server's reply,
   * not the typed values. On every failure the input dialog stays open, so the user can correct
   * the fields and submit again.
   */
  public static void performPrabhuRecharge(Activity context, Dialog inAppDialog, String token, String mobile, String amount) {
    final ProgressDialog progress = new ProgressDialog(context);
    progress.setMessage("Processing Transaction. Please wait...");
    progress.setCancelable(false);
    progress.show();

    // Uses the V5 adapter, with the same threading as the other calls: the network on io, the
    // callbacks on main so dialogs and Toasts can be touched.
    Observable<Response<PrabhuOtpData>> prabhuOtp =
      ApiManager.getAdapter_V5().create(PrabhuPayApiInterface.class)
        .sendOTP(token, mobile, amount)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io());

    prabhuOtp.subscribe(new Observer<Response<PrabhuOtpData>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Response<PrabhuOtpData> response) {
        String message;
        if (response.code() == 200) {
          progress.dismiss();
          // A 200 without a parsed body is treated as a failure and leaves the input dialog open.
          if (response.body() == null) {
            message = "Processing failed. Please try again!";
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
          } else {
            inAppDialog.dismiss();
            enterCode(context,
                token,
                response.body().getCellPhone(),
                response.body().getTransactionId());
          }
        } else {
          // For a non-200 status, 404 and 500 get fixed texts. Any other status, such as 422,
          // shows whatever the server put in the message header.
          if (response.code() == 404) {
            message = LinkConfig.ERROR_404;
          } else if (response.code() == 500) {
            message = "Error: Internal server error";
          } else {
            message = response.headers().get("message");
          }
          progress.dismiss();
          Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        progress.dismiss();
        String message = "Processing failed. Please try again!";
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Shows a non-cancelable code dialog that is dismissed only by its close button or by a
   * confirmed payment. The phone number and transaction id are captured by the submit handler and
   * sent with the four digits.
   */
  private static void enterCode(Activity context, String token, String mobileNumber, String transactionId) {
    final AlertDialog otpDialog = new AlertDialog.Builder(context).create();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View promptView = layoutInflater.inflate(R.layout.prabhu_pay_otp_layout, null);
    otpDialog.setView(promptView);
    otpDialog.setCanceledOnTouchOutside(false);
    otpDialog.setCancelable(false);

    ImageButton btnClose = promptView.findViewById(R.id.close_btn);
    TextView phoneNumber = promptView.findViewById(R.id.phone_no);
    Button btnSubmit = promptView.findViewById(R.id.submit_button);
    otpDialog.show();

    phoneNumber.setText(mobileNumber);
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        otpDialog.dismiss();
      }
    });

    // These lookups go through the dialog and find the fields because show() above has already
    // installed promptView.
    final EditText editTextOne = otpDialog.findViewById(R.id.edit_text_one);
    final EditText editTextTwo = otpDialog.findViewById(R.id.edit_text_two);
    final EditText editTextThree = otpDialog.findViewById(R.id.edit_text_three);
    final EditText editTextFour = otpDialog.findViewById(R.id.edit_text_fourth);

    // The list order sets the navigation order that PTextWatcher uses: index 0 is the first digit.
    ArrayList<EditText> editTexts = new ArrayList<>();
    editTexts.add(editTextOne);
    editTexts.add(editTextTwo);
    editTexts.add(editTextThree);
    editTexts.add(editTextFour);

    editTextFocousNextEditText(editTexts);

    final Snackbar snackbar = Utils.initializeSnackBar(otpDialog.findViewById(android.R.id.content));
    snackbar.setText("Please Enter your OTP!");

    btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        View focusView = null;
        boolean cancel = false;
        // Fields are checked from last to first, so when several are empty, focus ends on the
        // earliest one. For example, with the second and fourth empty, focus goes to the second.
        if (validateEditText(editTextFour)) {
          cancel = true;
          focusView = editTextFour;
        }
        if (validateEditText(editTextThree)) {
          cancel = true;
          focusView = editTextThree;
        }
        if (validateEditText(editTextTwo)) {
          cancel = true;
          focusView = editTextTwo;
        }
        if (validateEditText(editTextOne)) {
          cancel = true;
          focusView = editTextOne;
        }
        if (cancel) {
          focusView.requestFocus();
          snackbar.show();
        } else {
          InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(editTextFour.getWindowToken(), 0);
          // The code is the four fields joined in order; fields holding 4, 0, 7 and 1 give "4071".
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append(editTextOne.getText().toString());
          stringBuilder.append(editTextTwo.getText().toString());
          stringBuilder.append(editTextThree.getText().toString());
          stringBuilder.append(editTextFour.getText().toString());

          String phoneOtp = stringBuilder.toString();

          sendOtpToServer(context, token, otpDialog, mobileNumber, transactionId, phoneOtp);
        }
      }
    });
  }

  /**
   * Gives each field a watcher that knows its index. indexOf returns the first match, so each
   * field must appear in the list only once.
   */
  private static void editTextFocousNextEditText(final ArrayList<EditText> editTexts) {
    for (EditText editText : editTexts) {
      final int editTextPosition = editTexts.indexOf(editText);
      editText.addTextChangedListener(new PTextWatcher(editTextPosition, editTexts));
    }
  }

  /**
   * Returns true when the field is empty, meaning it fails validation; a space counts as content.
   */
  private static boolean validateEditText(EditText editText) {
    return editText.getText().toString().isEmpty();
  }

  /**
   * Submits the code with the transaction id. A confirmed payment dismisses the code dialog and
   * the progress dialog, stores the returned balance and posts the body. Failures dismiss only the
   * progress dialog, so the code can be entered again.
   */
  private static void sendOtpToServer(Context context, String token, AlertDialog otpDialog, String phoneNumber, String transactionId, String phoneOtp) {
    final ProgressDialog progress = new ProgressDialog(context);
    progress.setMessage("Processing Transaction. Please wait...");
    progress.setCancelable(false);
    progress.show();
    Observable<Response<PrabhuPaySuccess>> prabhuPaySuccessObservable =
      ApiManager.getAdapter_V5().create(PrabhuPayApiInterface.class)
        .performPrabhuRecharge(token, phoneNumber, transactionId, phoneOtp)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io());

    prabhuPaySuccessObservable.subscribe(new Observer<Response<PrabhuPaySuccess>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(Response<PrabhuPaySuccess> response) {
        String message;
        if (response.code() == 200) {
          // A 200 with no body keeps the code dialog open so the user can submit again.
          if (response.body() == null) {
            progress.dismiss();
            message = "Processing failed. Please try again!";
          } else {
            progress.dismiss();
            otpDialog.dismiss();
            // A fresh Realm instance is opened because the one from showRechargeDialog was already
            // closed. The balance is written inside executeTransaction, and the instance is closed
            // right after.
            Realm realm = Realm.getDefaultInstance();
            final User user = RealmRead.findUser(realm);
            realm.executeTransaction(new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                user.setUserBalance(response.body().getBalance());
                realm.insertOrUpdate(user);
              }
            });
            realm.close();
            // Subscribers to PrabhuPaySuccess on the default EventBus receive the full response
            // body.
            EventBus.getDefault().post(response.body());
            // The success text comes from the response's message header.
            message = response.headers().get("message");
          }
        } else {
          if (response.code() == 404) {
            message = LinkConfig.ERROR_404;
          } else if (response.code() == 500) {
            message = "Error: Internal server error";
          } else {
            message = response.headers().get("message");
          }
          progress.dismiss();
        }
        // One Toast serves every onNext branch, including the 200-with-no-body case.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        progress.dismiss();
        String message = "Processing failed. Please try again!";
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

      }

      @Override
      public void onComplete() {
      }
    });
  }

  /**
   * Moves focus forward as digits are typed and, through the key listener, backward on backspace.
   * Each instance is tied to one field by its index in the shared list.
   */
  public static class PTextWatcher implements TextWatcher {
    int position;
    ArrayList<EditText> editTexts;

    public PTextWatcher(int editTextPosition, ArrayList<EditText> editTexts) {
      this.position = editTextPosition;
      this.editTexts = editTexts;
      // The key listener is installed with the watcher, so backspace works on a field that has
      // never had text.
      editTexts.get(position).setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
          // Backspace on an empty field moves focus to the previous field and clears it
          if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
            && editTexts.get(position).getText().toString().trim().equalsIgnoreCase("")
            && position != 0
            && editTexts.get(position).length() < position + 1) {
            // Focus moves first and the previous field is then cleared, so one backspace in an
            // empty field erases the digit before it.
            editTexts.get(position - 1).requestFocus();
            editTexts.get(position - 1).setText("");
          }
          // Returning false lets the normal key handling still reach the field.
          return false;
        }
      });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      Timber.d("start:before:count" + start + "," + before + "," + count);
      // Focus advances only when this field holds exactly one character and is not the last.
      // Typing a digit into index 1 moves focus to index 2, while index 3 of four keeps focus.
      if (editTexts.size() - 1 > position && editTexts.get(position).length() == 1)
        editTexts.get(position + 1).requestFocus();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
  }
}
