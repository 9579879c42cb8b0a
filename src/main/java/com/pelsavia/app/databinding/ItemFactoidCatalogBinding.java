/*
 * Holds typed references to the factoid_image and factoid_text views of the item_factoid_catalog
 * layout, whose root is a MaterialCardView. inflate builds the layout without attaching and passes
 * the root to bind, which finds both children in turn and throws naming the first one absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemFactoidCatalogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView factoidImage;

  @NonNull
  public final AppCompatTextView factoidText;

  private ItemFactoidCatalogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView factoidImage, @NonNull AppCompatTextView factoidText) {
    this.rootView = rootView;
    this.factoidImage = factoidImage;
    this.factoidText = factoidText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactoidCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoidCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so root is the card itself; when attachToParent
    // is true, parent must be non-null and root is added to it below.
    View root = inflater.inflate(R.layout.item_factoid_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoidCatalogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.factoid_image;
      AppCompatImageView factoidImage = ViewBindings.findChildViewById(rootView, id);
      if (factoidImage == null) {
        break missingId;
      }

      // This is reached only after factoid_image was found, so a failure here always names
      // factoid_text.
      id = R.id.factoid_text;
      AppCompatTextView factoidText = ViewBindings.findChildViewById(rootView, id);
      if (factoidText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ItemFactoidCatalogBinding((MaterialCardView) rootView, factoidImage, factoidText);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
