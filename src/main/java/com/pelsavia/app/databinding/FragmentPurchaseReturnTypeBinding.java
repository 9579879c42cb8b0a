/*
 * Collects the views of the purchase return type layout, rooted in a FrameLayout: two buttons, an
 * exit image, a LinearLayoutCompat, a nested loading-container binding and a ScrollView.
 * Construction goes through inflate or bind only. bind checks six ids one after another and either
 * returns a binding with every looked-up view in place or throws naming the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentPurchaseReturnTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * defect and no are both plain Button views, told apart only by their ids.
   */
  @NonNull
  public final Button defect;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * The field name matches the one in FragmentPurchaseReturnBinding, but here bind casts the view
   * at id linearLayoutCompat to LinearLayoutCompat rather than ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final Button no;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentPurchaseReturnTypeBinding(@NonNull FrameLayout rootView,
      @NonNull Button defect, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull Button no,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.defect = defect;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.no = no;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_purchase_return_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseReturnTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.defect;
      Button defect = ViewBindings.findChildViewById(rootView, id);
      if (defect == null) {
        break missingId;
      }

      // R.id.exit also appears in the purchase return layout, but findChildViewById only searches
      // under rootView, so a view with the same id elsewhere is not picked up.
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // LoadingContainerBinding.bind is handed the child found at loading_container, and its
      // result, not the view, is kept.
      LoadingContainerBinding bindloadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      return new FragmentPurchaseReturnTypeBinding((FrameLayout) rootView, defect, exit,
          linearLayoutCompat, bindloadingContainer, no, scrollView2);
    }
    // For example, if defect, exit and linearLayoutCompat are found but loading_container is not,
    // the message names loading_container, and no and scrollView2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
