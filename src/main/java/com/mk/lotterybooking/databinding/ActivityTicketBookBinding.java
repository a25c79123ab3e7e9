/*
 * Holds typed references to the views of the activity_ticket_book layout, so callers can reach
 * them without their own findViewById calls. The one-argument inflate delegates to the
 * three-argument form. That form inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up every required view by id in a fixed order and calls the private
 * constructor only once all are found. The constructor just stores the views in final fields, so a
 * missing view ends binding with a NullPointerException naming that id and no half-filled binding
 * is returned.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same view objects it was built with.
 */
public final class ActivityTicketBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBookTicket;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout cartIcon;

  @NonNull
  public final ImageView icMenu;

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

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateDayFirst;

  @NonNull
  public final LinearLayout llDateDayFourth;

  @NonNull
  public final LinearLayout llDateDaySecond;

  @NonNull
  public final LinearLayout llDateDayThird;

  @NonNull
  public final RelativeLayout rlHeaderMenu;

  @NonNull
  public final LinearLayout rlSame;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Only stored here; the binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvticket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFiftySame;

  @NonNull
  public final TextView tvFirstDay;

  @NonNull
  public final TextView tvFiveSame;

  @NonNull
  public final TextView tvFourthDay;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHunSame;

  @NonNull
  public final TextView tvMyTicket;

  @NonNull
  public final TextView tvNoTicket;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSecondDay;

  @NonNull
  public final TextView tvTenSame;

  @NonNull
  public final TextView tvThirdDay;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvTwentyFiveSame;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Does no checks of its own, so the non-null promise on the public fields rests on bind calling
   * it only after every lookup has succeeded.
   */
  private ActivityTicketBookBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBookTicket,
      @NonNull TextView cartBadge, @NonNull FrameLayout cartIcon, @NonNull ImageView icMenu,
      @NonNull ImageView imgHome, @NonNull ImageView imgMyTicket, @NonNull ImageView imgResult,
      @NonNull ImageView imgTransaction, @NonNull ImageView ivGreen,
      @NonNull ImageView ivNotification, @NonNull ImageView ivWallet,
      @NonNull LinearLayout llBottomLay, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateDayFirst, @NonNull LinearLayout llDateDayFourth,
      @NonNull LinearLayout llDateDaySecond, @NonNull LinearLayout llDateDayThird,
      @NonNull RelativeLayout rlHeaderMenu, @NonNull LinearLayout rlSame,
      @NonNull RelativeLayout rlWallet, @NonNull RecyclerView rvticket, @NonNull TextView tvDate,
      @NonNull TextView tvFiftySame, @NonNull TextView tvFirstDay, @NonNull TextView tvFiveSame,
      @NonNull TextView tvFourthDay, @NonNull TextView tvHome, @NonNull TextView tvHunSame,
      @NonNull TextView tvMyTicket, @NonNull TextView tvNoTicket, @NonNull TextView tvResult,
      @NonNull TextView tvSecondDay, @NonNull TextView tvTenSame, @NonNull TextView tvThirdDay,
      @NonNull TextView tvTransaction, @NonNull TextView tvTwentyFiveSame,
      @NonNull TextView tvUserName, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnBookTicket = btnBookTicket;
    this.cartBadge = cartBadge;
    this.cartIcon = cartIcon;
    this.icMenu = icMenu;
    this.imgHome = imgHome;
    this.imgMyTicket = imgMyTicket;
    this.imgResult = imgResult;
    this.imgTransaction = imgTransaction;
    this.ivGreen = ivGreen;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.llBottomLay = llBottomLay;
    this.llDate = llDate;
    this.llDateDayFirst = llDateDayFirst;
    this.llDateDayFourth = llDateDayFourth;
    this.llDateDaySecond = llDateDaySecond;
    this.llDateDayThird = llDateDayThird;
    this.rlHeaderMenu = rlHeaderMenu;
    this.rlSame = rlSame;
    this.rlWallet = rlWallet;
    this.rvticket = rvticket;
    this.tvDate = tvDate;
    this.tvFiftySame = tvFiftySame;
    this.tvFirstDay = tvFirstDay;
    this.tvFiveSame = tvFiveSame;
    this.tvFourthDay = tvFourthDay;
    this.tvHome = tvHome;
    this.tvHunSame = tvHunSame;
    this.tvMyTicket = tvMyTicket;
    this.tvNoTicket = tvNoTicket;
    this.tvResult = tvResult;
    this.tvSecondDay = tvSecondDay;
    this.tvTenSame = tvTenSame;
    this.tvThirdDay = tvThirdDay;
    this.tvTransaction = tvTransaction;
    this.tvTwentyFiveSame = tvTwentyFiveSame;
    this.tvUserName = tvUserName;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, either the view that inflate created or the one given to
    // bind; all child fields lie inside it.
    return rootView;
  }

  @NonNull
  public static ActivityTicketBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_*
    // attributes on the root element are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching. Passing parent still lets the inflater build
    // the root's layout params from the parent's type, and the add is done below as a separate
    // step.
    View root = inflater.inflate(R.layout.activity_ticket_book, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before binding, so if bind throws, the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id; otherwise returns a fully filled
    // binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one from inflate, but the
   * final cast also requires that view itself to be a RelativeLayout.
   */
  @NonNull
  public static ActivityTicketBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up among the root's children; the first missing one is reported.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found. The success path returns from inside the block, so the code after it runs
    // only on a miss.
    missingId: {
      // Lookup order decides which id is named: if both btnBookTicket and cart_badge are missing,
      // only btnBookTicket appears in the message.
      id = R.id.btnBookTicket;
      // findChildViewById returns an unchecked generic type, so a layout view whose class differs
      // from the declared local type fails at this assignment with a ClassCastException rather
      // than coming back null.
      Button btnBookTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBookTicket == null) {
        break missingId;
      }

      // The constant is R.id.cart_badge while the field is cartBadge; the R.id name must match the
      // layout's android:id exactly, not the field name.
      id = R.id.cart_badge;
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

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llBottomLay;
      LinearLayout llBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDateDayFirst;
      LinearLayout llDateDayFirst = ViewBindings.findChildViewById(rootView, id);
      if (llDateDayFirst == null) {
        break missingId;
      }

      id = R.id.llDateDayFourth;
      LinearLayout llDateDayFourth = ViewBindings.findChildViewById(rootView, id);
      if (llDateDayFourth == null) {
        break missingId;
      }

      id = R.id.llDateDaySecond;
      LinearLayout llDateDaySecond = ViewBindings.findChildViewById(rootView, id);
      if (llDateDaySecond == null) {
        break missingId;
      }

      id = R.id.llDateDayThird;
      LinearLayout llDateDayThird = ViewBindings.findChildViewById(rootView, id);
      if (llDateDayThird == null) {
        break missingId;
      }

      id = R.id.rlHeaderMenu;
      RelativeLayout rlHeaderMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderMenu == null) {
        break missingId;
      }

      // Read into a LinearLayout, so the layout element with this id must be a LinearLayout for
      // the assignment to succeed.
      id = R.id.rlSame;
      LinearLayout rlSame = ViewBindings.findChildViewById(rootView, id);
      if (rlSame == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvticket;
      RecyclerView rvticket = ViewBindings.findChildViewById(rootView, id);
      if (rvticket == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFiftySame;
      TextView tvFiftySame = ViewBindings.findChildViewById(rootView, id);
      if (tvFiftySame == null) {
        break missingId;
      }

      id = R.id.tvFirstDay;
      TextView tvFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDay == null) {
        break missingId;
      }

      id = R.id.tvFiveSame;
      TextView tvFiveSame = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveSame == null) {
        break missingId;
      }

      id = R.id.tvFourthDay;
      TextView tvFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthDay == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHunSame;
      TextView tvHunSame = ViewBindings.findChildViewById(rootView, id);
      if (tvHunSame == null) {
        break missingId;
      }

      id = R.id.tvMyTicket;
      TextView tvMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicket == null) {
        break missingId;
      }

      // Along with cart_badge, this is one of the two snake-case ids here; R.id.tv_no_ticket fills
      // the field tvNoTicket.
      id = R.id.tv_no_ticket;
      TextView tvNoTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicket == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSecondDay;
      TextView tvSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDay == null) {
        break missingId;
      }

      id = R.id.tvTenSame;
      TextView tvTenSame = ViewBindings.findChildViewById(rootView, id);
      if (tvTenSame == null) {
        break missingId;
      }

      id = R.id.tvThirdDay;
      TextView tvThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDay == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tvTwentyFiveSame;
      TextView tvTwentyFiveSame = ViewBindings.findChildViewById(rootView, id);
      if (tvTwentyFiveSame == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the required views; reaching the return below means all 38 lookups found a view.
      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a non-RelativeLayout root that has
      // all the ids fails here with a ClassCastException, not with the missing-view error.
      // Arguments must follow the constructor's parameter order: many share the type TextView, so
      // a swap would still compile.
      return new ActivityTicketBookBinding((RelativeLayout) rootView, btnBookTicket, cartBadge,
          cartIcon, icMenu, imgHome, imgMyTicket, imgResult, imgTransaction, ivGreen,
          ivNotification, ivWallet, llBottomLay, llDate, llDateDayFirst, llDateDayFourth,
          llDateDaySecond, llDateDayThird, rlHeaderMenu, rlSame, rlWallet, rvticket, tvDate,
          tvFiftySame, tvFirstDay, tvFiveSame, tvFourthDay, tvHome, tvHunSame, tvMyTicket,
          tvNoTicket, tvResult, tvSecondDay, tvTenSame, tvThirdDay, tvTransaction, tvTwentyFiveSame,
          tvUserName, tvWalletBalance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/cart_badge, and throws Resources.NotFoundException if those resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example "Missing required view with ID:
    // package:id/tvDate" when only tvDate is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
