/*
 * Holds typed references to the views of the fragment_user_information layout: an exit icon, a
 * container, a RecyclerView, a text view and an included loading container. bind resolves the five
 * children in order and builds the object, and the inflate methods end in bind. Only
 * loadingContainer is a nested binding, so the included layout is bound as part of the same call.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * Typed as LinearLayoutCompat for this layout, while the same id name is a FrameLayout in the
   * two fragment layouts above; the binding of each layout sets the type.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat linearLayoutCompat3,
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
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, and a true
    // flag with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find. If only profile_rv is absent, exit, linearLayoutCompat3
   * and loading_container have already been resolved and the exception names profile_rv.
   */
  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Binding the include here means its own lookups run before profile_rv and textView4 are
      // checked.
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

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown after
      // all lookups succeed.
      return new FragmentUserInformationBinding((ConstraintLayout) rootView, exit,
          linearLayoutCompat3, binding_loadingContainer, profileRv, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
