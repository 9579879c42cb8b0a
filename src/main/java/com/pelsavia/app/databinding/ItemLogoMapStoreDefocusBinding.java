/*
 * Binds the item_logo_map_store_defocus layout, whose only view is its AppCompatImageView root;
 * bind casts the root and exposes it both through getRoot() and as ico.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemLogoMapStoreDefocusBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ico;

  private ItemLogoMapStoreDefocusBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ico) {
    this.rootView = rootView;
    this.ico = ico;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoMapStoreDefocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the image view's layout_ attributes are not turned into LayoutParams
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoMapStoreDefocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo_map_store_defocus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoMapStoreDefocusBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from producing a
    // binding whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById here: ico is the root, unlike the focus variant of this layout, where
    // ico is a child of a LinearLayout.
    AppCompatImageView ico = (AppCompatImageView) rootView;

    return new ItemLogoMapStoreDefocusBinding((AppCompatImageView) rootView, ico);
  }
}
