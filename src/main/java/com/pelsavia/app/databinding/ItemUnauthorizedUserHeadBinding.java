/*
 * Binds the item_unauthorized_user_head layout: a LinearLayoutCompat root holding one
 * LoadingButton found by the btn_authorization id. Inflation ends in bind, which either returns a
 * binding holding that button or throws with the absent id's resource name. ItemUserOpenBinding
 * calls this bind on its included item_authorization view, so the check here also guards that
 * layout.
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
import com.pelsavia.app.custom.loading.LoadingButton;

public final class ItemUnauthorizedUserHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingButton btnAuthorization;

  private ItemUnauthorizedUserHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LoadingButton btnAuthorization) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnauthorizedUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnauthorizedUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns this layout's root, which bind must receive for its cast;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unauthorized_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnauthorizedUserHeadBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_authorization;
      // The search covers descendants of rootView; a null result skips the return and leaves id
      // set to btn_authorization for the error message.
      LoadingButton btnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorization == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemUnauthorizedUserHeadBinding((LinearLayoutCompat) rootView, btnAuthorization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
