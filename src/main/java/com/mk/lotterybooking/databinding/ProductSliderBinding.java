/*
 * Wraps the product slider layout: a RelativeLayout root with an image, an ivCopy image and a
 * tvCouponCode text view. Both inflate paths end in bind, which looks up the three children in a
 * fixed order and throws on the first one absent.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ProductSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvCouponCode;

  private ProductSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivCopy, @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.image = image;
    this.ivCopy = ivCopy;
    this.tvCouponCode = tvCouponCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params resolve, while attachToParent false keeps the root
    // detached until the addView below.
    View root = inflater.inflate(R.layout.product_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run image, ivCopy, tvCouponCode. If image and ivCopy exist but tvCouponCode does
    // not, id still holds R.id.tvCouponCode when the break lands, so the message names that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ProductSliderBinding((RelativeLayout) rootView, image, ivCopy, tvCouponCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
