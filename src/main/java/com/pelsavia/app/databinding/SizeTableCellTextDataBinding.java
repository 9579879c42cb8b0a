/*
 * Binds the size_table_cell_text_data layout, one table cell: a ConstraintLayout root with a data
 * text view and four edge dividers. inflate creates the view tree and hands it to bind. bind looks
 * up the five children in a fixed order and returns a binding with all of them set, or throws
 * naming the first id it cannot find. The root is cast to ConstraintLayout only after every lookup
 * succeeds.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class SizeTableCellTextDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDataCell;

  /**
   * The four divider fields are plain Views; the binding gives them no type beyond View.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightDivider;

  @NonNull
  public final View viewTopDivider;

  private SizeTableCellTextDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDataCell, @NonNull View viewBottomDivider,
      @NonNull View viewLeftDivider, @NonNull View viewRightDivider,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.textDataCell = textDataCell;
    this.viewBottomDivider = viewBottomDivider;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightDivider = viewRightDivider;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeTableCellTextDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeTableCellTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.size_table_cell_text_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeTableCellTextDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the order text_data_cell, bottom, left, right, top. If the left and top
    // dividers are both absent, the error names view_left_divider.
    missingId: {
      id = R.id.text_data_cell;
      TextView textDataCell = ViewBindings.findChildViewById(rootView, id);
      if (textDataCell == null) {
        break missingId;
      }

      // SizeTableBottomSheetBinding also uses the view_bottom_divider id, but each lookup searches
      // only within its own root, so the two layouts do not interfere.
      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_left_divider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.view_right_divider;
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new SizeTableCellTextDataBinding((ConstraintLayout) rootView, textDataCell,
          viewBottomDivider, viewLeftDivider, viewRightDivider, viewTopDivider);
    }
    // getResourceName converts the failed id into its package:type/name form, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
