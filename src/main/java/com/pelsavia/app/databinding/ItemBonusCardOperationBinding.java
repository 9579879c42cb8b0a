/*
 * Wraps item_bonus_card_operation, a ConstraintLayout row with a details container and four text
 * labels. Both inflate overloads end in bind. bind finds the five children in the order
 * ll_details, tv_bonuses, tv_date, tv_not_active_bonus and tv_reason, and it throws naming the
 * first one absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemBonusCardOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as LinearLayout, so callers get container methods on it; the binding adds no
   * views to it.
   */
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvBonuses;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotActiveBonus;

  @NonNull
  public final TextView tvReason;

  /**
   * The constructor is private, so instances come only from bind with all five children resolved.
   */
  private ItemBonusCardOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDetails, @NonNull TextView tvBonuses, @NonNull TextView tvDate,
      @NonNull TextView tvNotActiveBonus, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.tvBonuses = tvBonuses;
    this.tvDate = tvDate;
    this.tvNotActiveBonus = tvNotActiveBonus;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the returned view is the row itself, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_bonus_card_operation, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardOperationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup records its id first, so a break out of this block leaves id pointing at the
    // child that was not found. For example, if tv_date is absent, llDetails and tvBonuses were
    // found but are dropped, and tv_date is reported.
    missingId: {
      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_bonuses;
      TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_not_active_bonus;
      TextView tvNotActiveBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActiveBonus == null) {
        break missingId;
      }

      // This is the last check; passing it guarantees every constructor argument is non-null.
      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails only when all
      // children are present.
      return new ItemBonusCardOperationBinding((ConstraintLayout) rootView, llDetails, tvBonuses,
          tvDate, tvNotActiveBonus, tvReason);
    }
    // getResourceName maps the remaining id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
