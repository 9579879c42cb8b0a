/*
 * Gives typed access to the item_section layout: a ConstraintLayout root holding an
 * AppCompatImageView, four text views (categoryName, description, halfTitle, subTitle) and a
 * nested ConstraintLayout (container). inflate builds the layout and passes its root to bind. bind
 * looks up the six children in a fixed order and either returns a holder with all of them or
 * throws with the resource name of the first id it could not find.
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

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView halfTitle;

  /**
   * subTitle is typed as a plain TextView, so any TextView subclass carrying the sub_title id
   * satisfies the lookup.
   */
  @NonNull
  public final TextView subTitle;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatTextView categoryName,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView halfTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.categoryName = categoryName;
    this.container = container;
    this.description = description;
    this.halfTitle = halfTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the layout root that bind casts.
    // Attaching it by hand needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView4;
      // The id appCompatImageView4 keeps its camelCase spelling, so the field name matches it
      // unchanged. The other ids are converted from snake_case.
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.container;
      // Only views below rootView are searched, so container is a nested ConstraintLayout and
      // never the root itself.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The order is appCompatImageView4, category_name, container, description, half_title,
      // sub_title. If description and half_title are both absent, the search stops at description
      // and reports only that id.
      id = R.id.half_title;
      AppCompatTextView halfTitle = ViewBindings.findChildViewById(rootView, id);
      if (halfTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new ItemSectionBinding((ConstraintLayout) rootView, appCompatImageView4, categoryName,
          container, description, halfTitle, subTitle);
    }
    // The name has the form package:id/entry, for example ending in id/half_title when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
