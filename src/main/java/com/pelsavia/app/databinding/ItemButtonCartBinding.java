/*
 * Binds the item_button_cart layout, whose FrameLayout root contains a LoadingButton and a second
 * FrameLayout. bind looks up btn_show and wall by id. buttonPanel is not looked up at all; it is
 * the root itself, so buttonPanel and getRoot() return the same object. The inflate overloads
 * produce the view and hand it to bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class ItemButtonCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final FrameLayout wall;

  private ItemButtonCartBinding(@NonNull FrameLayout rootView, @NonNull LoadingButton btnShow,
      @NonNull FrameLayout buttonPanel, @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.buttonPanel = buttonPanel;
    this.wall = wall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      // No id lookup happens here, because the root view serves as buttonPanel. This step cannot
      // break and does not change id, so a missing wall still reports wall.
      FrameLayout buttonPanel = (FrameLayout) rootView;

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again here. Since the earlier buttonPanel cast has already
      // succeeded by this point, a root of another type throws there, before wall is checked.
      return new ItemButtonCartBinding((FrameLayout) rootView, btnShow, buttonPanel, wall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
