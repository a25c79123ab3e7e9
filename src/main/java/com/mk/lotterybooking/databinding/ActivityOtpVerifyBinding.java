/*
 * Finds the OTP screen's verify button, code field and resend text under its RelativeLayout root.
 * inflate creates the layout and passes its root to bind. bind checks btnVerify, edtOTP and
 * tvSendAgain in that order and throws a NullPointerException that names the first id it could not
 * find.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

/**
 * Binds the views of R.layout.activity_otp_verify. Every public field is non-null once an instance
 * exists, because bind throws first if any listed view is absent.
 */
public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final TextView tvSendAgain;

  private ActivityOtpVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText edtOTP, @NonNull TextView tvSendAgain) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edtOTP = edtOTP;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the binding gets the new root and not the parent,
    // which inflate would return when attaching. It is then added by hand. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore carries the missing view's id
    // out of the block, and the fixed order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityOtpVerifyBinding((RelativeLayout) rootView, btnVerify, edtOTP,
          tvSendAgain);
    }
    // If edtOTP is absent while btnVerify is present, id still holds R.id.edtOTP here. The message
    // then names that id in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
