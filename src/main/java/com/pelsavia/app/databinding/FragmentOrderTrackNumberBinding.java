/*
 * Binds the fragment_order_track_number layout, whose root is a LinearLayout, to two
 * LoadingButtons, an ImageView and two TextViews. inflate creates the tree unattached, adds it to
 * the parent only when asked, and then calls bind, which resolves five ids in a fixed order. bind
 * returns a binding only when every id is found; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentOrderTrackNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnCancel;

  @NonNull
  public final ImageView btnCopyTrackNumber;

  @NonNull
  public final LoadingButton btnTrack;

  @NonNull
  public final TextView tvNumberCopied;

  @NonNull
  public final TextView tvTrackNumber;

  private FragmentOrderTrackNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnCancel, @NonNull ImageView btnCopyTrackNumber,
      @NonNull LoadingButton btnTrack, @NonNull TextView tvNumberCopied,
      @NonNull TextView tvTrackNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyTrackNumber = btnCopyTrackNumber;
    this.btnTrack = btnTrack;
    this.tvNumberCopied = tvNumberCopied;
    this.tvTrackNumber = tvTrackNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only shapes layout parameters; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_order_track_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run btn_cancel first and tv_track_number last, so if both are missing the
      // exception names btn_cancel.
      id = R.id.btn_cancel;
      LoadingButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy_track_number;
      // Typed as ImageView by the assignment; a view of a different class under
      // btn_copy_track_number throws ClassCastException.
      ImageView btnCopyTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTrackNumber == null) {
        break missingId;
      }

      id = R.id.btn_track;
      LoadingButton btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.tv_number_copied;
      TextView tvNumberCopied = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCopied == null) {
        break missingId;
      }

      id = R.id.tv_track_number;
      TextView tvTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackNumber == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching the type getRoot returns.
      return new FragmentOrderTrackNumberBinding((LinearLayout) rootView, btnCancel, btnCopyTrackNumber,
          btnTrack, tvNumberCopied, tvTrackNumber);
    }
    // id still holds the failed lookup, shown as a name of the form package:id/tv_track_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
