/*
 * Gives typed access to the item_search_products_section_header layout: a LinearLayout root
 * holding two AppCompatTextView children, sectionTitleText and selectedMap. inflate builds the
 * layout and passes its root to bind. bind finds both text views by id in a fixed order and either
 * returns the holder or throws with the resource name of the first one it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSearchProductsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  @NonNull
  public final AppCompatTextView selectedMap;

  private ItemSearchProductsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView sectionTitleText, @NonNull AppCompatTextView selectedMap) {
    this.rootView = rootView;
    this.sectionTitleText = sectionTitleText;
    this.selectedMap = selectedMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not parent; the manual addView needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_products_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductsSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.section_title_text;
      // Only descendants of rootView are searched. If both text views are missing, the search
      // stops here, and section_title_text is the one reported.
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.selected_map;
      // selectedMap has the same class as sectionTitleText, so only the id selected_map tells the
      // two apart.
      AppCompatTextView selectedMap = ViewBindings.findChildViewById(rootView, id);
      if (selectedMap == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemSearchProductsSectionHeaderBinding((LinearLayout) rootView, sectionTitleText,
          selectedMap);
    }
    // The name has the form package:id/entry, for example ending in id/selected_map when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
