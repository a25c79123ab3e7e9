/*
 * Gives typed, final access to each required view of the account_details_layout resource. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order. Only if all
 * are found does bind pass them and the RelativeLayout root to the private constructor; otherwise
 * it throws, naming the first id not found. Instances hold no other state, and getRoot returns the
 * view that bind received.
 */
package com.mk.lotterybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class AccountDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateAccount;

  @NonNull
  public final EditText edtAccountHolderName;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtBranchName;

  @NonNull
  public final EditText edtIfscCode;

  @NonNull
  public final EditText edtUpiId;

  @NonNull
  public final LinearLayout layoutAccountHolderName;

  @NonNull
  public final LinearLayout layoutAccountNo;

  @NonNull
  public final LinearLayout layoutBranchName;

  @NonNull
  public final LinearLayout layoutIfscCode;

  @NonNull
  public final LinearLayout layoutUPIId;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbPaytm;

  @NonNull
  public final RadioButton rbUpi;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that bind
   * has already checked for null.
   */
  private AccountDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateAccount, @NonNull EditText edtAccountHolderName,
      @NonNull EditText edtAccountNo, @NonNull EditText edtBranchName,
      @NonNull EditText edtIfscCode, @NonNull EditText edtUpiId,
      @NonNull LinearLayout layoutAccountHolderName, @NonNull LinearLayout layoutAccountNo,
      @NonNull LinearLayout layoutBranchName, @NonNull LinearLayout layoutIfscCode,
      @NonNull LinearLayout layoutUPIId, @NonNull LinearLayout llAccountLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBank, @NonNull RadioButton rbPaytm,
      @NonNull RadioButton rbUpi) {
    this.rootView = rootView;
    this.btnUpdateAccount = btnUpdateAccount;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtAccountNo = edtAccountNo;
    this.edtBranchName = edtBranchName;
    this.edtIfscCode = edtIfscCode;
    this.edtUpiId = edtUpiId;
    this.layoutAccountHolderName = layoutAccountHolderName;
    this.layoutAccountNo = layoutAccountNo;
    this.layoutBranchName = layoutBranchName;
    this.layoutIfscCode = layoutIfscCode;
    this.layoutUPIId = layoutUPIId;
    this.llAccountLayout = llAccountLayout;
    this.radioGroup = radioGroup;
    this.rbBank = rbBank;
    this.rbPaytm = rbPaytm;
    this.rbUpi = rbUpi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the view below which every referenced child was
    // found.
    return rootView;
  }

  @NonNull
  public static AccountDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater creates no layout params
    // for the root from a parent; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which bind needs for its cast; parent still supplies layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.account_details_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding the failing lookup's id. For example, if rbPaytm is
    // absent, every earlier lookup succeeds, id ends as R.id.rbPaytm, and rbUpi is never searched.
    missingId: {
      id = R.id.btnUpdateAccount;
      // The result type is inferred from the variable, so a view that has this id but is not a
      // Button fails with ClassCastException instead of returning null.
      Button btnUpdateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAccount == null) {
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

      id = R.id.edtBranchName;
      EditText edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edtIfscCode;
      EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.edtUpiId;
      EditText edtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiId == null) {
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

      id = R.id.layoutBranchName;
      LinearLayout layoutBranchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchName == null) {
        break missingId;
      }

      id = R.id.layoutIfscCode;
      LinearLayout layoutIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutIfscCode == null) {
        break missingId;
      }

      id = R.id.layoutUPIId;
      LinearLayout layoutUPIId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUPIId == null) {
        break missingId;
      }

      id = R.id.llAccountLayout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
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

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException, and only after all children were found.
      return new AccountDetailsLayoutBinding((RelativeLayout) rootView, btnUpdateAccount,
          edtAccountHolderName, edtAccountNo, edtBranchName, edtIfscCode, edtUpiId,
          layoutAccountHolderName, layoutAccountNo, layoutBranchName, layoutIfscCode, layoutUPIId,
          llAccountLayout, radioGroup, rbBank, rbPaytm, rbUpi);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, e.g.
    // com.mk.lotterybooking:id/rbPaytm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partly bound object and
    // fails at bind time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
