/*
 * Binds the views of the item_information_store layout into typed final fields, so callers reach
 * its buttons, text views, barrier and plain views without repeated lookups. Both inflate
 * overloads end in bind, which is also the entry point when the layout was inflated elsewhere.
 * bind looks up each of the fourteen child ids in turn under rootView and constructs the binding
 * only once every one is found. The first id that has no view is turned into its resource name and
 * reported in a NullPointerException, so a caller gets either a complete binding or none.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemInformationStoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button brandsButton;

  @NonNull
  public final AppCompatTextView contacts;

  /**
   * A Barrier is a layout helper rather than visible content, yet bind still treats a missing
   * filters_barrier id as fatal, like any other view.
   */
  @NonNull
  public final Barrier filtersBarrier;

  @NonNull
  public final AppCompatTextView paymentUponReceipt;

  @NonNull
  public final Button route;

  @NonNull
  public final AppCompatTextView services;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView titleContacts;

  @NonNull
  public final AppCompatTextView titleServices;

  @NonNull
  public final AppCompatTextView titleTime;

  /**
   * Typed as plain View, so callers get only base View methods without casting; view1, view2 and
   * view3 are looked up under the ids view_1, view_2 and view3 respectively.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final AppCompatTextView withoutFittingRoom;

  private ItemInformationStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button brandsButton, @NonNull AppCompatTextView contacts,
      @NonNull Barrier filtersBarrier, @NonNull AppCompatTextView paymentUponReceipt,
      @NonNull Button route, @NonNull AppCompatTextView services, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView titleContacts, @NonNull AppCompatTextView titleServices,
      @NonNull AppCompatTextView titleTime, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull AppCompatTextView withoutFittingRoom) {
    this.rootView = rootView;
    this.brandsButton = brandsButton;
    this.contacts = contacts;
    this.filtersBarrier = filtersBarrier;
    this.paymentUponReceipt = paymentUponReceipt;
    this.route = route;
    this.services = services;
    this.time = time;
    this.titleContacts = titleContacts;
    this.titleServices = titleServices;
    this.titleTime = titleTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.withoutFittingRoom = withoutFittingRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams at inflation,
    // so whoever adds the view later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than the
    // parent; a non-null parent still lets it build matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_information_store, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each lookup sets id before searching, so the order below fixes which id is reported when
    // several are missing; for example, if contacts exists but filters_barrier does not, id holds
    // R.id.filters_barrier and none of the later lookups run.
    missingId: {
      id = R.id.brandsButton;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when nothing matches, which is what lets these null checks drive the labeled
      // break.
      Button brandsButton = ViewBindings.findChildViewById(rootView, id);
      if (brandsButton == null) {
        break missingId;
      }

      id = R.id.contacts;
      AppCompatTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.filters_barrier;
      Barrier filtersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (filtersBarrier == null) {
        break missingId;
      }

      id = R.id.payment_upon_receipt;
      AppCompatTextView paymentUponReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentUponReceipt == null) {
        break missingId;
      }

      id = R.id.route;
      Button route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.services;
      AppCompatTextView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_contacts;
      AppCompatTextView titleContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleContacts == null) {
        break missingId;
      }

      id = R.id.title_services;
      AppCompatTextView titleServices = ViewBindings.findChildViewById(rootView, id);
      if (titleServices == null) {
        break missingId;
      }

      id = R.id.title_time;
      AppCompatTextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.without_fitting_room;
      AppCompatTextView withoutFittingRoom = ViewBindings.findChildViewById(rootView, id);
      if (withoutFittingRoom == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast makes a root of any other type
      // fail with ClassCastException instead of the missing-view error.
      return new ItemInformationStoreBinding((ConstraintLayout) rootView, brandsButton, contacts,
          filtersBarrier, paymentUponReceipt, route, services, time, titleContacts, titleServices,
          titleTime, view1, view2, view3, withoutFittingRoom);
    }
    // Converts the numeric id into its full resource name so the message names the layout element
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
