/*
 * Binds the item_product_details_characteristic_container layout: a text view labelled as an
 * expand control and two RecyclerViews under a LinearLayout top view. bind only locates these
 * views and sets no adapters or listeners, so that wiring is left to the caller. Creation goes
 * through inflate or bind, and bind throws NullPointerException naming the first ID it cannot
 * resolve.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsCharacteristicContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpandChar;

  /**
   * A bare RecyclerView, just as found in the layout; it has no adapter until the code using this
   * binding sets one.
   */
  @NonNull
  public final RecyclerView rvChar;

  @NonNull
  public final RecyclerView rvContent;

  private ItemProductDetailsCharacteristicContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExpandChar, @NonNull RecyclerView rvChar,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnExpandChar = btnExpandChar;
    this.rvChar = rvChar;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsCharacteristicContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsCharacteristicContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_product_details_characteristic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsCharacteristicContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_expand_char;
      TextView btnExpandChar = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandChar == null) {
        break missingId;
      }

      // The two RecyclerViews must carry distinct IDs; rv_char is checked before rv_content, so it
      // is the one reported when both are absent.
      id = R.id.rv_char;
      RecyclerView rvChar = ViewBindings.findChildViewById(rootView, id);
      if (rvChar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ItemProductDetailsCharacteristicContainerBinding((LinearLayout) rootView,
          btnExpandChar, rvChar, rvContent);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
