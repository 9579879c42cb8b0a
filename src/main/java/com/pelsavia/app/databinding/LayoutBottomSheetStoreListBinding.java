/*
 * Binds the layout_bottom_sheet_store_list layout: a LinearLayoutCompat root exposed both through
 * getRoot and as bottomSheetStoreList, plus two RecyclerViews and three text views found by id.
 * bind checks label_store_list, rv_sort, rv_store, text_price_differences and tv_sort in that
 * fixed order, rewriting id before each lookup. The first null result skips every remaining search
 * and goes to the throw. For example, with rv_sort and tv_sort both absent, the search stops at
 * rv_sort and the message names only rv_sort. Both inflate overloads end in this bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LayoutBottomSheetStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheetStoreList;

  @NonNull
  public final AppCompatTextView labelStoreList;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final AppCompatTextView textPriceDifferences;

  @NonNull
  public final AppCompatTextView tvSort;

  private LayoutBottomSheetStoreListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheetStoreList,
      @NonNull AppCompatTextView labelStoreList, @NonNull RecyclerView rvSort,
      @NonNull RecyclerView rvStore, @NonNull AppCompatTextView textPriceDifferences,
      @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.bottomSheetStoreList = bottomSheetStoreList;
    this.labelStoreList = labelStoreList;
    this.rvSort = rvSort;
    this.rvStore = rvStore;
    this.textPriceDifferences = textPriceDifferences;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root, so bind's cast holds; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetStoreListBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      // Aliases the root rather than looking up a child, so this field cannot cause the missing-id
      // path and always equals getRoot.
      LinearLayoutCompat bottomSheetStoreList = (LinearLayoutCompat) rootView;

      id = R.id.label_store_list;
      AppCompatTextView labelStoreList = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreList == null) {
        break missingId;
      }

      // Reached only when label_store_list exists, so failures from here on name later ids.
      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      // Each later lookup overwrites id, so at the throw it names exactly the child that was not
      // found.
      id = R.id.text_price_differences;
      AppCompatTextView textPriceDifferences = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDifferences == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException once all
      // five children are found.
      return new LayoutBottomSheetStoreListBinding((LinearLayoutCompat) rootView,
          bottomSheetStoreList, labelStoreList, rvSort, rvStore, textPriceDifferences, tvSort);
    }
    // The resource name comes in package:type/entry form, so a missing tv_sort yields "Missing
    // required view with ID: com.pelsavia.app:id/tv_sort".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is an absent child, so callers catching
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
