/*
 * Binds the fragment_card_created_bottom_sheet layout: inflate builds the views, and bind resolves
 * the loading button, the close image and the two card-registered text views by id into final
 * fields. Construction goes only through bind. bind either returns an instance with every field
 * set or throws with the resource name of the first absent view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

/**
 * No included-layout binding here; each field is a plain view found below the ConstraintLayout
 * root.
 */
public final class FragmentCardCreatedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCardRegistered;

  @NonNull
  public final TextView tvCardRegisteredDescription;

  private FragmentCardCreatedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnOk, @NonNull ImageView ivClose,
      @NonNull TextView tvCardRegistered, @NonNull TextView tvCardRegisteredDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvCardRegistered = tvCardRegistered;
    this.tvCardRegisteredDescription = tvCardRegisteredDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCreatedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardCreatedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for; the manual addView below then attaches
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_card_created_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCreatedBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are tried in the order btn_ok, iv_close, tv_card_registered,
      // tv_card_registered_description, so if btn_ok and iv_close are both absent the exception
      // names btn_ok.
      id = R.id.btn_ok;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_card_registered;
      TextView tvCardRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRegistered == null) {
        break missingId;
      }

      id = R.id.tv_card_registered_description;
      TextView tvCardRegisteredDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRegisteredDescription == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new FragmentCardCreatedBottomSheetBinding((ConstraintLayout) rootView, btnOk, ivClose,
          tvCardRegistered, tvCardRegisteredDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
