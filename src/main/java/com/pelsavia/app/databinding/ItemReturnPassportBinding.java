/*
 * Holds the views of R.layout.item_return_passport: a ConstraintLayout root with one CheckBox,
 * five EditText fields and nine TextViews, all required and exposed as public final fields. Both
 * inflate overloads funnel into bind, which looks up the fifteen children in a fixed order. bind
 * returns a holder only when all fifteen exist; otherwise it throws, naming the first absent id.
 * Nothing here links an EditText to its counter or hint TextView, so any such pairing must be set
 * up by code that reads these fields.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemReturnPassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under chb_resident must be a CheckBox or a subclass; another type makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox chbResident;

  /**
   * This and the other EditText fields are independent references. Reading or writing their text
   * goes straight to the views in the bound layout.
   */
  @NonNull
  public final EditText etDepartmentCode;

  @NonNull
  public final EditText etDepartmentName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etReleaseDate;

  @NonNull
  public final EditText etSeries;

  /**
   * Despite the counter name, nothing in this class updates this TextView from etDepartmentCode.
   */
  @NonNull
  public final TextView tvDepartmentCodeCounter;

  @NonNull
  public final TextView tvDepartmentCodeHint;

  @NonNull
  public final TextView tvDepartmentNameHint;

  @NonNull
  public final TextView tvNumberCounter;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvReleaseDateHint;

  @NonNull
  public final TextView tvSeriesCounter;

  @NonNull
  public final TextView tvSeriesHint;

  /**
   * Private, so instances are built only by bind after every lookup succeeded, and no field can be
   * null.
   */
  private ItemReturnPassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chbResident, @NonNull EditText etDepartmentCode,
      @NonNull EditText etDepartmentName, @NonNull EditText etNumber, @NonNull EditText etReleaseDate,
      @NonNull EditText etSeries, @NonNull TextView tvDepartmentCodeCounter,
      @NonNull TextView tvDepartmentCodeHint, @NonNull TextView tvDepartmentNameHint,
      @NonNull TextView tvNumberCounter, @NonNull TextView tvNumberHint,
      @NonNull TextView tvPassport, @NonNull TextView tvReleaseDateHint,
      @NonNull TextView tvSeriesCounter, @NonNull TextView tvSeriesHint) {
    this.rootView = rootView;
    this.chbResident = chbResident;
    this.etDepartmentCode = etDepartmentCode;
    this.etDepartmentName = etDepartmentName;
    this.etNumber = etNumber;
    this.etReleaseDate = etReleaseDate;
    this.etSeries = etSeries;
    this.tvDepartmentCodeCounter = tvDepartmentCodeCounter;
    this.tvDepartmentCodeHint = tvDepartmentCodeHint;
    this.tvDepartmentNameHint = tvDepartmentNameHint;
    this.tvNumberCounter = tvNumberCounter;
    this.tvNumberHint = tvNumberHint;
    this.tvPassport = tvPassport;
    this.tvReleaseDateHint = tvReleaseDateHint;
    this.tvSeriesCounter = tvSeriesCounter;
    this.tvSeriesHint = tvSeriesHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attaching handled by the addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_return_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnPassportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chb_resident;
      // The sequence matters only for error reporting: when several ids are absent, the first one
      // in this order is the one named.
      CheckBox chbResident = ViewBindings.findChildViewById(rootView, id);
      if (chbResident == null) {
        break missingId;
      }

      id = R.id.et_department_code;
      EditText etDepartmentCode = ViewBindings.findChildViewById(rootView, id);
      if (etDepartmentCode == null) {
        break missingId;
      }

      id = R.id.et_department_name;
      EditText etDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (etDepartmentName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_release_date;
      EditText etReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (etReleaseDate == null) {
        break missingId;
      }

      id = R.id.et_series;
      EditText etSeries = ViewBindings.findChildViewById(rootView, id);
      if (etSeries == null) {
        break missingId;
      }

      id = R.id.tv_department_code_counter;
      TextView tvDepartmentCodeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentCodeCounter == null) {
        break missingId;
      }

      id = R.id.tv_department_code_hint;
      TextView tvDepartmentCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_department_name_hint;
      TextView tvDepartmentNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentNameHint == null) {
        break missingId;
      }

      id = R.id.tv_number_counter;
      TextView tvNumberCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCounter == null) {
        break missingId;
      }

      id = R.id.tv_number_hint;
      TextView tvNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_release_date_hint;
      TextView tvReleaseDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDateHint == null) {
        break missingId;
      }

      id = R.id.tv_series_counter;
      TextView tvSeriesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesCounter == null) {
        break missingId;
      }

      id = R.id.tv_series_hint;
      TextView tvSeriesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesHint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemReturnPassportBinding((ConstraintLayout) rootView, chbResident,
          etDepartmentCode, etDepartmentName, etNumber, etReleaseDate, etSeries,
          tvDepartmentCodeCounter, tvDepartmentCodeHint, tvDepartmentNameHint, tvNumberCounter,
          tvNumberHint, tvPassport, tvReleaseDateHint, tvSeriesCounter, tvSeriesHint);
    }
    // Example: if et_number is missing, the checkbox and both department fields have already been
    // found. The break leaves id at R.id.et_number, so the message ends with its name, in the form
    // package:id/et_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
