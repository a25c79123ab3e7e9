/*
 * Binds the views of the activity_wallet layout to typed, non-null fields so callers can reach
 * them directly. The inflate overloads build the view tree and pass the root to bind. Bind looks
 * up twenty-two child views by id in a fixed order and either returns a binding holding all of
 * them or throws an error naming the first id that is absent. The references are final and set
 * once in the private constructor, so bind is the only source of instances and no field can be
 * null afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the incoming view to
   * RelativeLayout, so the layout's root element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransaction;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMyTicket;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView imgTransaction;

  /**
   * Present here but not in the transaction history binding, so adding imgWallet to a layout
   * matters only for this class's bind.
   */
  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlAddmoney;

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
   * Field and layout id are both spelled rlWithdrawlMoney, and bind looks it up under exactly that
   * id, so the layout must keep the same spelling.
   */
  @NonNull
  public final RelativeLayout rlWithdrawlMoney;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMyTicket;

  /**
   * Looked up under the id tv_no_ticket, which is spelled differently from the field name, so
   * renaming either one means checking the other.
   */
  @NonNull
  public final TextView tvNoTicket;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, and called only from bind after all twenty-two lookups succeed, so each argument is a
   * found view and the constructor only stores them.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTransaction, @NonNull ImageView imgHome,
      @NonNull ImageView imgMyTicket, @NonNull ImageView imgResult,
      @NonNull ImageView imgTransaction, @NonNull ImageView imgWallet,
      @NonNull LinearLayout llBottomLay, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlAddmoney, @NonNull RelativeLayout rlGameResult,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMyTicket,
      @NonNull RelativeLayout rlTransaction, @NonNull RelativeLayout rlWallet,
      @NonNull RelativeLayout rlWithdrawlMoney, @NonNull RecyclerView rvTransactionHistory,
      @NonNull TextView tvHome, @NonNull TextView tvMyTicket, @NonNull TextView tvNoTicket,
      @NonNull TextView tvResult, @NonNull TextView tvTransaction,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.imgHome = imgHome;
    this.imgMyTicket = imgMyTicket;
    this.imgResult = imgResult;
    this.imgTransaction = imgTransaction;
    this.imgWallet = imgWallet;
    this.llBottomLay = llBottomLay;
    this.llHeader = llHeader;
    this.rlAddmoney = rlAddmoney;
    this.rlGameResult = rlGameResult;
    this.rlHome = rlHome;
    this.rlMyTicket = rlMyTicket;
    this.rlTransaction = rlTransaction;
    this.rlWallet = rlWallet;
    this.rlWithdrawlMoney = rlWithdrawlMoney;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvHome = tvHome;
    this.tvMyTicket = tvMyTicket;
    this.tvNoTicket = tvNoTicket;
    this.tvResult = tvResult;
    this.tvTransaction = tvTransaction;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Gives back the view bind was given, typed as RelativeLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching; the returned
   * root has no container-specific layout parameters.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but is told not to attach, so that the addView below is the
   * single place where attaching happens; attachToParent true with a null parent fails at that
   * call.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // The root is added to the parent before bind runs, so a missing child still throws even
    // though the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in field order, and a failed lookup jumps straight to the throw,
   * so only the first absent id is reported. For example, if both imgWallet and tvWalletBalance
   * were missing, the error would name imgWallet; after imgWallet is added, the next run would get
   * through twenty-one lookups and then name tvWalletBalance.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block has a return at its end, so control reaches the code after it only
    // through one of the breaks.
    missingId: {
      id = R.id.cardTransaction;
      CardView cardTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardTransaction == null) {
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

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.llBottomLay;
      LinearLayout llBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlAddmoney;
      RelativeLayout rlAddmoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAddmoney == null) {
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

      id = R.id.rlWithdrawlMoney;
      RelativeLayout rlWithdrawlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawlMoney == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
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

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Runs only once all twenty-two views were found, and the cast fails if the root is not a
      // RelativeLayout even though every child was present.
      return new ActivityWalletBinding((RelativeLayout) rootView, cardTransaction, imgHome,
          imgMyTicket, imgResult, imgTransaction, imgWallet, llBottomLay, llHeader, rlAddmoney,
          rlGameResult, rlHome, rlMyTicket, rlTransaction, rlWallet, rlWithdrawlMoney,
          rvTransactionHistory, tvHome, tvMyTicket, tvNoTicket, tvResult, tvTransaction,
          tvWalletBalance);
    }
    // id was set just before the lookup that failed, so the resource name here is the missing
    // view's id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks a view fails at bind time instead
    // of leaving a null in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
