/*
 * Binds the four views of the custom_popup_for_show_ticket_list layout, including a RecyclerView,
 * to typed final fields. inflate inflates the layout, attaches it by hand if asked, and delegates
 * to bind. bind finds the four views by id in order, then either returns the holder with the root
 * cast to RelativeLayout or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mk.lotterybooking.R;

public final class CustomPopupForShowTicketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseBtn;

  @NonNull
  public final ImageView imgMoneyBag;

  @NonNull
  public final RecyclerView rvTicketNoList;

  @NonNull
  public final TextView tvAddMoney;

  private CustomPopupForShowTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseBtn, @NonNull ImageView imgMoneyBag,
      @NonNull RecyclerView rvTicketNoList, @NonNull TextView tvAddMoney) {
    this.rootView = rootView;
    this.imgCloseBtn = imgCloseBtn;
    this.imgMoneyBag = imgMoneyBag;
    this.rvTicketNoList = rvTicketNoList;
    this.tvAddMoney = tvAddMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupForShowTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupForShowTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.custom_popup_for_show_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupForShowTicketListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break keeps the failing one. For example, a
    // missing rvTicketNoList leaves id at R.id.rvTicketNoList and skips tv_add_money.
    missingId: {
      id = R.id.img_close_btn;
      ImageView imgCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtn == null) {
        break missingId;
      }

      id = R.id.img_money_bag;
      ImageView imgMoneyBag = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyBag == null) {
        break missingId;
      }

      id = R.id.rvTicketNoList;
      // The result is cast to RecyclerView. A non-RecyclerView with this id would throw
      // ClassCastException here, not the missing-id exception.
      RecyclerView rvTicketNoList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketNoList == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      return new CustomPopupForShowTicketListBinding((RelativeLayout) rootView, imgCloseBtn,
          imgMoneyBag, rvTicketNoList, tvAddMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
