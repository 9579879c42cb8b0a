/*
 * Binds the item_app_description layout, a LinearLayoutCompat with three TextViews for
 * tv_app_version, tv_copyright and tv_update_available. bind resolves them in that order and
 * builds the instance only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id. inflate delegates to bind after inflating.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAppDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Required like the other two; bind has no optional lookups, so every id must exist in the
   * layout.
   */
  @NonNull
  public final TextView tvUpdateAvailable;

  private ItemAppDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCopyright,
      @NonNull TextView tvUpdateAvailable) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvUpdateAvailable = tvUpdateAvailable;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it. The parent is
   * also given to the inflater so the root gets layout params that match that container.
   */
  @NonNull
  public static ItemAppDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_update_available;
      TextView tvUpdateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAvailable == null) {
        break missingId;
      }

      return new ItemAppDescriptionBinding((LinearLayoutCompat) rootView, tvAppVersion, tvCopyright,
          tvUpdateAvailable);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
