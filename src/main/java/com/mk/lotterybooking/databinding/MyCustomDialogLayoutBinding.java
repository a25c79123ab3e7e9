/*
 * Wraps the custom dialog layout, whose root ConstraintLayout holds a ProgressBar. Either inflate
 * method builds the view tree and hands it to bind. bind looks up the progress bar and returns a
 * binding, or throws with the missing id's resource name if the bar is absent.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class MyCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final ProgressBar progressBar2;

  private MyCustomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogParent, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.dialogParent = dialogParent;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params and never attaches here. Attaching
    // happens on the next line only when asked, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.my_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // dialogParent is the root itself, so it and getRoot return the same view; a root that is not
    // a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout dialogParent = (ConstraintLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      return new MyCustomDialogLayoutBinding((ConstraintLayout) rootView, dialogParent,
          progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
