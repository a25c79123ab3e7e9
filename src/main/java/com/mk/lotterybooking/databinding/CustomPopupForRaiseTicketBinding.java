/*
 * Binds the views of the custom_popup_for_raise_ticket layout to typed final fields: two buttons,
 * three text inputs, two images, a container and five text views. inflate inflates the layout
 * without attaching, adds it to the parent only when asked, then hands the root to bind. bind
 * resolves thirteen views under the root in a fixed order. If all thirteen are found, it builds
 * the immutable holder. Otherwise it throws a NullPointerException that names the first id it
 * could not find. Several id constants here, such as btn_ok, img_close_btn and tv_add_money, are
 * also used by the add-money popup binding. They resolve to the right views only because each
 * lookup is scoped to the given root.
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

public final class CustomPopupForRaiseTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtSubject;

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
  public final TextView tvColon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so instances only come from bind, after every one of the thirteen lookups has
   * returned a view.
   */
  private CustomPopupForRaiseTicketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnProceed, @NonNull EditText edtDescription, @NonNull EditText edtSubject,
      @NonNull EditText edtTransactionReference, @NonNull ImageView imgCloseBtn,
      @NonNull ImageView imgMoneyBag, @NonNull LinearLayout llTransactionId,
      @NonNull TextView tvAddMoney, @NonNull TextView tvAddMoneyDesc, @NonNull TextView tvColon,
      @NonNull TextView tvDescription, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnProceed = btnProceed;
    this.edtDescription = edtDescription;
    this.edtSubject = edtSubject;
    this.edtTransactionReference = edtTransactionReference;
    this.imgCloseBtn = imgCloseBtn;
    this.imgMoneyBag = imgMoneyBag;
    this.llTransactionId = llTransactionId;
    this.tvAddMoney = tvAddMoney;
    this.tvAddMoneyDesc = tvAddMoneyDesc;
    this.tvColon = tvColon;
    this.tvDescription = tvDescription;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupForRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupForRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching happens separately below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_popup_for_raise_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupForRaiseTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always names the view whose lookup just ran. If
    // tvColon returns null, the break leaves id at R.id.tvColon, and tvDescription and tvSubject
    // are never looked up. Because of this order, only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_subject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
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

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new CustomPopupForRaiseTicketBinding((RelativeLayout) rootView, btnOk, btnProceed,
          edtDescription, edtSubject, edtTransactionReference, imgCloseBtn, imgMoneyBag,
          llTransactionId, tvAddMoney, tvAddMoneyDesc, tvColon, tvDescription, tvSubject);
    }
    // Only the break path gets here. getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
