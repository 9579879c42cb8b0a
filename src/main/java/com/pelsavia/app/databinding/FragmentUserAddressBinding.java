/*
 * Wraps the layout fragment_user_address in typed fields for six children under a ConstraintLayout
 * root, one of them an include exposed as a LoadingContainerBinding. The flow is inflate, then
 * bind, then the private constructor, and every instance goes through bind. bind searches for the
 * children in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that child's resource name. Field names follow the layout's view ids,
 * so renaming an id in the layout changes the field name here.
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
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * Typed as LinearLayoutCompat; the view with id linearLayoutCompat3 in this layout must have
   * that type, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  /**
   * Holds a LoadingContainerBinding wrapped around the included view, not the view itself; that
   * view is reached through this binding.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  private FragmentUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView profileRv,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnShow = btnShow;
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
  public static FragmentUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so that it returns this layout's own root; the
    // attaching below is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order btn_show, exit, linearLayoutCompat3, loading_container, profile_rv,
    // textView4. id is set before each search, so after a break it names the first missing one.
    missingId: {
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The id name is used exactly as it appears in the layout, camel case included, unlike the
      // snake_case ids around it.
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
      // Built as soon as the include is found, before profile_rv and textView4 are checked.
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

      // The cast to ConstraintLayout is done last, once all six children were found; a root of
      // another type throws ClassCastException.
      return new FragmentUserAddressBinding((ConstraintLayout) rootView, btnShow, exit,
          linearLayoutCompat3, binding_loadingContainer, profileRv, textView4);
    }
    // For example, a missing list gives "Missing required view with ID:
    // com.pelsavia.app:id/profile_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
