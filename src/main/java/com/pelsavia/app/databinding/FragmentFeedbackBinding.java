/*
 * Gives typed, final references to the views of the fragment_feedback layout, rooted in a
 * ConstraintLayout. inflate builds the tree and hands the root to bind. bind finds four required
 * children in order and throws naming the first one missing. It wraps the view under
 * loading_container in its own LoadingContainerBinding. A returned binding therefore has every
 * field set.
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
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * Nested binding around the view found under loading_container, not that view.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvFields;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout4,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvFields) {
    this.rootView = rootView;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.loadingContainer = loadingContainer;
    this.rvFields = rvFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exit;
      // Searches below rootView only. A null ends the block with id equal to R.id.exit.
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, exit, frameLayout4,
          binding_loadingContainer, rvFields);
    }
    // id is the failed lookup's id, made readable by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
