/*
 * Binds the custom_toast_error_layout views: an image, a text view, and the root LinearLayout,
 * which is also exposed as toastLayoutErrorRoot. inflate inflates the layout and delegates to
 * bind. bind finds the two children by id and either returns the holder or throws a
 * NullPointerException naming the first one missing.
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

public final class CustomToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImageView;

  @NonNull
  public final LinearLayout toastLayoutErrorRoot;

  @NonNull
  public final TextView toastTextView;

  /**
   * rootView and toastLayoutErrorRoot hold the same LinearLayout instance.
   */
  private CustomToastErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutErrorRoot,
      @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutErrorRoot = toastLayoutErrorRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups set id. The root cast between them leaves id unchanged, so a
    // break names toastImageView or toastTextView, whichever failed first.
    missingId: {
      id = R.id.toastImageView;
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // The root layout itself is the toastLayoutErrorRoot view
      LinearLayout toastLayoutErrorRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      TextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastErrorLayoutBinding((LinearLayout) rootView, toastImageView,
          toastLayoutErrorRoot, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
