/*
 * Finds the notification screen's menu icon and list under its RelativeLayout root. inflate
 * creates the layout and passes its root to bind. bind looks up icMenu and then
 * rvNotificationList, and throws a NullPointerException that names the first id it could not find.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

/**
 * Binds the views of R.layout.activity_notification. Every public field is non-null once an
 * instance exists, because bind throws first if any listed view is absent.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final RecyclerView rvNotificationList;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMenu,
      @NonNull RecyclerView rvNotificationList) {
    this.rootView = rootView;
    this.icMenu = icMenu;
    this.rvNotificationList = rvNotificationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached because, with attachToRoot true, the parent would be returned
    // instead of the root. It is then attached by hand if asked. A null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.rvNotificationList;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, icMenu,
          rvNotificationList);
    }
    // If icMenu is absent, the message ends with its full resource name in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
