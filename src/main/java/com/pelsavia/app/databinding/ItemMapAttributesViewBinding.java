/*
 * Gives typed access to the views of the item_map_attributes_view layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID, wraps the two bottom-sheet children in their own binding classes, and
 * hands everything to the private constructor. All fields are final, so a binding keeps pointing
 * at the same views for as long as it is held. If any required ID is absent, bind throws instead
 * of returning a partial binding.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemMapAttributesViewBinding implements ViewBinding {
  /**
   * The very view handed to bind; getRoot returns it, so callers reach the root only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding, built from the child with ID bottom_sheet_store_card by
   * that class's own bind.
   */
  @NonNull
  public final LayoutBottomSheetStoreCardBinding bottomSheetStoreCard;

  @NonNull
  public final LayoutBottomSheetStoreListBinding bottomSheetStoreList;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * A ConstraintLayout Group, so a visibility change made through it reaches every view the Group
   * references in the XML.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayoutCompat groupButton;

  @NonNull
  public final View headerBg;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final FrameLayout searchPanel;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatImageView zoomIn;

  @NonNull
  public final AppCompatImageView zoomOut;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ItemMapAttributesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomSheetStoreCardBinding bottomSheetStoreCard,
      @NonNull LayoutBottomSheetStoreListBinding bottomSheetStoreList,
      @NonNull AppCompatImageView exit, @NonNull Group group,
      @NonNull LinearLayoutCompat groupButton, @NonNull View headerBg,
      @NonNull AppCompatImageView location, @NonNull RecyclerView rvSort,
      @NonNull FrameLayout searchPanel, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatImageView zoomIn, @NonNull AppCompatImageView zoomOut) {
    this.rootView = rootView;
    this.bottomSheetStoreCard = bottomSheetStoreCard;
    this.bottomSheetStoreList = bottomSheetStoreList;
    this.exit = exit;
    this.group = group;
    this.groupButton = groupButton;
    this.headerBg = headerBg;
    this.location = location;
    this.rvSort = rvSort;
    this.searchPanel = searchPanel;
    this.tvSearch = tvSearch;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent supplies layout params and the new root
   * stays detached.
   */
  @NonNull
  public static ItemMapAttributesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a parent only supplies layout params; the root
   * is attached afterwards by addView. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static ItemMapAttributesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_attributes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one that is absent. The
   * lookups search the views below rootView. rootView itself must be a ConstraintLayout, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemMapAttributesViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    missingId: {
      // The two sheet checks use nested ifs rather than break. A null at either one falls straight
      // out of the block with id still naming that sheet, so the error it reports is the same.
      id = R.id.bottom_sheet_store_card;
      View bottomSheetStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStoreCard != null) {
        // The card is wrapped here, before any later lookup, so whatever
        // LayoutBottomSheetStoreCardBinding.bind does with its own children happens before exit
        // and the rest are checked.
        LayoutBottomSheetStoreCardBinding binding_bottomSheetStoreCard = LayoutBottomSheetStoreCardBinding.bind(bottomSheetStoreCard);
        id = R.id.bottom_sheet_store_list;
        View bottomSheetStoreList = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetStoreList != null) {
          LayoutBottomSheetStoreListBinding binding_bottomSheetStoreList = LayoutBottomSheetStoreListBinding.bind(bottomSheetStoreList);
          id = R.id.exit;
          AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
          if (exit == null) {
            break missingId;
          }

          id = R.id.group;
          Group group = ViewBindings.findChildViewById(rootView, id);
          if (group == null) {
            break missingId;
          }

          id = R.id.group_button;
          LinearLayoutCompat groupButton = ViewBindings.findChildViewById(rootView, id);
          if (groupButton == null) {
            break missingId;
          }

          id = R.id.header_bg;
          View headerBg = ViewBindings.findChildViewById(rootView, id);
          if (headerBg == null) {
            break missingId;
          }

          id = R.id.location;
          AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
          if (location == null) {
            break missingId;
          }

          id = R.id.rv_sort;
          RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
          if (rvSort == null) {
            break missingId;
          }

          id = R.id.search_panel;
          FrameLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
          if (searchPanel == null) {
            break missingId;
          }

          id = R.id.tv_search;
          AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
          if (tvSearch == null) {
            break missingId;
          }

          id = R.id.zoom_in;
          AppCompatImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
          if (zoomIn == null) {
            break missingId;
          }

          id = R.id.zoom_out;
          AppCompatImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
          if (zoomOut == null) {
            break missingId;
          }

          // Reached only when all twelve lookups succeeded, counting the two sheets.
          return new ItemMapAttributesViewBinding((ConstraintLayout) rootView,
              binding_bottomSheetStoreCard, binding_bottomSheetStoreList, exit, group, groupButton,
              headerBg, location, rvSort, searchPanel, tvSearch, zoomIn, zoomOut);
        }
      }
    }
    // id still holds the last value assigned, which is the ID whose lookup failed. getResourceName
    // renders it as package:type/entry; a missing zoom_out, for example, reports
    // com.pelsavia.app:id/zoom_out.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that does not match this binding as a NullPointerException carrying
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
