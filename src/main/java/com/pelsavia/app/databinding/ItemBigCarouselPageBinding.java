/*
 * Wraps item_big_carousel_page, a page whose LinearLayoutCompat root holds a card, an image and a
 * title. Both inflate overloads end in bind. bind looks up the three children in the order body,
 * image, title, and it stops at the first one that is absent, reporting its resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemBigCarouselPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the availability item, body here is a child CardView found by id, not the root.
   */
  @NonNull
  public final CardView body;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  private ItemBigCarouselPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView body, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives the item layout params sized for
    // that parent; addView below is what actually adds it.
    View root = inflater.inflate(R.layout.item_big_carousel_page, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCarouselPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, if image is absent, id equals R.id.image and the body already found is discarded.
    missingId: {
      id = R.id.body;
      CardView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root type shows up
      // as a ClassCastException only when every child exists.
      return new ItemBigCarouselPageBinding((LinearLayoutCompat) rootView, body, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
