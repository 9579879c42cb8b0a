/*
 * Gives typed access to the layout fragment_user_data_changes: five children under a
 * ConstraintLayout root, one of them an include exposed as a LoadingContainerBinding. inflate
 * builds the tree and always ends in bind. bind resolves the children in order and calls the
 * private constructor only after all of them are found. The first missing child makes bind throw a
 * NullPointerException naming that child's resource.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentUserDataChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * In this layout the view with id linearLayoutCompat3 is a FrameLayout, so use it as a
   * FrameLayout here whatever its name suggests.
   */
  @NonNull
  public final FrameLayout linearLayoutCompat3;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  private FragmentUserDataChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout linearLayoutCompat3,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView profileRv,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.exit = exit;
    this.linearLayoutCompat3 = linearLayoutCompat3;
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
  public static FragmentUserDataChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout params from the root's XML are dropped until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's ConstraintLayout and not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_user_data_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataChangesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: exit, linearLayoutCompat3, loading_container, profile_rv, textView4. id
    // holds the one being checked, so a break reports the earliest missing view.
    missingId: {
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The assignment casts to FrameLayout, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.linearLayoutCompat3;
      FrameLayout linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Wrapped right after the include is found, so any exception from
      // LoadingContainerBinding.bind comes out of this call before profile_rv is checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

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

      // The root is cast to ConstraintLayout only after all five children have been found.
      return new FragmentUserDataChangesBinding((ConstraintLayout) rootView, exit,
          linearLayoutCompat3, binding_loadingContainer, profileRv, textView4);
    }
    // For example, a missing exit icon gives "Missing required view with ID:
    // com.pelsavia.app:id/exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
