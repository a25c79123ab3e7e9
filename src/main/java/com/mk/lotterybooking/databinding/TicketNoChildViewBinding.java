/*
 * Wraps the ticket number child layout: a LinearLayout root with an img_money_bag image and a
 * tvTicketNo text view. Both inflate methods pass the tree to bind. bind needs both children and
 * throws naming the first one it cannot find.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class TicketNoChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoneyBag;

  @NonNull
  public final TextView tvTicketNo;

  private TicketNoChildViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoneyBag,
      @NonNull TextView tvTicketNo) {
    this.rootView = rootView;
    this.imgMoneyBag = imgMoneyBag;
    this.tvTicketNo = tvTicketNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketNoChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketNoChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params and attaches only through the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_no_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketNoChildViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // img_money_bag is checked before tvTicketNo, so when both are absent the message names only
    // img_money_bag.
    missingId: {
      id = R.id.img_money_bag;
      ImageView imgMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyBag == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last; any other root type throws
      // ClassCastException after the lookups succeed.
      return new TicketNoChildViewBinding((LinearLayout) rootView, imgMoneyBag, tvTicketNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
