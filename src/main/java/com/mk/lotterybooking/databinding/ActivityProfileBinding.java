/*
 * Declares the data-binding view of the activity_profile layout: twelve id-carrying views exposed
 * as final fields, plus one bindable ProfileViewModel. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_profile, which produces the
 * concrete subclass. That subclass fills the fields through the protected constructor and
 * implements setViewModel.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.lotterybooking.R;
import com.mk.lotterybooking.ui.profile.ProfileViewModel;

/**
 * Abstract because setViewModel and the rebinding logic live in a subclass. Callers get instances
 * only from inflate or bind.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final LinearLayout layoutEmailId;

  @NonNull
  public final LinearLayout layoutFullName;

  @NonNull
  public final LinearLayout layoutPhoneNo;

  @NonNull
  public final LinearLayout layoutRefferalCode;

  @NonNull
  public final ImageView lotteryLogo;

  @NonNull
  public final TextView profileBigText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns it, and it is
   * null before that.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * views are stored in parameter order, so the subclass must pass them in exactly that order.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, EditText edtEmail, EditText edtFullName, EditText edtReferralCode,
      LinearLayout layoutEmailId, LinearLayout layoutFullName, LinearLayout layoutPhoneNo,
      LinearLayout layoutRefferalCode, ImageView lotteryLogo, TextView profileBigText,
      TextView profileText, TextView tvPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtReferralCode = edtReferralCode;
    this.layoutEmailId = layoutEmailId;
    this.layoutFullName = layoutFullName;
    this.layoutPhoneNo = layoutPhoneNo;
    this.layoutRefferalCode = layoutRefferalCode;
    this.lotteryLogo = lotteryLogo;
    this.profileBigText = profileBigText;
    this.profileText = profileText;
    this.tvPhoneNo = tvPhoneNo;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, so binding adapters supplied through that
   * component apply to this layout.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because ViewDataBinding creates the binding class mapped to
    // R.layout.activity_profile.
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from activity_profile for the cast to
    // hold.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
