/*
 * Binds the item_user_open layout: a LinearLayoutCompat root with an included item_authorization
 * view, which is itself bound as an ItemUnauthorizedUserHeadBinding. bind first finds the include
 * by id, then hands it to the nested bind, so a valid result carries the inner btnAuthorization
 * through itemAuthorization. Failures can come from either level, each naming its own missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemUserOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemUnauthorizedUserHeadBinding itemAuthorization;

  private ItemUserOpenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemUnauthorizedUserHeadBinding itemAuthorization) {
    this.rootView = rootView;
    this.itemAuthorization = itemAuthorization;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, must reach bind so its LinearLayoutCompat cast holds.
    View root = inflater.inflate(R.layout.item_user_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOpenBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_authorization;
      // Fetched as a plain View because its typed children are resolved by the nested binding
      // class.
      View itemAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorization == null) {
        break missingId;
      }
      // If the included view lacks btn_authorization, this nested call throws its own
      // NullPointerException naming btn_authorization, not item_authorization.
      ItemUnauthorizedUserHeadBinding binding_itemAuthorization = ItemUnauthorizedUserHeadBinding.bind(itemAuthorization);

      return new ItemUserOpenBinding((LinearLayoutCompat) rootView, binding_itemAuthorization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
