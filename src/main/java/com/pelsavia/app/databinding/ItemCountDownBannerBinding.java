/*
 * Binds item_count_down_banner, a LinearLayout root holding the date and description text views.
 * Inflation and direct binding meet in bind, which first takes the root itself as the banner field
 * and then resolves the two children in order. It throws with the first missing id's name instead
 * of returning a partial holder.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemCountDownBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the root carries the banner id.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  private ItemCountDownBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull TextView date, @NonNull TextView description) {
    this.rootView = rootView;
    this.banner = banner;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDownBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDownBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_count_down_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDownBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout banner = (LinearLayout) rootView;

    int id;
    // id tracks the lookup under way, so if date is present but description is absent, the break
    // leaves id equal to R.id.description and the message names that view.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Both children were found by this point, so all fields are non-null.
      return new ItemCountDownBannerBinding((LinearLayout) rootView, banner, date, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
