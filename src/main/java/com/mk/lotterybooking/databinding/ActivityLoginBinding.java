/*
 * Binds R.layout.activity_login and holds typed references to seven of its views, including a
 * Button, an EditText and several TextViews. inflate produces the root and bind resolves each view
 * in turn. bind throws on the first absent id, so no returned instance holds a null field.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root given to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Checked first by bind, so a layout lacking it reports this id before any other.
   */
  @NonNull
  public final Button btnSendOTP;

  /**
   * Typed as EditText, so callers can read its text with getText without casting.
   */
  @NonNull
  public final EditText edtPhoneNo;

  @NonNull
  public final LinearLayout layoutPhoneNo;

  @NonNull
  public final ImageView lotteryLogo;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private; bind calls it only once all seven views are non-null. Three TextView parameters sit
   * side by side, so their order must match the field assignments.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendOTP,
      @NonNull EditText edtPhoneNo, @NonNull LinearLayout layoutPhoneNo,
      @NonNull ImageView lotteryLogo, @NonNull TextView registrationText, @NonNull TextView tvDemo,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnSendOTP = btnSendOTP;
    this.edtPhoneNo = edtPhoneNo;
    this.layoutPhoneNo = layoutPhoneNo;
    this.lotteryLogo = lotteryLogo;
    this.registrationText = registrationText;
    this.tvDemo = tvDemo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching, so bind always gets the layout's own root; attaching, if
    // requested, follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first missing view; for
    // example, it holds R.id.edtPhoneNo if the button exists but the phone field does not.
    missingId: {
      id = R.id.btnSendOTP;
      Button btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.edtPhoneNo;
      EditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNo;
      LinearLayout layoutPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNo == null) {
        break missingId;
      }

      id = R.id.lotteryLogo;
      ImageView lotteryLogo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryLogo == null) {
        break missingId;
      }

      id = R.id.registrationText;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.tvDemo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnSendOTP, edtPhoneNo,
          layoutPhoneNo, lotteryLogo, registrationText, tvDemo, tvVersionName);
    }
    // The resource name, not the number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
