/*
 * Inflates or binds the fragment_conformation_submit_order_dialog layout and gathers its root and
 * five children, two of them as nested bindings, into one immutable object. Control runs from
 * inflate to bind to the private constructor. bind checks ids in the order bt, continue_order,
 * error, title, title_head and stops at the first one that is absent, naming it in the thrown
 * exception.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentConformationSubmitOrderDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind only succeeds when the layout's top element is that class
   * or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemButtonIcoBinding bt;

  @NonNull
  public final Button continueOrder;

  @NonNull
  public final ItemErrorBinding error;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHead;

  private FragmentConformationSubmitOrderDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemButtonIcoBinding bt, @NonNull Button continueOrder,
      @NonNull ItemErrorBinding error, @NonNull TextView title, @NonNull TextView titleHead) {
    this.rootView = rootView;
    this.bt = bt;
    this.continueOrder = continueOrder;
    this.error = error;
    this.title = title;
    this.titleHead = titleHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConformationSubmitOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConformationSubmitOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the addView below does it, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_conformation_submit_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConformationSubmitOrderDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.bt;
      View bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }
      // Binding bt right after its lookup means an exception from ItemButtonIcoBinding.bind
      // surfaces before continue_order and the later ids are even checked.
      ItemButtonIcoBinding binding_bt = ItemButtonIcoBinding.bind(bt);

      id = R.id.continue_order;
      Button continueOrder = ViewBindings.findChildViewById(rootView, id);
      if (continueOrder == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ItemErrorBinding binding_error = ItemErrorBinding.bind(error);

      // Example: if only title is absent, id holds R.id.title when the block is left, so the
      // message ends with that id's full resource name, of the form package:id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_head;
      TextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      return new FragmentConformationSubmitOrderDialogBinding((LinearLayoutCompat) rootView,
          binding_bt, continueOrder, binding_error, title, titleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
