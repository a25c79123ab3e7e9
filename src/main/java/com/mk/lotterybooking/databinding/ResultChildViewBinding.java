/*
 * Wraps the result child layout: a LinearLayout root with a CardView, a RecyclerView and three
 * text views. Both inflate overloads funnel into bind, which resolves the five children in a fixed
 * order. The binding exists only if all five are found; otherwise bind reports the first missing
 * id.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ResultChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTransaction;

  @NonNull
  public final RecyclerView rvResultTicketList;

  @NonNull
  public final TextView tvConsResult;

  @NonNull
  public final TextView tvPrizeAmount;

  @NonNull
  public final TextView tvResultFor;

  private ResultChildViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTransaction,
      @NonNull RecyclerView rvResultTicketList, @NonNull TextView tvConsResult,
      @NonNull TextView tvPrizeAmount, @NonNull TextView tvResultFor) {
    this.rootView = rootView;
    this.cardTransaction = cardTransaction;
    this.rvResultTicketList = rvResultTicketList;
    this.tvConsResult = tvConsResult;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvResultFor = tvResultFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached view with no parent, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, so when it is true
    // the returned binding's root is already attached.
    View root = inflater.inflate(R.layout.result_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultChildViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, and the first null breaks out with that id. For example, if
    // cardTransaction and rvResultTicketList exist but tvConsResult does not, the checks stop
    // there and tvPrizeAmount and tvResultFor are never searched.
    missingId: {
      id = R.id.cardTransaction;
      CardView cardTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardTransaction == null) {
        break missingId;
      }

      id = R.id.rvResultTicketList;
      RecyclerView rvResultTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultTicketList == null) {
        break missingId;
      }

      id = R.id.tvConsResult;
      TextView tvConsResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsResult == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tvResultFor;
      TextView tvResultFor = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFor == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException only here, after every
      // child was found.
      return new ResultChildViewBinding((LinearLayout) rootView, cardTransaction,
          rvResultTicketList, tvConsResult, tvPrizeAmount, tvResultFor);
    }
    // id holds the value from the failing step, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
