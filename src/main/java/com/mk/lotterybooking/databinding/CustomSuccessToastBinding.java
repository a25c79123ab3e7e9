/*
 * Binds the custom_success_toast layout, whose root LinearLayout is also exposed as successToast,
 * along with its single message TextView. inflate inflates the layout and passes the root to bind.
 * bind finds the one child by id and throws if it is absent.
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

public final class CustomSuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout successToast;

  @NonNull
  public final TextView toastMessage;

  /**
   * rootView and successToast are the same object, because bind passes the cast root for both.
   */
  private CustomSuccessToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout successToast, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.successToast = successToast;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessToastBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup sets id, so the error path can only ever name toastMessage.
    missingId: {
      // The root layout itself is the successToast view
      LinearLayout successToast = (LinearLayout) rootView;

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new CustomSuccessToastBinding((LinearLayout) rootView, successToast, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
