/*
 * Maps the purchase return layout, rooted in a FrameLayout, to a nested cart-button binding, an
 * exit image, an inner FrameLayout, a ConstraintLayout, a nested loading-container binding and a
 * RecyclerView. inflate creates the view tree and bind resolves it, looking up six ids in order
 * and wrapping two of the children in their own binding classes. The first id not found stops bind
 * with a NullPointerException naming that id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentPurchaseReturnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding made by ItemButtonCartBinding.bind from the child with id bt.
   */
  @NonNull
  public final ItemButtonCartBinding bt;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * The view at id linearLayoutCompat must be a ConstraintLayout, because bind casts it to that
   * class.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvPurchaseReturn;

  private FragmentPurchaseReturnBinding(@NonNull FrameLayout rootView,
      @NonNull ItemButtonCartBinding bt, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout frameLayout5, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvPurchaseReturn) {
    this.rootView = rootView;
    this.bt = bt;
    this.exit = exit;
    this.frameLayout5 = frameLayout5;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.rvPurchaseReturn = rvPurchaseReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself, which bind needs; attaching,
    // when asked for, happens through parent.addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReturnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.bt;
      View bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }
      // Bound right after the null check and before exit is looked up, so this nested binding is
      // built even if a later id turns out to be missing.
      ItemButtonCartBinding binddt = ItemButtonCartBinding.bind(bt);

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // loading_container is fetched as a plain View because only its nested binding is stored.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding bindloadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_purchase_return;
      RecyclerView rvPurchaseReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseReturn == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new FragmentPurchaseReturnBinding((FrameLayout) rootView, binddt, exit, frameLayout5,
          linearLayoutCompat, bindloadingContainer, rvPurchaseReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
