/*
 * Binds the views of the activity_settings layout to typed final fields, so a caller can use them
 * without looking each one up itself. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up every view by its R.id in a fixed
 * order. It then either builds the object from all of them or throws an exception that names the
 * first id it did not find, so an instance never holds a null view. The root must be a
 * LinearLayout, because bind casts it to one, and getRoot returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding always points at the views of one inflated tree.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class before it stores it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view whose R.id has the same name as the field. None can be
   * null, because bind throws before it builds a binding with any view missing.
   */
  @NonNull
  public final CardView cardAccountHistory;

  @NonNull
  public final CardView cardGameRules;

  @NonNull
  public final CardView cardHelpNSupport;

  @NonNull
  public final CardView cardJoinUsTelegram;

  @NonNull
  public final CardView cardLogout;

  @NonNull
  public final CardView cardRaiseTicket;

  @NonNull
  public final CardView cardReferAndEarn;

  @NonNull
  public final CardView cardTransactionHistory;

  @NonNull
  public final CardView cardWalletBalance;

  @NonNull
  public final ImageView imgAccountHistory;

  @NonNull
  public final ImageView imgGameRules;

  @NonNull
  public final ImageView imgHelpNSupport;

  @NonNull
  public final ImageView imgJoinUsTelegram;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgRaiseTicket;

  @NonNull
  public final ImageView imgReferAndEarn;

  @NonNull
  public final ImageView imgTransactionHistory;

  @NonNull
  public final ImageView imgUpdateAccount;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgWalletBalance;

  @NonNull
  public final RelativeLayout rlAccountHistory;

  @NonNull
  public final RelativeLayout rlGameRules;

  @NonNull
  public final RelativeLayout rlHelpNSupport;

  @NonNull
  public final RelativeLayout rlJoinUsTelegram;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlRaiseTicket;

  @NonNull
  public final RelativeLayout rlReferAndEarn;

  @NonNull
  public final RelativeLayout rlTransactionHistory;

  @NonNull
  public final RelativeLayout rlWalletBalance;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountHistory;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGameRules;

  @NonNull
  public final TextView tvHelpNSupport;

  @NonNull
  public final TextView tvJoinUsTelegram;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhnNo;

  @NonNull
  public final TextView tvRaiseTicket;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvReferAndEarn;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTransactionHistory;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Only stores the references it is given and does no lookups or checks of its own. It relies on
   * bind to pass views that are all present and correctly typed.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAccountHistory, @NonNull CardView cardGameRules,
      @NonNull CardView cardHelpNSupport, @NonNull CardView cardJoinUsTelegram,
      @NonNull CardView cardLogout, @NonNull CardView cardRaiseTicket,
      @NonNull CardView cardReferAndEarn, @NonNull CardView cardTransactionHistory,
      @NonNull CardView cardWalletBalance, @NonNull ImageView imgAccountHistory,
      @NonNull ImageView imgGameRules, @NonNull ImageView imgHelpNSupport,
      @NonNull ImageView imgJoinUsTelegram, @NonNull ImageView imgLogout,
      @NonNull ImageView imgRaiseTicket, @NonNull ImageView imgReferAndEarn,
      @NonNull ImageView imgTransactionHistory, @NonNull ImageView imgUpdateAccount,
      @NonNull ImageView imgUser, @NonNull ImageView imgWalletBalance,
      @NonNull RelativeLayout rlAccountHistory, @NonNull RelativeLayout rlGameRules,
      @NonNull RelativeLayout rlHelpNSupport, @NonNull RelativeLayout rlJoinUsTelegram,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlRaiseTicket,
      @NonNull RelativeLayout rlReferAndEarn, @NonNull RelativeLayout rlTransactionHistory,
      @NonNull RelativeLayout rlWalletBalance, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountHistory, @NonNull TextView tvAppVersion,
      @NonNull TextView tvContactUs, @NonNull TextView tvEmail, @NonNull TextView tvGameRules,
      @NonNull TextView tvHelpNSupport, @NonNull TextView tvJoinUsTelegram,
      @NonNull TextView tvLogout, @NonNull TextView tvName, @NonNull TextView tvPhnNo,
      @NonNull TextView tvRaiseTicket, @NonNull TextView tvRateUs, @NonNull TextView tvReferAndEarn,
      @NonNull TextView tvTerms, @NonNull TextView tvTransactionHistory, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.cardAccountHistory = cardAccountHistory;
    this.cardGameRules = cardGameRules;
    this.cardHelpNSupport = cardHelpNSupport;
    this.cardJoinUsTelegram = cardJoinUsTelegram;
    this.cardLogout = cardLogout;
    this.cardRaiseTicket = cardRaiseTicket;
    this.cardReferAndEarn = cardReferAndEarn;
    this.cardTransactionHistory = cardTransactionHistory;
    this.cardWalletBalance = cardWalletBalance;
    this.imgAccountHistory = imgAccountHistory;
    this.imgGameRules = imgGameRules;
    this.imgHelpNSupport = imgHelpNSupport;
    this.imgJoinUsTelegram = imgJoinUsTelegram;
    this.imgLogout = imgLogout;
    this.imgRaiseTicket = imgRaiseTicket;
    this.imgReferAndEarn = imgReferAndEarn;
    this.imgTransactionHistory = imgTransactionHistory;
    this.imgUpdateAccount = imgUpdateAccount;
    this.imgUser = imgUser;
    this.imgWalletBalance = imgWalletBalance;
    this.rlAccountHistory = rlAccountHistory;
    this.rlGameRules = rlGameRules;
    this.rlHelpNSupport = rlHelpNSupport;
    this.rlJoinUsTelegram = rlJoinUsTelegram;
    this.rlLogout = rlLogout;
    this.rlRaiseTicket = rlRaiseTicket;
    this.rlReferAndEarn = rlReferAndEarn;
    this.rlTransactionHistory = rlTransactionHistory;
    this.rlWalletBalance = rlWalletBalance;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountHistory = tvAccountHistory;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUs = tvContactUs;
    this.tvEmail = tvEmail;
    this.tvGameRules = tvGameRules;
    this.tvHelpNSupport = tvHelpNSupport;
    this.tvJoinUsTelegram = tvJoinUsTelegram;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhnNo = tvPhnNo;
    this.tvRaiseTicket = tvRaiseTicket;
    this.tvRateUs = tvRateUs;
    this.tvReferAndEarn = tvReferAndEarn;
    this.tvTerms = tvTerms;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Returns the same root object that was passed to bind, so changes made through it show up in
   * the displayed layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root gets no layout params from a
   * container, and the caller must place it in the view hierarchy.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root gets layout params that suit that parent, whether or not it is
   * attached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs to receive.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand after inflating. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If a view is missing, the
    // exception comes only after the parent already holds the new root.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends in one of two ways. It returns a finished binding when every lookup
    // succeeds, or it breaks to the code after the block with id still holding the id whose lookup
    // failed.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing
      // rather than the last one that was found.
      id = R.id.cardAccountHistory;
      // findChildViewById searches inside rootView and returns null when no view there has this
      // id. Its result is cast to the local's type, so a view with this id but of another class
      // throws a ClassCastException here instead of returning null.
      CardView cardAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountHistory == null) {
        break missingId;
      }

      id = R.id.cardGameRules;
      CardView cardGameRules = ViewBindings.findChildViewById(rootView, id);
      if (cardGameRules == null) {
        break missingId;
      }

      id = R.id.cardHelpNSupport;
      CardView cardHelpNSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardHelpNSupport == null) {
        break missingId;
      }

      id = R.id.cardJoinUsTelegram;
      CardView cardJoinUsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (cardJoinUsTelegram == null) {
        break missingId;
      }

      id = R.id.cardLogout;
      CardView cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardRaiseTicket;
      CardView cardRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardRaiseTicket == null) {
        break missingId;
      }

      id = R.id.cardReferAndEarn;
      CardView cardReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (cardReferAndEarn == null) {
        break missingId;
      }

      id = R.id.cardTransactionHistory;
      CardView cardTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactionHistory == null) {
        break missingId;
      }

      id = R.id.cardWalletBalance;
      CardView cardWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletBalance == null) {
        break missingId;
      }

      // Image lookups follow the same pattern. The order of the lookups only decides which id is
      // reported when several views are missing at once.
      id = R.id.imgAccountHistory;
      ImageView imgAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountHistory == null) {
        break missingId;
      }

      id = R.id.imgGameRules;
      ImageView imgGameRules = ViewBindings.findChildViewById(rootView, id);
      if (imgGameRules == null) {
        break missingId;
      }

      id = R.id.imgHelpNSupport;
      ImageView imgHelpNSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpNSupport == null) {
        break missingId;
      }

      id = R.id.imgJoinUsTelegram;
      ImageView imgJoinUsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinUsTelegram == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.imgRaiseTicket;
      ImageView imgRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseTicket == null) {
        break missingId;
      }

      id = R.id.imgReferAndEarn;
      ImageView imgReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (imgReferAndEarn == null) {
        break missingId;
      }

      id = R.id.imgTransactionHistory;
      ImageView imgTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionHistory == null) {
        break missingId;
      }

      id = R.id.imgUpdateAccount;
      ImageView imgUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateAccount == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgWalletBalance;
      ImageView imgWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBalance == null) {
        break missingId;
      }

      // RelativeLayout lookups come after all the card and image lookups. A missing rlLogout is
      // therefore reported only when every card and image was found.
      id = R.id.rlAccountHistory;
      RelativeLayout rlAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountHistory == null) {
        break missingId;
      }

      id = R.id.rlGameRules;
      RelativeLayout rlGameRules = ViewBindings.findChildViewById(rootView, id);
      if (rlGameRules == null) {
        break missingId;
      }

      id = R.id.rlHelpNSupport;
      RelativeLayout rlHelpNSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpNSupport == null) {
        break missingId;
      }

      id = R.id.rlJoinUsTelegram;
      RelativeLayout rlJoinUsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinUsTelegram == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlRaiseTicket;
      RelativeLayout rlRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlRaiseTicket == null) {
        break missingId;
      }

      id = R.id.rlReferAndEarn;
      RelativeLayout rlReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (rlReferAndEarn == null) {
        break missingId;
      }

      id = R.id.rlTransactionHistory;
      RelativeLayout rlTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionHistory == null) {
        break missingId;
      }

      id = R.id.rlWalletBalance;
      RelativeLayout rlWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletBalance == null) {
        break missingId;
      }

      // Text lookups run last. For example, if both tvName and tvEmail are missing, the message
      // names tvEmail, because its lookup comes first and breaks out before tvName is searched.
      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAccountHistory;
      TextView tvAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHistory == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGameRules;
      TextView tvGameRules = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRules == null) {
        break missingId;
      }

      id = R.id.tvHelpNSupport;
      TextView tvHelpNSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpNSupport == null) {
        break missingId;
      }

      id = R.id.tvJoinUsTelegram;
      TextView tvJoinUsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinUsTelegram == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhnNo;
      TextView tvPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhnNo == null) {
        break missingId;
      }

      id = R.id.tvRaiseTicket;
      TextView tvRaiseTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseTicket == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvReferAndEarn;
      TextView tvReferAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAndEarn == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistory;
      TextView tvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // rootView came from a layout whose top view is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, cardAccountHistory, cardGameRules,
          cardHelpNSupport, cardJoinUsTelegram, cardLogout, cardRaiseTicket, cardReferAndEarn,
          cardTransactionHistory, cardWalletBalance, imgAccountHistory, imgGameRules,
          imgHelpNSupport, imgJoinUsTelegram, imgLogout, imgRaiseTicket, imgReferAndEarn,
          imgTransactionHistory, imgUpdateAccount, imgUser, imgWalletBalance, rlAccountHistory,
          rlGameRules, rlHelpNSupport, rlJoinUsTelegram, rlLogout, rlRaiseTicket, rlReferAndEarn,
          rlTransactionHistory, rlWalletBalance, tvAboutUs, tvAccountHistory, tvAppVersion,
          tvContactUs, tvEmail, tvGameRules, tvHelpNSupport, tvJoinUsTelegram, tvLogout, tvName,
          tvPhnNo, tvRaiseTicket, tvRateUs, tvReferAndEarn, tvTerms, tvTransactionHistory, tvWallet,
          tvWalletBalance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name of the form package:id/entry, so a missing tvPhnNo produces a message ending
    // in id/tvPhnNo.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object
    // and the @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
