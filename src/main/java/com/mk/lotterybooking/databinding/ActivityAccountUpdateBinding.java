/*
 * Gives typed, final access to the views of the activity_account_update resource, whose root is a
 * LinearLayout. inflate produces that root and hands it to bind. bind searches for each required
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Several ids match those used in
 * AccountDetailsLayoutBinding, but each binding searches only below its own root, so they do not
 * collide. Apart from the view references, the object keeps no state.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets getRoot be used wherever a generic binding is expected.
 */
public final class ActivityAccountUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtAccountHolderName;

  @NonNull
  public final EditText edtAccountNo;

  /**
   * This field and edtBranchName are TextView, not EditText like the other edt fields, so callers
   * get only TextView methods on them and getText returns a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView edtBankName;

  @NonNull
  public final TextView edtBranchName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtIfscCode;

  @NonNull
  public final EditText edtPaytmPhnNo;

  @NonNull
  public final EditText edtUpiId;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView imgAddProfileImg;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must use exactly that view
   * class under img_profile_pic for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final ImageView imgSaveProfileImg;

  @NonNull
  public final LinearLayout layoutAccountHolderName;

  @NonNull
  public final LinearLayout layoutAccountNo;

  @NonNull
  public final LinearLayout layoutBank;

  @NonNull
  public final LinearLayout layoutBranchName;

  @NonNull
  public final LinearLayout layoutEmailId;

  @NonNull
  public final LinearLayout layoutFullName;

  @NonNull
  public final LinearLayout layoutIfscCode;

  @NonNull
  public final LinearLayout layoutPaytm;

  @NonNull
  public final LinearLayout layoutRefferalCode;

  @NonNull
  public final LinearLayout layoutUPIId;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final LinearLayout llBankName;

  /**
   * llHeader is a RelativeLayout and rvAllDetails a NestedScrollView despite their prefixes; the
   * field types, not the names, decide which view classes the lookups in bind accept.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbPaytm;

  @NonNull
  public final RadioButton rbUpi;

  @NonNull
  public final NestedScrollView rvAllDetails;

  @NonNull
  public final TextView tvRefferalCode;

  /**
   * Private; bind passes every looked-up view in declaration order, so adding a view means
   * changing the field, this parameter list, the lookup in bind and the constructor call at its
   * end together.
   */
  private ActivityAccountUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText edtAccountHolderName, @NonNull EditText edtAccountNo,
      @NonNull TextView edtBankName, @NonNull TextView edtBranchName, @NonNull EditText edtEmail,
      @NonNull EditText edtFullName, @NonNull EditText edtIfscCode, @NonNull EditText edtPaytmPhnNo,
      @NonNull EditText edtUpiId, @NonNull ImageView icMenu, @NonNull ImageView imgAddProfileImg,
      @NonNull CircleImageView imgProfilePic, @NonNull ImageView imgSaveProfileImg,
      @NonNull LinearLayout layoutAccountHolderName, @NonNull LinearLayout layoutAccountNo,
      @NonNull LinearLayout layoutBank, @NonNull LinearLayout layoutBranchName,
      @NonNull LinearLayout layoutEmailId, @NonNull LinearLayout layoutFullName,
      @NonNull LinearLayout layoutIfscCode, @NonNull LinearLayout layoutPaytm,
      @NonNull LinearLayout layoutRefferalCode, @NonNull LinearLayout layoutUPIId,
      @NonNull LinearLayout llAccountLayout, @NonNull LinearLayout llBankName,
      @NonNull RelativeLayout llHeader, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBank,
      @NonNull RadioButton rbPaytm, @NonNull RadioButton rbUpi, @NonNull NestedScrollView rvAllDetails,
      @NonNull TextView tvRefferalCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtAccountNo = edtAccountNo;
    this.edtBankName = edtBankName;
    this.edtBranchName = edtBranchName;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtIfscCode = edtIfscCode;
    this.edtPaytmPhnNo = edtPaytmPhnNo;
    this.edtUpiId = edtUpiId;
    this.icMenu = icMenu;
    this.imgAddProfileImg = imgAddProfileImg;
    this.imgProfilePic = imgProfilePic;
    this.imgSaveProfileImg = imgSaveProfileImg;
    this.layoutAccountHolderName = layoutAccountHolderName;
    this.layoutAccountNo = layoutAccountNo;
    this.layoutBank = layoutBank;
    this.layoutBranchName = layoutBranchName;
    this.layoutEmailId = layoutEmailId;
    this.layoutFullName = layoutFullName;
    this.layoutIfscCode = layoutIfscCode;
    this.layoutPaytm = layoutPaytm;
    this.layoutRefferalCode = layoutRefferalCode;
    this.layoutUPIId = layoutUPIId;
    this.llAccountLayout = llAccountLayout;
    this.llBankName = llBankName;
    this.llHeader = llHeader;
    this.radioGroup = radioGroup;
    this.rbBank = rbBank;
    this.rbPaytm = rbPaytm;
    this.rbUpi = rbUpi;
    this.rvAllDetails = rvAllDetails;
    this.tvRefferalCode = tvRefferalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the view below which every referenced child was
    // found.
    return rootView;
  }

  @NonNull
  public static ActivityAccountUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are created for the root until it is attached
    // somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated LinearLayout instead of
    // parent, which bind needs for its cast; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_account_update, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so inflating and binding an already inflated view go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // At the first null, the break jumps past the return to the throw, so the exception names only
    // the earliest missing id in this order. If both icMenu and tvRefferalCode were absent, id
    // would end as R.id.icMenu and the search would stop there.
    missingId: {
      id = R.id.btnContinue;
      // The variable's type fixes the cast, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtAccountHolderName;
      EditText edtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountHolderName == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextView edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtBranchName;
      TextView edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtIfscCode;
      EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.edtPaytmPhnNo;
      EditText edtPaytmPhnNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPaytmPhnNo == null) {
        break missingId;
      }

      id = R.id.edtUpiId;
      EditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiId == null) {
        break missingId;
      }

      id = R.id.icMenu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      // The three profile image ids use underscores (img_add_profileImg, img_profile_pic,
      // img_save_profileImg) while their fields are camel case, so the layout must match these
      // ids, not the field names.
      id = R.id.img_add_profileImg;
      ImageView imgAddProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProfileImg == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      CircleImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.img_save_profileImg;
      ImageView imgSaveProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveProfileImg == null) {
        break missingId;
      }

      id = R.id.layoutAccountHolderName;
      LinearLayout layoutAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountHolderName == null) {
        break missingId;
      }

      id = R.id.layoutAccountNo;
      LinearLayout layoutAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNo == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      LinearLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutBranchName;
      LinearLayout layoutBranchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchName == null) {
        break missingId;
      }

      id = R.id.layoutEmailId;
      LinearLayout layoutEmailId = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailId == null) {
        break missingId;
      }

      id = R.id.layoutFullName;
      LinearLayout layoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullName == null) {
        break missingId;
      }

      id = R.id.layoutIfscCode;
      LinearLayout layoutIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIfscCode == null) {
        break missingId;
      }

      id = R.id.layoutPaytm;
      LinearLayout layoutPaytm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaytm == null) {
        break missingId;
      }

      id = R.id.layoutRefferalCode;
      LinearLayout layoutRefferalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefferalCode == null) {
        break missingId;
      }

      id = R.id.layoutUPIId;
      LinearLayout layoutUPIId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUPIId == null) {
        break missingId;
      }

      // bind checks only presence, not visibility, so llAccountLayout and llBankName must both
      // exist in the layout even if one is hidden at runtime.
      id = R.id.llAccountLayout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.llBankName;
      LinearLayout llBankName = ViewBindings.findChildViewById(rootView, id);
      if (llBankName == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rbPaytm;
      RadioButton rbPaytm = ViewBindings.findChildViewById(rootView, id);
      if (rbPaytm == null) {
        break missingId;
      }

      id = R.id.rbUpi;
      RadioButton rbUpi = ViewBindings.findChildViewById(rootView, id);
      if (rbUpi == null) {
        break missingId;
      }

      // Typed NestedScrollView, so any other view class under this id fails the lookup with
      // ClassCastException.
      id = R.id.rvAllDetails;
      NestedScrollView rvAllDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDetails == null) {
        break missingId;
      }

      id = R.id.tvRefferalCode;
      TextView tvRefferalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefferalCode == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // LinearLayout, and the arguments are positional, so their order must match the
      // constructor's parameters.
      return new ActivityAccountUpdateBinding((LinearLayout) rootView, btnContinue,
          edtAccountHolderName, edtAccountNo, edtBankName, edtBranchName, edtEmail, edtFullName,
          edtIfscCode, edtPaytmPhnNo, edtUpiId, icMenu, imgAddProfileImg, imgProfilePic,
          imgSaveProfileImg, layoutAccountHolderName, layoutAccountNo, layoutBank, layoutBranchName,
          layoutEmailId, layoutFullName, layoutIfscCode, layoutPaytm, layoutRefferalCode,
          layoutUPIId, llAccountLayout, llBankName, llHeader, radioGroup, rbBank, rbPaytm, rbUpi,
          rvAllDetails, tvRefferalCode);
    }
    // Converts the failing int id into its full resource name for the message, e.g.
    // com.mk.lotterybooking:id/img_profile_pic.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means an activity using this layout fails at bind time instead of later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
