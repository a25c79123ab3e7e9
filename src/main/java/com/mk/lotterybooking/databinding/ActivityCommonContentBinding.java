/*
 * Wraps R.layout.activity_common_content and keeps typed references to ten views inside it, so
 * callers reach them without their own id lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind searches for every required view in a fixed order before it calls
 * the private constructor. If any lookup returns null, bind throws instead of returning a partial
 * object, so every public field of a returned binding is non-null. Each inflate or bind call
 * builds a new instance.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ActivityCommonContentBinding implements ViewBinding {
  /**
   * Root that bind received, cast to RelativeLayout; getRoot hands it back so the caller can place
   * the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransaction;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final RelativeLayout rlHeaderMenu;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView tvCmsContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityCommonContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTransaction, @NonNull ImageView icMenu, @NonNull ImageView ivGreen,
      @NonNull ImageView ivNotification, @NonNull ImageView ivWallet,
      @NonNull RelativeLayout rlHeaderMenu, @NonNull RelativeLayout rlWallet,
      @NonNull TextView tvCmsContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.icMenu = icMenu;
    this.ivGreen = ivGreen;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.rlHeaderMenu = rlHeaderMenu;
    this.rlWallet = rlWallet;
    this.tvCmsContent = tvCmsContent;
    this.tvContentTitle = tvContentTitle;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater's attach flag is always false here. The parent only lets the inflater build the
    // root's layout params, and attaching happens below, so bind receives the inflated view, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_common_content, parent, false);
    // parent must be non-null whenever attachToRoot is true, because addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id holding the first view not found,
    // and the later views are never searched.
    missingId: {
      id = R.id.cardTransaction;
      CardView cardTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardTransaction == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ivGreen;
      ImageView ivGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivGreen == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rlHeaderMenu;
      RelativeLayout rlHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderMenu == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tvCmsContent;
      TextView tvCmsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsContent == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other class fails this cast with
      // ClassCastException.
      return new ActivityCommonContentBinding((RelativeLayout) rootView, cardTransaction, icMenu,
          ivGreen, ivNotification, ivWallet, rlHeaderMenu, rlWallet, tvCmsContent, tvContentTitle,
          tvWalletBalance);
    }
    // Example: if cardTransaction is found but icMenu is not, id still holds R.id.icMenu, and
    // getResourceName yields a name such as com.mk.lotterybooking:id/icMenu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
