/*
 * Wraps the ticket child layout, a RelativeLayout root holding twelve looked-up child views of
 * TextView, ImageView, LinearLayout and RelativeLayout types. Inflating hands the tree to bind,
 * which resolves the twelve children in a fixed order and takes the root itself as rlTicket. The
 * binding is built only when every lookup succeeds, and the first failing id is reported in the
 * exception.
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

public final class TicketOnePmChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llClaim;

  @NonNull
  public final LinearLayout llTicketNo;

  @NonNull
  public final RelativeLayout rlClaim;

  @NonNull
  public final RelativeLayout rlSameDetails;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvSameName;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTicketSelected;

  @NonNull
  public final TextView tvWonPrize;

  @NonNull
  public final RelativeLayout viewAllLay;

  /**
   * Takes thirteen views besides the root, one of which, rlTicket, is the root again; being
   * private, it is called only from bind.
   */
  private TicketOnePmChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClaim,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llClaim, @NonNull LinearLayout llTicketNo,
      @NonNull RelativeLayout rlClaim, @NonNull RelativeLayout rlSameDetails,
      @NonNull RelativeLayout rlTicket, @NonNull TextView tvLotteryName,
      @NonNull TextView tvSameName, @NonNull TextView tvTicketNo,
      @NonNull TextView tvTicketSelected, @NonNull TextView tvWonPrize,
      @NonNull RelativeLayout viewAllLay) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.imgCheck = imgCheck;
    this.llClaim = llClaim;
    this.llTicketNo = llTicketNo;
    this.rlClaim = rlClaim;
    this.rlSameDetails = rlSameDetails;
    this.rlTicket = rlTicket;
    this.tvLotteryName = tvLotteryName;
    this.tvSameName = tvSameName;
    this.tvTicketNo = tvTicketNo;
    this.tvTicketSelected = tvTicketSelected;
    this.tvWonPrize = tvWonPrize;
    this.viewAllLay = viewAllLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketOnePmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketOnePmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; attachment happens by addView below, only if attachToParent
    // is true and then with a non-null parent.
    View root = inflater.inflate(R.layout.ticket_one_pm_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketOnePmChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Twelve lookups run in source order, each setting id first so the break carries the failing
    // id. For example, if llClaim is missing, the message names llClaim and the nine later lookups
    // are skipped.
    missingId: {
      // btnClaim is typed TextView, so a view of another type under this id fails here with
      // ClassCastException.
      id = R.id.btnClaim;
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.llClaim;
      LinearLayout llClaim = ViewBindings.findChildViewById(rootView, id);
      if (llClaim == null) {
        break missingId;
      }

      id = R.id.llTicketNo;
      LinearLayout llTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketNo == null) {
        break missingId;
      }

      id = R.id.rlClaim;
      RelativeLayout rlClaim = ViewBindings.findChildViewById(rootView, id);
      if (rlClaim == null) {
        break missingId;
      }

      id = R.id.rlSameDetails;
      RelativeLayout rlSameDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlSameDetails == null) {
        break missingId;
      }

      // rlTicket needs no lookup because it is the root cast to RelativeLayout. A root of another
      // type fails here, midway through the checks, while id still holds R.id.rlSameDetails, which
      // matters only if a later lookup fails.
      RelativeLayout rlTicket = (RelativeLayout) rootView;

      id = R.id.tvLotteryName;
      TextView tvLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryName == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case; the id constant here must
      // match the layout, not the field name.
      id = R.id.tv_same_name;
      TextView tvSameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSameName == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tvTicketSelected;
      TextView tvTicketSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSelected == null) {
        break missingId;
      }

      id = R.id.tvWonPrize;
      TextView tvWonPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWonPrize == null) {
        break missingId;
      }

      id = R.id.viewAllLay;
      RelativeLayout viewAllLay = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLay == null) {
        break missingId;
      }

      // rootView and rlTicket are passed as the same object, so getRoot and rlTicket are
      // interchangeable.
      return new TicketOnePmChildBinding((RelativeLayout) rootView, btnClaim, imgCheck, llClaim,
          llTicketNo, rlClaim, rlSameDetails, rlTicket, tvLotteryName, tvSameName, tvTicketNo,
          tvTicketSelected, tvWonPrize, viewAllLay);
    }
    // id holds the failing lookup's value; getResourceName renders it as a readable name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
