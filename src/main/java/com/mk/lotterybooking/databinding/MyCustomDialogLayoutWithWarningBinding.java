/*
 * Wraps the dialog-with-warning layout, whose root RelativeLayout contains a ProgressBar and a
 * RelativeLayout named rlPaymentLoader. Inflating passes the tree to bind, which checks the two
 * children in order. A binding is returned only when both children exist.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class MyCustomDialogLayoutWithWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlPaymentLoader;

  private MyCustomDialogLayoutWithWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogParent, @NonNull ProgressBar progressBar2,
      @NonNull RelativeLayout rlPaymentLoader) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.progressBar2 = progressBar2;
    this.rlPaymentLoader = rlPaymentLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand below when attachToParent
    // is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_custom_dialog_layout_with_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomDialogLayoutWithWarningBinding bind(@NonNull View rootView) {
    // The root doubles as dialogParent, so both fields point at one RelativeLayout.
    RelativeLayout dialogParent = (RelativeLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at a break it holds the id that failed. With
      // progressBar2 missing, rlPaymentLoader is never looked up and the message names
      // progressBar2.
      id = R.id.rlPaymentLoader;
      RelativeLayout rlPaymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentLoader == null) {
        break missingId;
      }

      return new MyCustomDialogLayoutWithWarningBinding((RelativeLayout) rootView, dialogParent,
          progressBar2, rlPaymentLoader);
    }
    // getResourceName turns the int id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
