/*
 * Gives callers typed references to four views of a layout with a ConstraintLayout root: a
 * LoadingButton, an image view, a FrameLayout and a RecyclerView. inflate builds the tree, bind
 * looks up each view by id, and the private constructor stores them. A missing view makes bind
 * throw with the name of the first id it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnSend;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final RecyclerView rvFields;

  /**
   * Reachable only through bind, so every argument has already been found and none is null.
   */
  private FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnSend,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout4,
      @NonNull RecyclerView rvFields) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.rvFields = rvFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached and the root is added to parent afterwards, so bind receives the
   * ConstraintLayout; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be named in the exception.
    int id;
    // The ids mix styles, with btnSend and frameLayout4 in camelCase and rv_fields in underscores;
    // each must match the layout exactly, or its lookup fails and the block is left with that id.
    missingId: {
      id = R.id.btnSend;
      LoadingButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReviewBinding((ConstraintLayout) rootView, btnSend, exit, frameLayout4,
          rvFields);
    }
    // Names the first id that was not found, using its full resource name, before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
