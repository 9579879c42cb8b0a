/*
 * Exposes the range filter layout, rooted in a ConstraintLayout, as a reset text view, a close
 * image, a LoadingButton and a RecyclerView. inflate builds the view tree and passes it to bind,
 * which resolves the four children in turn and throws at the first one missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentRangeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view at btn_reset only has to be a TextView or one of its
   * subclasses, such as Button, for bind's cast to succeed.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingButton lbDone;

  @NonNull
  public final RecyclerView rvRangeItem;

  private FragmentRangeFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset,
      @NonNull ImageView ivClose, @NonNull LoadingButton lbDone,
      @NonNull RecyclerView rvRangeItem) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.lbDone = lbDone;
    this.rvRangeItem = rvRangeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lb_done;
      // Any view whose class is LoadingButton or a subclass passes this lookup; other classes
      // throw ClassCastException at the assignment.
      LoadingButton lbDone = ViewBindings.findChildViewById(rootView, id);
      if (lbDone == null) {
        break missingId;
      }

      id = R.id.rv_range_item;
      RecyclerView rvRangeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRangeItem == null) {
        break missingId;
      }

      // Reached only once all four lookups returned views; the ConstraintLayout cast is the last
      // requirement on rootView.
      return new FragmentRangeFilterBinding((ConstraintLayout) rootView, btnReset, ivClose, lbDone,
          rvRangeItem);
    }
    // With lb_done missing, for instance, btn_reset and iv_close have already passed,
    // rv_range_item is never checked, and the message names lb_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
