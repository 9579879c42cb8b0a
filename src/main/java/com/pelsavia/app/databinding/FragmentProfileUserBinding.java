/*
 * Gives typed access to the user profile fragment layout, rooted in a ConstraintLayout: a nested
 * loading-container binding, a RecyclerView and a text view. Callers inflate the layout or pass an
 * existing view to bind, which is the only place the fields are resolved; the private constructor
 * just stores what bind found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentProfileUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from another module's binding class, LoadingContainerBinding, built in bind from the
   * child view with id loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  private FragmentProfileUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView profileRv,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.profileRv = profileRv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout are not applied, because the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind runs before profile_rv is looked up, so any failure inside it surfaces
      // ahead of this layout's own later checks.
      LoadingContainerBinding bindloadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.profile_rv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even when all three children exist.
      return new FragmentProfileUserBinding((ConstraintLayout) rootView, bindloadingContainer,
          profileRv, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
