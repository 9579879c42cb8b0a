/*
 * Gives callers typed references to four TextViews under a LinearLayout root. inflate builds the
 * tree from the layout resource, and bind then fetches each TextView by id and hands them to the
 * private constructor. Callers therefore get either every view or an exception that names the
 * first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentReturnReasonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyLater;

  @NonNull
  public final TextView tvColorAndStyle;

  @NonNull
  public final TextView tvOfflineBuy;

  @NonNull
  public final TextView tvWrongModel;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores the references
   * without checking them.
   */
  private FragmentReturnReasonBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBuyLater, @NonNull TextView tvColorAndStyle,
      @NonNull TextView tvOfflineBuy, @NonNull TextView tvWrongModel) {
    this.rootView = rootView;
    this.tvBuyLater = tvBuyLater;
    this.tvColorAndStyle = tvColorAndStyle;
    this.tvOfflineBuy = tvOfflineBuy;
    this.tvWrongModel = tvWrongModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnReasonBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and, when attachToParent is true, added afterwards, which
   * keeps root as the LinearLayout that bind casts; in that case parent must be non-null.
   */
  @NonNull
  public static FragmentReturnReasonBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_reason_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnReasonBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id left on the failing entry. For example, if
    // tv_buy_later and tv_color_and_style are found but tv_offline_buy is not, the message names
    // tv_offline_buy and tv_wrong_model is never searched.
    missingId: {
      id = R.id.tv_buy_later;
      TextView tvBuyLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLater == null) {
        break missingId;
      }

      id = R.id.tv_color_and_style;
      TextView tvColorAndStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorAndStyle == null) {
        break missingId;
      }

      id = R.id.tv_offline_buy;
      TextView tvOfflineBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineBuy == null) {
        break missingId;
      }

      id = R.id.tv_wrong_model;
      TextView tvWrongModel = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongModel == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReturnReasonBottomSheetDialogBinding((LinearLayout) rootView, tvBuyLater,
          tvColorAndStyle, tvOfflineBuy, tvWrongModel);
    }
    // Turns the failing id into its full resource name, so the exception names the exact entry in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
