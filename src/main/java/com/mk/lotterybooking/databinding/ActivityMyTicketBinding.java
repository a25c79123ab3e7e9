/*
 * Finds the eight named child views of the my-ticket screen under its RelativeLayout root and
 * keeps them in final fields. Both inflate overloads end in bind. bind looks the ids up in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Use
 * inflate to create the layout and bind when a view tree from this layout already exists.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

/**
 * Binds the views of R.layout.activity_my_ticket. Every public field is non-null once an instance
 * exists, because bind throws first if any listed view is absent.
 */
public final class ActivityMyTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGameResult;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final RecyclerView rvticket;

  @NonNull
  public final TextView tvDateFor;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoTicket;

  @NonNull
  public final TextView tvPrevious;

  private ActivityMyTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGameResult, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlTransaction, @NonNull RecyclerView rvticket,
      @NonNull TextView tvDateFor, @NonNull TextView tvNext, @NonNull TextView tvNoTicket,
      @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.rlGameResult = rlGameResult;
    this.rlHome = rlHome;
    this.rlTransaction = rlTransaction;
    this.rvticket = rvticket;
    this.tvDateFor = tvDateFor;
    this.tvNext = tvNext;
    this.tvNoTicket = tvNoTicket;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater returns the parent rather than the new view. So the
    // root is inflated detached, still taking its layout params from parent, and then added by
    // hand so that bind gets the root itself.
    View root = inflater.inflate(R.layout.activity_my_ticket, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore carries the id of the first
    // missing view out of the block, and the order of the lookups decides which id is reported.
    missingId: {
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

      id = R.id.rlTransaction;
      RelativeLayout rlTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.rvticket;
      RecyclerView rvticket = ViewBindings.findChildViewById(rootView, id);
      if (rvticket == null) {
        break missingId;
      }

      id = R.id.tvDateFor;
      TextView tvDateFor = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFor == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The resource id is tv_no_ticket, while the field is tvNoTicket. Renaming the id in the
      // layout requires changing this line.
      id = R.id.tv_no_ticket;
      TextView tvNoTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTicket == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityMyTicketBinding((RelativeLayout) rootView, rlGameResult, rlHome,
          rlTransaction, rvticket, tvDateFor, tvNext, tvNoTicket, tvPrevious);
    }
    // getResourceName gives the package:type/entry form. If tvNext is absent, for example, the
    // message ends with the full name that ends in "id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
