/*
 * Binds the fragment_change_password layout to its continue button, exit image, password input and
 * loading container binding; the root here is a FrameLayout rather than a ConstraintLayout.
 * inflate builds the tree, and bind resolves the four ids in order. bind returns a filled instance
 * or throws with the name of the first absent view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * This FrameLayout type must match the layout root, since bind casts rootView to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Exposed as TextInputEditText; reading or checking its text is left to the caller.
   */
  @NonNull
  public final TextInputEditText password;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull AppCompatImageView exit,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextInputEditText password) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.exit = exit;
    this.loadingContainer = loadingContainer;
    this.password = password;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent, and the parent
    // still gives layout params. When attachToParent is true, the manual addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With btn_continue and password both missing, only btn_continue is reported, because the
      // lookups stop at the first null.
      id = R.id.btn_continue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainerBinding = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the FrameLayout cast fails for a root of another
      // type.
      return new FragmentChangePasswordBinding((FrameLayout) rootView, btnContinue, exit,
          loadingContainerBinding, password);
    }
    // Resource name lookup gives a readable id in the message, e.g.
    // com.pelsavia.app:id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
