/*
 * Holds the root LinearLayout of R.layout.item_return and twelve required child views of mixed
 * types, including the app's own LoadingButton, as public final fields. Both inflate overloads
 * route through bind, so an instance exists only when every child was found; no partially filled
 * holder is ever returned. The private constructor sets each field once, so the holder keeps
 * pointing at the views of the single layout it was bound to.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class ItemReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeTrackNumber;

  @NonNull
  public final TextView btnDownloadApplication;

  /**
   * Typed as LoadingButton, so the view with this id in the layout must be that class or a
   * subclass. Another type makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LoadingButton btnSendTrackNumber;

  @NonNull
  public final EditText etEditTrackNumber;

  @NonNull
  public final RelativeLayout layoutChangeTrackNumber;

  @NonNull
  public final LinearLayout layoutSendTrackNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReturnNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackNumberLabel;

  /**
   * Kept as a plain View, so bind accepts any view type under this id, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View viewChangeTrackNumber;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ItemReturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangeTrackNumber, @NonNull TextView btnDownloadApplication,
      @NonNull LoadingButton btnSendTrackNumber, @NonNull EditText etEditTrackNumber,
      @NonNull RelativeLayout layoutChangeTrackNumber,
      @NonNull LinearLayout layoutSendTrackNumber, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvReturnNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTrackNumberLabel,
      @NonNull View viewChangeTrackNumber) {
    this.rootView = rootView;
    this.btnChangeTrackNumber = btnChangeTrackNumber;
    this.btnDownloadApplication = btnDownloadApplication;
    this.btnSendTrackNumber = btnSendTrackNumber;
    this.etEditTrackNumber = etEditTrackNumber;
    this.layoutChangeTrackNumber = layoutChangeTrackNumber;
    this.layoutSendTrackNumber = layoutSendTrackNumber;
    this.tvDate = tvDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReturnNumber = tvReturnNumber;
    this.tvStatus = tvStatus;
    this.tvTrackNumberLabel = tvTrackNumberLabel;
    this.viewChangeTrackNumber = viewChangeTrackNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching left to the addView below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_change_track_number;
      // The order of these lookups decides only which id is reported when several views are
      // missing, because the first failure leaves the block at once.
      TextView btnChangeTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTrackNumber == null) {
        break missingId;
      }

      id = R.id.btn_download_application;
      TextView btnDownloadApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadApplication == null) {
        break missingId;
      }

      id = R.id.btn_send_track_number;
      LoadingButton btnSendTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTrackNumber == null) {
        break missingId;
      }

      id = R.id.et_edit_track_number;
      EditText etEditTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditTrackNumber == null) {
        break missingId;
      }

      id = R.id.layout_change_track_number;
      RelativeLayout layoutChangeTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeTrackNumber == null) {
        break missingId;
      }

      id = R.id.layout_send_track_number;
      LinearLayout layoutSendTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendTrackNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_return_number;
      TextView tvReturnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_track_number_label;
      TextView tvTrackNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackNumberLabel == null) {
        break missingId;
      }

      id = R.id.view_change_track_number;
      View viewChangeTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeTrackNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ItemReturnBinding((LinearLayout) rootView, btnChangeTrackNumber,
          btnDownloadApplication, btnSendTrackNumber, etEditTrackNumber, layoutChangeTrackNumber,
          layoutSendTrackNumber, tvDate, tvOrderNumber, tvReturnNumber, tvStatus, tvTrackNumberLabel,
          viewChangeTrackNumber);
    }
    // Example: if the layout lacked both tv_date and tv_status, the break fires with id still set
    // to R.id.tv_date. Only tv_date is named, in the form package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
