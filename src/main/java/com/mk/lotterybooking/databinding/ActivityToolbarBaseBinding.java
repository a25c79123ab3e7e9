/*
 * Gives typed access to the views of the activity_toolbar_base layout, which has a LinearLayout
 * root containing a Toolbar, a RelativeLayout, three ImageViews, a TextView and a FrameLayout.
 * inflate creates the layout, optionally adds it to a parent and passes the root to bind. bind
 * finds each of the seven required views by id in a fixed order and builds the binding only when
 * all are present. The first absent id is thrown as a NullPointerException that names it.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftSideIv;

  @NonNull
  public final RelativeLayout toolbarRL;

  @NonNull
  public final ImageView toolbarRightSideIv;

  @NonNull
  public final ImageView toolbarSecondRightSideIv;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Only stores views that bind has already found and checked for null.
   */
  private ActivityToolbarBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFL, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLeftSideIv, @NonNull RelativeLayout toolbarRL,
      @NonNull ImageView toolbarRightSideIv, @NonNull ImageView toolbarSecondRightSideIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.toolbar = toolbar;
    this.toolbarLeftSideIv = toolbarLeftSideIv;
    this.toolbarRL = toolbarRL;
    this.toolbarRightSideIv = toolbarRightSideIv;
    this.toolbarSecondRightSideIv = toolbarSecondRightSideIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params and attaches separately, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up among the root's children; the first missing one is reported.
    int id;
    missingId: {
      // Ids here mix cases, such as content_FL and toolbar_RL. Each R.id constant must match the
      // layout's android:id exactly, while the field names drop the underscores.
      id = R.id.content_FL;
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Declared as the AndroidX Toolbar, so a platform android.widget.Toolbar carrying this id
      // would fail this assignment with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_side_iv;
      ImageView toolbarLeftSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_RL;
      RelativeLayout toolbarRL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRL == null) {
        break missingId;
      }

      id = R.id.toolbar_right_side_iv;
      ImageView toolbarRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_second_right_side_iv;
      ImageView toolbarSecondRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded, and the root itself must be a
      // LinearLayout or this cast throws. Argument order must match the constructor, since its
      // three ImageView parameters would accept each other without a compile error.
      return new ActivityToolbarBaseBinding((LinearLayout) rootView, contentFL, toolbar,
          toolbarLeftSideIv, toolbarRL, toolbarRightSideIv, toolbarSecondRightSideIv, toolbarTitleTv);
    }
    // id still holds the value from the failed lookup, so if only the title view is absent the
    // message names package:id/toolbar_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
