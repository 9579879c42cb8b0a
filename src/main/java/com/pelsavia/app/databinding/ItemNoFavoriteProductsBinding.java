/*
 * Wraps the empty-favourites layout, exposing its ConstraintLayout root, an authorization
 * LoadingButton, an image and two text views as typed fields. Inflating goes through bind, which
 * looks up the four children by id in a fixed order. It returns a binding only when all four are
 * found; otherwise it throws a NullPointerException naming the first id that is missing.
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

public final class ItemNoFavoriteProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnAuthorization;

  @NonNull
  public final ImageView noFavoriteImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private ItemNoFavoriteProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnAuthorization, @NonNull ImageView noFavoriteImage,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
    this.noFavoriteImage = noFavoriteImage;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root pick up layout params from it; the
    // manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.item_no_favorite_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFavoriteProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as btn_authorization, no_favorite_image, title, title2, and the first null ends
    // the block. If both title and title2 are absent, the message names title.
    missingId: {
      id = R.id.btn_authorization;
      // The lookup result is cast to the local's declared type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      LoadingButton btnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorization == null) {
        break missingId;
      }

      id = R.id.no_favorite_image;
      ImageView noFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemNoFavoriteProductsBinding((ConstraintLayout) rootView, btnAuthorization,
          noFavoriteImage, title, title2);
    }
    // getResourceName gives the id in package:type/entry form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
