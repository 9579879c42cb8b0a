/*
 * Binds item_delete_cart_product, a ConstraintLayout root with a delimiter view, a product image,
 * a product name text and a restore text. Both inflate overloads pass the inflated root to bind,
 * which reads the root as container and then finds the four children by id in a fixed order. Only
 * when every lookup succeeds does it build the holder; otherwise it throws, naming the first id
 * not found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemDeleteCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since the root is the container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productNameText;

  /**
   * Each lookup result is assigned to a local of the field's type, so a view of another class
   * under that id raises ClassCastException inside bind.
   */
  @NonNull
  public final TextView restore;

  private ItemDeleteCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View delimiter,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull TextView restore) {
    this.rootView = rootView;
    this.container = container;
    this.delimiter = delimiter;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.restore = restore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteCartProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // For example, a layout holding delimiter and product_image but no product_name_text breaks
    // out with id set to R.id.product_name_text. In that case restore is never looked up, and the
    // message names product_name_text.
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // All four children exist here, so the holder is never partly filled.
      return new ItemDeleteCartProductBinding((ConstraintLayout) rootView, container, delimiter,
          productImage, productNameText, restore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
