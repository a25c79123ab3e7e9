/*
 * Binds R.layout.activity_home and holds typed references to thirty-six views inside it: cards,
 * images, layouts, a RecyclerView, a SliderView and text fields. Callers get an instance through
 * either inflate overload, which inflates the layout and delegates to bind, or by calling bind on
 * a root they already have. bind looks up each id in turn, in the same order as the fields, and
 * stops and throws at the first id that is absent. A returned binding therefore never holds a null
 * view, and it keeps no state beyond these references.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout; getRoot returns this object, and every
   * view below is found underneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardEightPm is the first id bind checks, so a layout lacking it reports this id even when
   * other views are also missing.
   */
  @NonNull
  public final CardView cardEightPm;

  @NonNull
  public final CardView cardOnePm;

  @NonNull
  public final CardView cardSixPm;

  /**
   * cartBadge is a TextView and cartIcon a FrameLayout; bind finds each by its own id, so both ids
   * must exist in the layout however the views are nested.
   */
  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout cartIcon;

  @NonNull
  public final ImageView icMenu;

  /**
   * Typed as SliderView from the com.smarteist.autoimageslider library; the view with id
   * imageSlider must be of that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMyTicket;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Its id is iv_share_earn, not ivShareEarn, so a search of the layout for the field name finds
   * nothing; llMain, llWalletNoti, tvRefer and tvReferalCode likewise come from underscored ids.
   */
  @NonNull
  public final ImageView ivShareEarn;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final RelativeLayout layoutProductSlider;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShareApplication;

  @NonNull
  public final LinearLayout llWalletNoti;

  @NonNull
  public final RelativeLayout rlGameResult;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMyTicket;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Holds a RelativeLayout, the type bind looks it up as, while rvTodaysBooking below is the
   * RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvHeaderMenu;

  /**
   * The only RecyclerView in this binding; nothing here sets an adapter or layout manager on it,
   * so the caller must do so before it can show items.
   */
  @NonNull
  public final RecyclerView rvTodaysBooking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMyTicket;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvReferalCode;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private and reached only from bind, which passes the root plus thirty-six views after each has
   * been found. Many neighbouring parameters share a type, so a swapped argument in bind's call
   * would still compile; keep the order matched.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardEightPm,
      @NonNull CardView cardOnePm, @NonNull CardView cardSixPm, @NonNull TextView cartBadge,
      @NonNull FrameLayout cartIcon, @NonNull ImageView icMenu, @NonNull SliderView imageSlider,
      @NonNull ImageView imgHome, @NonNull ImageView imgMyTicket, @NonNull ImageView imgResult,
      @NonNull ImageView imgTransaction, @NonNull ImageView ivGreen,
      @NonNull ImageView ivNotification, @NonNull ImageView ivShareEarn,
      @NonNull ImageView ivWallet, @NonNull RelativeLayout layoutProductSlider,
      @NonNull LinearLayout llBottomLay, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llShareApplication, @NonNull LinearLayout llWalletNoti,
      @NonNull RelativeLayout rlGameResult, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMyTicket, @NonNull RelativeLayout rlTransaction,
      @NonNull RelativeLayout rlWallet, @NonNull RelativeLayout rvHeaderMenu,
      @NonNull RecyclerView rvTodaysBooking, @NonNull TextView tvDate, @NonNull TextView tvHome,
      @NonNull TextView tvMyTicket, @NonNull TextView tvRefer, @NonNull TextView tvReferalCode,
      @NonNull TextView tvResult, @NonNull TextView tvTransaction, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.cardEightPm = cardEightPm;
    this.cardOnePm = cardOnePm;
    this.cardSixPm = cardSixPm;
    this.cartBadge = cartBadge;
    this.cartIcon = cartIcon;
    this.icMenu = icMenu;
    this.imageSlider = imageSlider;
    this.imgHome = imgHome;
    this.imgMyTicket = imgMyTicket;
    this.imgResult = imgResult;
    this.imgTransaction = imgTransaction;
    this.ivGreen = ivGreen;
    this.ivNotification = ivNotification;
    this.ivShareEarn = ivShareEarn;
    this.ivWallet = ivWallet;
    this.layoutProductSlider = layoutProductSlider;
    this.llBottomLay = llBottomLay;
    this.llMain = llMain;
    this.llShareApplication = llShareApplication;
    this.llWalletNoti = llWalletNoti;
    this.rlGameResult = rlGameResult;
    this.rlHome = rlHome;
    this.rlMyTicket = rlMyTicket;
    this.rlTransaction = rlTransaction;
    this.rlWallet = rlWallet;
    this.rvHeaderMenu = rvHeaderMenu;
    this.rvTodaysBooking = rvTodaysBooking;
    this.tvDate = tvDate;
    this.tvHome = tvHome;
    this.tvMyTicket = tvMyTicket;
    this.tvRefer = tvRefer;
    this.tvReferalCode = tvReferalCode;
    this.tvResult = tvResult;
    this.tvTransaction = tvTransaction;
    this.tvUserName = tvUserName;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater's attach flag is always false, so it returns the layout's own root; the parent,
    // if given, only supplies layout params, and the caller's attachToRoot is applied on the next
    // line.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null result breaks out with id still naming that view and skips the
    // constructor; control reaches the return only when all thirty-six lookups succeed.
    missingId: {
      // Worked case: if cardEightPm is present but cardOnePm is absent, the second check breaks
      // with id equal to R.id.cardOnePm, and the remaining thirty-four ids are never searched.
      id = R.id.cardEightPm;
      // The found view is cast to the declared local type on assignment, so a view of a different
      // class under this id throws ClassCastException rather than giving null.
      CardView cardEightPm = ViewBindings.findChildViewById(rootView, id);
      if (cardEightPm == null) {
        break missingId;
      }

      id = R.id.cardOnePm;
      CardView cardOnePm = ViewBindings.findChildViewById(rootView, id);
      if (cardOnePm == null) {
        break missingId;
      }

      id = R.id.cardSixPm;
      CardView cardSixPm = ViewBindings.findChildViewById(rootView, id);
      if (cardSixPm == null) {
        break missingId;
      }

      id = R.id.cartBadge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      FrameLayout cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgMyTicket;
      ImageView imgMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgMyTicket == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.imgTransaction;
      ImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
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

      // Looked up by the underscored id iv_share_earn, while the field is ivShareEarn, so the two
      // names differ when searching the code.
      id = R.id.iv_share_earn;
      ImageView ivShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareEarn == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layoutProductSlider;
      RelativeLayout layoutProductSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSlider == null) {
        break missingId;
      }

      id = R.id.llBottomLay;
      LinearLayout llBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llShareApplication;
      LinearLayout llShareApplication = ViewBindings.findChildViewById(rootView, id);
      if (llShareApplication == null) {
        break missingId;
      }

      id = R.id.ll_wallet_noti;
      LinearLayout llWalletNoti = ViewBindings.findChildViewById(rootView, id);
      if (llWalletNoti == null) {
        break missingId;
      }

      id = R.id.rlGameResult;
      RelativeLayout rlGameResult = ViewBindings.findChildViewById(rootView, id);
      if (rlGameResult == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlMyTicket;
      RelativeLayout rlMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTicket == null) {
        break missingId;
      }

      id = R.id.rlTransaction;
      RelativeLayout rlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvHeaderMenu;
      RelativeLayout rvHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderMenu == null) {
        break missingId;
      }

      id = R.id.rvTodaysBooking;
      RecyclerView rvTodaysBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvTodaysBooking == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyTicket;
      TextView tvMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_referal_code;
      TextView tvReferalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferalCode == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's return type; a root of any other class
      // fails here, after every lookup has already passed.
      return new ActivityHomeBinding((RelativeLayout) rootView, cardEightPm, cardOnePm, cardSixPm,
          cartBadge, cartIcon, icMenu, imageSlider, imgHome, imgMyTicket, imgResult, imgTransaction,
          ivGreen, ivNotification, ivShareEarn, ivWallet, layoutProductSlider, llBottomLay, llMain,
          llShareApplication, llWalletNoti, rlGameResult, rlHome, rlMyTicket, rlTransaction,
          rlWallet, rvHeaderMenu, rvTodaysBooking, tvDate, tvHome, tvMyTicket, tvRefer,
          tvReferalCode, tvResult, tvTransaction, tvUserName, tvWalletBalance);
    }
    // getResourceName turns the saved numeric id into a readable name, for example
    // com.mk.lotterybooking:id/tvDate if tvDate was the first view missing, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
