/*
 * Holds typed references to the views of the child_view_transaction_history layout so callers can
 * use them without their own id lookups. Both inflate overloads inflate that layout and pass the
 * root to bind. bind can also be called directly on a view that is already inflated. bind finds
 * eight views by id in a fixed order and then either builds the immutable holder or throws an
 * exception that names the first id it could not find.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ChildViewTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the views
   * is null.
   */
  private ChildViewTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWallet, @NonNull LinearLayout priceLay,
      @NonNull RelativeLayout rlTransaction, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvMsg,
      @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.imgWallet = imgWallet;
    this.priceLay = priceLay;
    this.rlTransaction = rlTransaction;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMsg = tvMsg;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildViewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildViewTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, so the root returned here is the layout's own root and not the parent.
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_view_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildViewTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id holding
    // the id that failed. For example, if imgWallet is found but priceLay is not, id stays at
    // R.id.priceLay and the later lookups never run.
    missingId: {
      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.priceLay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.rlTransaction;
      RelativeLayout rlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException even after
      // all eight lookups succeed.
      return new ChildViewTransactionHistoryBinding((RelativeLayout) rootView, imgWallet, priceLay,
          rlTransaction, tvAmount, tvDate, tvDiscountAmount, tvMsg, tvTransactionId);
    }
    // This is reached only through a break. getResourceName turns the int id into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
