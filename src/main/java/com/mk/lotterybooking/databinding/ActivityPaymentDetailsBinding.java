/*
 * Holds direct references to the forty-one id-carrying views this class requires from the
 * activity_payment_details layout, so callers reach them as fields instead of looking them up.
 * inflate builds the view tree from that layout and hands its root to bind. bind searches the tree
 * once for each required id and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it passes every found view to the private constructor, which sets each final field
 * exactly once, so the object never changes afterwards.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts it to RelativeLayout only
   * after every child lookup has succeeded, so a layout whose top element is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransaction;

  /**
   * The only EditText among the fields; all other text fields are TextViews.
   */
  @NonNull
  public final EditText edtCouponCode;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView ivGreen;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llPaymentDetails;

  /**
   * llTenSame, llfiftySame, llfiveSame, llhunSame and lltwentyFiveSame are five parallel
   * containers. Like every field here, each is non-null once construction finishes, because bind
   * refuses to build the object when any id is absent.
   */
  @NonNull
  public final LinearLayout llTenSame;

  @NonNull
  public final LinearLayout llfiftySame;

  @NonNull
  public final LinearLayout llfiveSame;

  @NonNull
  public final LinearLayout llhunSame;

  @NonNull
  public final LinearLayout lltwentyFiveSame;

  @NonNull
  public final RelativeLayout rlHeaderMenu;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * The tv5, tv10, tv25, tv50 and tv100 prefixes each head four TextViews with the suffixes Cross,
   * SameName, SameTicketCountNo and SameTotalAmount, twenty fields in all. Adding another set
   * needs a field, a constructor parameter, an assignment and a lookup in bind, all kept in the
   * same order.
   */
  @NonNull
  public final TextView tv100Cross;

  @NonNull
  public final TextView tv100SameName;

  @NonNull
  public final TextView tv100SameTicketCountNo;

  @NonNull
  public final TextView tv100SameTotalAmount;

  @NonNull
  public final TextView tv10Cross;

  @NonNull
  public final TextView tv10SameName;

  @NonNull
  public final TextView tv10SameTicketCountNo;

  @NonNull
  public final TextView tv10SameTotalAmount;

  @NonNull
  public final TextView tv25Cross;

  @NonNull
  public final TextView tv25SameName;

  @NonNull
  public final TextView tv25SameTicketCountNo;

  @NonNull
  public final TextView tv25SameTotalAmount;

  @NonNull
  public final TextView tv50Cross;

  @NonNull
  public final TextView tv50SameName;

  @NonNull
  public final TextView tv50SameTicketCountNo;

  @NonNull
  public final TextView tv50SameTotalAmount;

  @NonNull
  public final TextView tv5Cross;

  @NonNull
  public final TextView tv5SameName;

  @NonNull
  public final TextView tv5SameTicketCountNo;

  @NonNull
  public final TextView tv5SameTotalAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Parameters come in field declaration order, and bind passes them in that same order. Most
   * share the type TextView, so swapping two arguments still compiles and binds the wrong views;
   * the three lists must stay aligned.
   */
  private ActivityPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTransaction, @NonNull EditText edtCouponCode,
      @NonNull ImageView icMenu, @NonNull ImageView ivGreen, @NonNull ImageView ivNotification,
      @NonNull ImageView ivWallet, @NonNull LinearLayout llPaymentDetails,
      @NonNull LinearLayout llTenSame, @NonNull LinearLayout llfiftySame,
      @NonNull LinearLayout llfiveSame, @NonNull LinearLayout llhunSame,
      @NonNull LinearLayout lltwentyFiveSame, @NonNull RelativeLayout rlHeaderMenu,
      @NonNull RelativeLayout rlWallet, @NonNull TextView tv100Cross,
      @NonNull TextView tv100SameName, @NonNull TextView tv100SameTicketCountNo,
      @NonNull TextView tv100SameTotalAmount, @NonNull TextView tv10Cross,
      @NonNull TextView tv10SameName, @NonNull TextView tv10SameTicketCountNo,
      @NonNull TextView tv10SameTotalAmount, @NonNull TextView tv25Cross,
      @NonNull TextView tv25SameName, @NonNull TextView tv25SameTicketCountNo,
      @NonNull TextView tv25SameTotalAmount, @NonNull TextView tv50Cross,
      @NonNull TextView tv50SameName, @NonNull TextView tv50SameTicketCountNo,
      @NonNull TextView tv50SameTotalAmount, @NonNull TextView tv5Cross,
      @NonNull TextView tv5SameName, @NonNull TextView tv5SameTicketCountNo,
      @NonNull TextView tv5SameTotalAmount, @NonNull TextView tvApply,
      @NonNull TextView tvCouponCode, @NonNull TextView tvDiscount,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvPaynow, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.edtCouponCode = edtCouponCode;
    this.icMenu = icMenu;
    this.ivGreen = ivGreen;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.llPaymentDetails = llPaymentDetails;
    this.llTenSame = llTenSame;
    this.llfiftySame = llfiftySame;
    this.llfiveSame = llfiveSame;
    this.llhunSame = llhunSame;
    this.lltwentyFiveSame = lltwentyFiveSame;
    this.rlHeaderMenu = rlHeaderMenu;
    this.rlWallet = rlWallet;
    this.tv100Cross = tv100Cross;
    this.tv100SameName = tv100SameName;
    this.tv100SameTicketCountNo = tv100SameTicketCountNo;
    this.tv100SameTotalAmount = tv100SameTotalAmount;
    this.tv10Cross = tv10Cross;
    this.tv10SameName = tv10SameName;
    this.tv10SameTicketCountNo = tv10SameTicketCountNo;
    this.tv10SameTotalAmount = tv10SameTotalAmount;
    this.tv25Cross = tv25Cross;
    this.tv25SameName = tv25SameName;
    this.tv25SameTicketCountNo = tv25SameTicketCountNo;
    this.tv25SameTotalAmount = tv25SameTotalAmount;
    this.tv50Cross = tv50Cross;
    this.tv50SameName = tv50SameName;
    this.tv50SameTicketCountNo = tv50SameTicketCountNo;
    this.tv50SameTotalAmount = tv50SameTotalAmount;
    this.tv5Cross = tv5Cross;
    this.tv5SameName = tv5SameName;
    this.tv5SameTicketCountNo = tv5SameTicketCountNo;
    this.tv5SameTotalAmount = tv5SameTotalAmount;
    this.tvApply = tvApply;
    this.tvCouponCode = tvCouponCode;
    this.tvDiscount = tvDiscount;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPaynow = tvPaynow;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from one and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent. parent is still passed so that the root receives layout params generated
    // by parent.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, so bind searches the same
    // tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws here even though its
    // root may already be a child of parent.
    return bind(root);
  }

  /**
   * Works on an existing tree and inflates nothing. The tree's top view must be a RelativeLayout
   * that contains all forty-one required ids.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming exactly the missing
      // view. Lookups run in field order, so when two ids are absent only the earlier one is
      // reported.
      id = R.id.cardTransaction;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. The result is cast to the local's type, so a view of another class under this id
      // fails with ClassCastException instead of null.
      CardView cardTransaction = ViewBindings.findChildViewById(rootView, id);
      // A null ends construction with nothing partly built, because the object is created only
      // after the last lookup.
      if (cardTransaction == null) {
        break missingId;
      }

      id = R.id.edtCouponCode;
      EditText edtCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCouponCode == null) {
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

      id = R.id.llPaymentDetails;
      LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.llTenSame;
      LinearLayout llTenSame = ViewBindings.findChildViewById(rootView, id);
      if (llTenSame == null) {
        break missingId;
      }

      id = R.id.llfiftySame;
      LinearLayout llfiftySame = ViewBindings.findChildViewById(rootView, id);
      if (llfiftySame == null) {
        break missingId;
      }

      id = R.id.llfiveSame;
      LinearLayout llfiveSame = ViewBindings.findChildViewById(rootView, id);
      if (llfiveSame == null) {
        break missingId;
      }

      id = R.id.llhunSame;
      LinearLayout llhunSame = ViewBindings.findChildViewById(rootView, id);
      if (llhunSame == null) {
        break missingId;
      }

      id = R.id.lltwentyFiveSame;
      LinearLayout lltwentyFiveSame = ViewBindings.findChildViewById(rootView, id);
      if (lltwentyFiveSame == null) {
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

      id = R.id.tv100Cross;
      TextView tv100Cross = ViewBindings.findChildViewById(rootView, id);
      if (tv100Cross == null) {
        break missingId;
      }

      id = R.id.tv100SameName;
      TextView tv100SameName = ViewBindings.findChildViewById(rootView, id);
      if (tv100SameName == null) {
        break missingId;
      }

      id = R.id.tv100SameTicketCountNo;
      TextView tv100SameTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tv100SameTicketCountNo == null) {
        break missingId;
      }

      id = R.id.tv100SameTotalAmount;
      TextView tv100SameTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv100SameTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv10Cross;
      TextView tv10Cross = ViewBindings.findChildViewById(rootView, id);
      if (tv10Cross == null) {
        break missingId;
      }

      id = R.id.tv10SameName;
      TextView tv10SameName = ViewBindings.findChildViewById(rootView, id);
      if (tv10SameName == null) {
        break missingId;
      }

      id = R.id.tv10SameTicketCountNo;
      TextView tv10SameTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tv10SameTicketCountNo == null) {
        break missingId;
      }

      id = R.id.tv10SameTotalAmount;
      TextView tv10SameTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv10SameTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv25Cross;
      TextView tv25Cross = ViewBindings.findChildViewById(rootView, id);
      if (tv25Cross == null) {
        break missingId;
      }

      id = R.id.tv25SameName;
      TextView tv25SameName = ViewBindings.findChildViewById(rootView, id);
      if (tv25SameName == null) {
        break missingId;
      }

      id = R.id.tv25SameTicketCountNo;
      TextView tv25SameTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tv25SameTicketCountNo == null) {
        break missingId;
      }

      id = R.id.tv25SameTotalAmount;
      TextView tv25SameTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv25SameTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv50Cross;
      TextView tv50Cross = ViewBindings.findChildViewById(rootView, id);
      if (tv50Cross == null) {
        break missingId;
      }

      id = R.id.tv50SameName;
      TextView tv50SameName = ViewBindings.findChildViewById(rootView, id);
      if (tv50SameName == null) {
        break missingId;
      }

      id = R.id.tv50SameTicketCountNo;
      TextView tv50SameTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tv50SameTicketCountNo == null) {
        break missingId;
      }

      id = R.id.tv50SameTotalAmount;
      TextView tv50SameTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv50SameTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv5Cross;
      TextView tv5Cross = ViewBindings.findChildViewById(rootView, id);
      if (tv5Cross == null) {
        break missingId;
      }

      id = R.id.tv5SameName;
      TextView tv5SameName = ViewBindings.findChildViewById(rootView, id);
      if (tv5SameName == null) {
        break missingId;
      }

      id = R.id.tv5SameTicketCountNo;
      TextView tv5SameTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tv5SameTicketCountNo == null) {
        break missingId;
      }

      id = R.id.tv5SameTotalAmount;
      TextView tv5SameTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tv5SameTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // Worked example: if the layout lacks tvDiscount, the thirty-six earlier lookups succeed and
      // id becomes R.id.tvDiscount. The lookup then returns null and control leaves the block. The
      // message reads "Missing required view with ID: " followed by the resource's full name in
      // the form package:id/tvDiscount.
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvPaynow;
      TextView tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The only success path; it is reached only when all forty-one lookups returned a view.
      return new ActivityPaymentDetailsBinding((RelativeLayout) rootView, cardTransaction,
          edtCouponCode, icMenu, ivGreen, ivNotification, ivWallet, llPaymentDetails, llTenSame,
          llfiftySame, llfiveSame, llhunSame, lltwentyFiveSame, rlHeaderMenu, rlWallet, tv100Cross,
          tv100SameName, tv100SameTicketCountNo, tv100SameTotalAmount, tv10Cross, tv10SameName,
          tv10SameTicketCountNo, tv10SameTotalAmount, tv25Cross, tv25SameName,
          tv25SameTicketCountNo, tv25SameTotalAmount, tv50Cross, tv50SameName,
          tv50SameTicketCountNo, tv50SameTotalAmount, tv5Cross, tv5SameName, tv5SameTicketCountNo,
          tv5SameTotalAmount, tvApply, tvCouponCode, tvDiscount, tvPayableAmount, tvPaynow,
          tvTotalAmount, tvWalletBalance);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns that
    // int into its readable name, and throws Resources.NotFoundException itself if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class therefore shows up to callers as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
