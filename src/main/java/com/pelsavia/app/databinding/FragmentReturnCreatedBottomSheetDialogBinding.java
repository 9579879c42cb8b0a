/*
 * Binds the return-created bottom sheet layout, whose only required child is one loading button,
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which returns
 * the binding or throws naming btn_ok if that button is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentReturnCreatedBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnOk;

  private FragmentReturnCreatedBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnCreatedBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnCreatedBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_created_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnCreatedBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean btn_ok was not found.
    missingId: {
      id = R.id.btn_ok;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentReturnCreatedBottomSheetDialogBinding((LinearLayout) rootView, btnOk);
    }
    // The missing id is turned into its resource name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
