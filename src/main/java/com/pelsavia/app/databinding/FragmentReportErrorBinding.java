/*
 * Gives the report-error layout a typed wrapper whose final fields point at its text input, close
 * icon, loading button and four text views. inflate turns the layout resource into a view tree and
 * optionally adds it to a parent, then always delegates to bind. bind finds each required view by
 * id, one after another, and returns a binding only when all seven are present. Otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

/**
 * Created only inside bind through the private constructor, so any instance holds views that all
 * belong to one inflated tree rooted at a ConstraintLayout.
 */
public final class FragmentReportErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReportError;

  @NonNull
  public final AppCompatImageView ivCloseReportError;

  @NonNull
  public final LoadingButton lbReportError;

  @NonNull
  public final TextView tvCloseReportError;

  @NonNull
  public final TextView tvHeaderReportError;

  @NonNull
  public final TextView tvTextReportError;

  @NonNull
  public final TextView tvTitleReportError;

  private FragmentReportErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReportError, @NonNull AppCompatImageView ivCloseReportError,
      @NonNull LoadingButton lbReportError, @NonNull TextView tvCloseReportError,
      @NonNull TextView tvHeaderReportError, @NonNull TextView tvTextReportError,
      @NonNull TextView tvTitleReportError) {
    this.rootView = rootView;
    this.etReportError = etReportError;
    this.ivCloseReportError = ivCloseReportError;
    this.lbReportError = lbReportError;
    this.tvCloseReportError = tvCloseReportError;
    this.tvHeaderReportError = tvHeaderReportError;
    this.tvTextReportError = tvTextReportError;
    this.tvTitleReportError = tvTitleReportError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. If both et_report_error and
    // lb_report_error are missing, the error names et_report_error, because the first failed
    // lookup breaks out of the block.
    missingId: {
      id = R.id.et_report_error;
      AppCompatEditText etReportError = ViewBindings.findChildViewById(rootView, id);
      if (etReportError == null) {
        break missingId;
      }

      id = R.id.iv_close_report_error;
      AppCompatImageView ivCloseReportError = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReportError == null) {
        break missingId;
      }

      id = R.id.lb_report_error;
      LoadingButton lbReportError = ViewBindings.findChildViewById(rootView, id);
      if (lbReportError == null) {
        break missingId;
      }

      id = R.id.tv_close_report_error;
      TextView tvCloseReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseReportError == null) {
        break missingId;
      }

      id = R.id.tv_header_report_error;
      TextView tvHeaderReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderReportError == null) {
        break missingId;
      }

      id = R.id.tv_text_report_error;
      TextView tvTextReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReportError == null) {
        break missingId;
      }

      id = R.id.tv_title_report_error;
      TextView tvTitleReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReportError == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentReportErrorBinding((ConstraintLayout) rootView, etReportError,
          ivCloseReportError, lbReportError, tvCloseReportError, tvHeaderReportError,
          tvTextReportError, tvTitleReportError);
    }
    // Only reached after a break; the id left in id is turned into its resource name so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
