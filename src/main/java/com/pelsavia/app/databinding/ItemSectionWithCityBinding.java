/*
 * Gives typed access to the item_section_with_city layout: a ConstraintLayout root holding an
 * AppCompatImageView (appCompatImageView4), an AppCompatTextView (categoryName) and a TextView
 * (subTitle). inflate builds the layout and passes its root to bind. bind finds the three children
 * by id in a fixed order and either returns the holder or throws with the resource name of the
 * first missing one.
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

public final class ItemSectionWithCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final TextView subTitle;

  private ItemSectionWithCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatTextView categoryName,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.categoryName = categoryName;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionWithCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no layout params are built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionWithCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of parent; attaching by hand needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_with_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionWithCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView4;
      // Only descendants of rootView are searched, and the camelCase id is used as the field name
      // unchanged.
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.sub_title;
      // Lookups run in the order image, category_name, sub_title. If category_name and sub_title
      // are both absent, only category_name is reported. Any TextView subclass is accepted here.
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast after all three children are found; a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new ItemSectionWithCityBinding((ConstraintLayout) rootView, appCompatImageView4,
          categoryName, subTitle);
    }
    // The name has the form package:id/entry, for example ending in id/sub_title when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
