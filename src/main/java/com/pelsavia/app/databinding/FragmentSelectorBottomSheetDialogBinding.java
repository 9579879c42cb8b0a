/*
 * Binds the fragment_selector_bottom_sheet_dialog layout, a FrameLayout root holding a
 * RecyclerView and a title TextView. inflate builds the tree and calls bind. bind finds both
 * children by ID and fails with a NullPointerException that names the first one absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentSelectorBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHeight;

  @NonNull
  public final TextView title;

  private FragmentSelectorBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHeight, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvHeight = rvHeight;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selector_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectorBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // rv_height is looked up before title, so if both are missing the message names rv_height.
    missingId: {
      id = R.id.rv_height;
      RecyclerView rvHeight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is some other type.
      return new FragmentSelectorBottomSheetDialogBinding((FrameLayout) rootView, rvHeight, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
