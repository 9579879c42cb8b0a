/*
 * Holds typed references to the views of the faq_size_chart_item layout, so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind checks each required child by id in a fixed
 * order and builds the holder only when all are present; otherwise it throws, naming the first
 * absent id. The root view is returned by getRoot and is also exposed as questionLayout.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FaqSizeChartItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as questionLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerAnswerText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ConstraintLayout questionLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  private FaqSizeChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAnswerText, @NonNull ImageView expandIcon,
      @NonNull ConstraintLayout questionLayout, @NonNull TextView questionText,
      @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.containerAnswerText = containerAnswerText;
    this.expandIcon = expandIcon;
    this.questionLayout = questionLayout;
    this.questionText = questionText;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to derive layout params for the
   * root, and the view stays detached.
   */
  @NonNull
  public static FaqSizeChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSizeChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself afterwards when asked; parent is still
    // passed so the inflater can create layout params that suit that container.
    View root = inflater.inflate(R.layout.faq_size_chart_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSizeChartItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.containerAnswerText;
      // The lookup is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment rather than yielding null.
      LinearLayout containerAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswerText == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // The question area is the root itself rather than a child, so it needs no lookup or null
      // check; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout questionLayout = (ConstraintLayout) rootView;

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      return new FaqSizeChartItemBinding((ConstraintLayout) rootView, containerAnswerText,
          expandIcon, questionLayout, questionText, vBottomDivider, vTopDivider);
    }
    // Example: if expandIcon is absent, id still holds R.id.expandIcon when the block exits, so
    // the message names that resource and questionText and both dividers are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
