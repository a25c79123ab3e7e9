/*
 * Binds the views of the custom_popup_for_add_money layout to typed final fields, including two
 * buttons, two text inputs, two images and four text views. inflate inflates the layout and, when
 * asked, attaches it to a parent by hand. It then delegates to bind, which resolves eleven views
 * under the root in a fixed order. If all eleven are found, bind wraps them together with the root
 * cast to RelativeLayout. If any is missing, it throws a NullPointerException that names the first
 * missing id, and no partial holder is ever returned.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class CustomPopupForAddMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtAddMoney;

  @NonNull
  public final EditText edtTransactionReference;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final ImageView imgMoneyBag;

  @NonNull
  public final LinearLayout llTransactionId;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAddMoneyDesc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColon;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all eleven
   * fields are non-null.
   */
  private CustomPopupForAddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnProceed, @NonNull EditText edtAddMoney,
      @NonNull EditText edtTransactionReference, @NonNull ImageView imgCloseBtn,
      @NonNull ImageView imgMoneyBag, @NonNull LinearLayout llTransactionId,
      @NonNull TextView tvAddMoney, @NonNull TextView tvAddMoneyDesc, @NonNull TextView tvAmount,
      @NonNull TextView tvColon) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnProceed = btnProceed;
    this.edtAddMoney = edtAddMoney;
    this.edtTransactionReference = edtTransactionReference;
    this.imgCloseBtn = imgCloseBtn;
    this.imgMoneyBag = imgMoneyBag;
    this.llTransactionId = llTransactionId;
    this.tvAddMoney = tvAddMoney;
    this.tvAddMoneyDesc = tvAddMoneyDesc;
    this.tvAmount = tvAmount;
    this.tvColon = tvColon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupForAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupForAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added explicitly
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_for_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupForAddMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from btn_ok to tvColon. id is updated before each one, so when a
    // lookup returns null the break leaves the failing id behind. If edt_add_money is missing, for
    // instance, btn_ok and btn_proceed were found, id equals R.id.edt_add_money, and the remaining
    // eight lookups are skipped.
    missingId: {
      id = R.id.btn_ok;
      // The generic findChildViewById casts to the declared type. A view with this id that is not
      // a Button would fail with ClassCastException rather than the missing-id error.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edt_add_money;
      EditText edtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtAddMoney == null) {
        break missingId;
      }

      id = R.id.edt_transaction_reference;
      EditText edtTransactionReference = ViewBindings.findChildViewById(rootView, id);
      if (edtTransactionReference == null) {
        break missingId;
      }

      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_money_bag;
      ImageView imgMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyBag == null) {
        break missingId;
      }

      id = R.id.llTransactionId;
      LinearLayout llTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_add_money_desc;
      TextView tvAddMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      // Runs only after all eleven lookups are non-null. The root itself must be a RelativeLayout
      // for this cast to succeed.
      return new CustomPopupForAddMoneyBinding((RelativeLayout) rootView, btnOk, btnProceed,
          edtAddMoney, edtTransactionReference, imgCloseBtn, imgMoneyBag, llTransactionId, tvAddMoney,
          tvAddMoneyDesc, tvAmount, tvColon);
    }
    // Only a break reaches this point. The int id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
