/*
 * Wraps the result child-child row layout, a LinearLayout root holding a tvTicketNo text view.
 * inflate builds the tree and hands it to bind, which requires that text view and also exposes the
 * root as llDateDaySecond.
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

public final class ResultChildChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDateDaySecond;

  @NonNull
  public final TextView tvTicketNo;

  private ResultChildChildViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDateDaySecond, @NonNull TextView tvTicketNo) {
    this.rootView = rootView;
    this.llDateDaySecond = llDateDaySecond;
    this.tvTicketNo = tvTicketNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultChildChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultChildChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView runs below when attachToParent is true
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.result_child_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultChildChildViewBinding bind(@NonNull View rootView) {
    // llDateDaySecond is the root cast to LinearLayout, not a child lookup, so it is the same
    // object getRoot returns.
    LinearLayout llDateDaySecond = (LinearLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      return new ResultChildChildViewBinding((LinearLayout) rootView, llDateDaySecond, tvTicketNo);
    }
    // Reached only through the break above, with id equal to R.id.tvTicketNo; the resource name
    // makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
