/*
 * Binds the child_view_payment_ticket layout, a LinearLayout holding four text views, to final
 * non-null fields. Either inflate overload inflates that layout and calls bind on the root. Bind
 * looks the views up by id in the order tvAmount, tvCross, tvSameName, tvTicketCountNo, and it
 * either constructs the binding or throws an error naming the first id not found. Nothing else is
 * stored, and instances come only from bind through the private constructor.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ChildViewPaymentTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCross;

  @NonNull
  public final TextView tvSameName;

  @NonNull
  public final TextView tvTicketCountNo;

  private ChildViewPaymentTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCross, @NonNull TextView tvSameName, @NonNull TextView tvTicketCountNo) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCross = tvCross;
    this.tvSameName = tvSameName;
    this.tvTicketCountNo = tvTicketCountNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildViewPaymentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build suitable layout parameters; adding the root is done by
   * the explicit addView, which runs only when attachToParent is true and then needs a non-null
   * parent.
   */
  @NonNull
  public static ChildViewPaymentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_view_payment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labelled block, so later ids are not searched. For
   * example, if tvSameName and tvTicketCountNo were both missing, tvAmount and tvCross would be
   * found and the error would name only tvSameName.
   */
  @NonNull
  public static ChildViewPaymentTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCross;
      TextView tvCross = ViewBindings.findChildViewById(rootView, id);
      if (tvCross == null) {
        break missingId;
      }

      id = R.id.tvSameName;
      TextView tvSameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSameName == null) {
        break missingId;
      }

      id = R.id.tvTicketCountNo;
      TextView tvTicketCountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCountNo == null) {
        break missingId;
      }

      // Reached only when all four text views exist; the cast fails with a ClassCastException if
      // the layout root is not a LinearLayout.
      return new ChildViewPaymentTicketBinding((LinearLayout) rootView, tvAmount, tvCross,
          tvSameName, tvTicketCountNo);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
