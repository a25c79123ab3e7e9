/*
 * Binds the views of the activity_result layout to typed fields so callers reach each one without
 * repeated lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind, which finds every required child by id and throws with the resource name of the
 * first one it cannot find. Once an instance exists, every field holds a non-null view and none is
 * ever reassigned. getRoot returns the RelativeLayout at the top of the tree, which callers
 * install or attach themselves.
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

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which returns it with
   * its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardEightPm;

  @NonNull
  public final CardView cardOnePm;

  @NonNull
  public final CardView cardSixPm;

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

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llEightPm;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llOnePm;

  @NonNull
  public final LinearLayout llSixPm;

  @NonNull
  public final LinearLayout rlDownload;

  @NonNull
  public final RelativeLayout rlGameResult;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMyTicket;

  @NonNull
  public final RelativeLayout rlTransaction;

  /**
   * Only looked up here: no adapter or layout manager is set in this class, so the code that owns
   * the binding must attach them before items show.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvDateFor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMyTicket;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitleResult;

  @NonNull
  public final TextView tvTransaction;

  /**
   * Private so instances come only from bind, which checks that each argument was found;
   * parameters follow the field order one for one.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardEightPm,
      @NonNull CardView cardOnePm, @NonNull CardView cardSixPm, @NonNull CardView cardTransaction,
      @NonNull ImageView imgHome, @NonNull ImageView imgMyTicket, @NonNull ImageView imgResult,
      @NonNull ImageView imgTransaction, @NonNull LinearLayout llBottomLay,
      @NonNull LinearLayout llEightPm, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llOnePm, @NonNull LinearLayout llSixPm,
      @NonNull LinearLayout rlDownload, @NonNull RelativeLayout rlGameResult,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMyTicket,
      @NonNull RelativeLayout rlTransaction, @NonNull RecyclerView rvResult,
      @NonNull TextView tvClickHere, @NonNull TextView tvDateFor, @NonNull TextView tvDownload,
      @NonNull TextView tvHome, @NonNull TextView tvMyTicket, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull TextView tvResult, @NonNull TextView tvTitleResult,
      @NonNull TextView tvTransaction) {
    // Plain assignments with no checks, because bind has already rejected any missing view before
    // reaching the constructor.
    this.rootView = rootView;
    this.cardEightPm = cardEightPm;
    this.cardOnePm = cardOnePm;
    this.cardSixPm = cardSixPm;
    this.cardTransaction = cardTransaction;
    this.imgHome = imgHome;
    this.imgMyTicket = imgMyTicket;
    this.imgResult = imgResult;
    this.imgTransaction = imgTransaction;
    this.llBottomLay = llBottomLay;
    this.llEightPm = llEightPm;
    this.llHeader = llHeader;
    this.llOnePm = llOnePm;
    this.llSixPm = llSixPm;
    this.rlDownload = rlDownload;
    this.rlGameResult = rlGameResult;
    this.rlHome = rlHome;
    this.rlMyTicket = rlMyTicket;
    this.rlTransaction = rlTransaction;
    this.rvResult = rvResult;
    this.tvClickHere = tvClickHere;
    this.tvDateFor = tvDateFor;
    this.tvDownload = tvDownload;
    this.tvHome = tvHome;
    this.tvMyTicket = tvMyTicket;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvResult = tvResult;
    this.tvTitleResult = tvTitleResult;
    this.tvTransaction = tvTransaction;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type so callers get a RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree gets no layout params from a container and the
   * caller places the root itself, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment turned off so the parent only supplies layout params; with true,
    // LayoutInflater returns the parent rather than the new view, and bind would then search from
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one absent, so if both tvNext and
   * tvPrevious were missing the error would name tvNext. findChildViewById searches the whole
   * subtree below rootView, not only its direct children.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block; id then names the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed and
      // the code after the block can report it.
      id = R.id.cardEightPm;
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

      id = R.id.llBottomLay;
      LinearLayout llBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.llEightPm;
      LinearLayout llEightPm = ViewBindings.findChildViewById(rootView, id);
      if (llEightPm == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOnePm;
      LinearLayout llOnePm = ViewBindings.findChildViewById(rootView, id);
      if (llOnePm == null) {
        break missingId;
      }

      id = R.id.llSixPm;
      LinearLayout llSixPm = ViewBindings.findChildViewById(rootView, id);
      if (llSixPm == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      // Found and stored as a LinearLayout; the field and constructor parameter use the same type,
      // so a change to this view's type in the layout must be matched in all three places.
      LinearLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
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

      id = R.id.rvResult;
      // The list view is required like every other child; a layout without it fails here rather
      // than at first use.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvDateFor;
      TextView tvDateFor = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFor == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTitleResult;
      TextView tvTitleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResult == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, only after every child lookup has succeeded.
      return new ActivityResultBinding((RelativeLayout) rootView, cardEightPm, cardOnePm,
          cardSixPm, cardTransaction, imgHome, imgMyTicket, imgResult, imgTransaction, llBottomLay,
          llEightPm, llHeader, llOnePm, llSixPm, rlDownload, rlGameResult, rlHome, rlMyTicket,
          rlTransaction, rvResult, tvClickHere, tvDateFor, tvDownload, tvHome, tvMyTicket, tvNext,
          tvPrevious, tvResult, tvTitleResult, tvTransaction);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in the layout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; either every field is set
    // or no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
