/*
 * Binds the item_order_return_passport layout, a LinearLayout root with four TextViews. Instances
 * come only from bind, called directly or through inflate. bind resolves the four children by id
 * and either returns an instance with every field set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderReturnPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateOfIssue;

  @NonNull
  public final TextView tvDepartmentCode;

  @NonNull
  public final TextView tvIssuedBy;

  @NonNull
  public final TextView tvSeriesNumber;

  /**
   * Private, so every instance has already passed bind's null checks.
   */
  private ItemOrderReturnPassportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDateOfIssue, @NonNull TextView tvDepartmentCode,
      @NonNull TextView tvIssuedBy, @NonNull TextView tvSeriesNumber) {
    this.rootView = rootView;
    this.tvDateOfIssue = tvDateOfIssue;
    this.tvDepartmentCode = tvDepartmentCode;
    this.tvIssuedBy = tvIssuedBy;
    this.tvSeriesNumber = tvSeriesNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is this layout's root.
    // Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_return_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnPassportBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so the failure path after it can still read the
    // last id tried.
    int id;
    missingId: {
      id = R.id.tv_date_of_issue;
      TextView tvDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfIssue == null) {
        break missingId;
      }

      id = R.id.tv_department_code;
      TextView tvDepartmentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentCode == null) {
        break missingId;
      }

      id = R.id.tv_issued_by;
      TextView tvIssuedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedBy == null) {
        break missingId;
      }

      id = R.id.tv_series_number;
      TextView tvSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesNumber == null) {
        break missingId;
      }

      return new ItemOrderReturnPassportBinding((LinearLayout) rootView, tvDateOfIssue,
          tvDepartmentCode, tvIssuedBy, tvSeriesNumber);
    }
    // For example, a layout lacking tv_issued_by passes the first two lookups and breaks at the
    // third. The message then carries tv_issued_by's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
