/*
 * Binds the fragment_set_track_number layout, a LinearLayout root with a LoadingButton and an
 * EditText, to typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * resolves both views by ID before constructing the instance, and otherwise throws with the
 * missing view's resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentSetTrackNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnSendTrackNumber;

  @NonNull
  public final EditText etTrackNumber;

  private FragmentSetTrackNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnSendTrackNumber, @NonNull EditText etTrackNumber) {
    this.rootView = rootView;
    this.btnSendTrackNumber = btnSendTrackNumber;
    this.etTrackNumber = etTrackNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params. It is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_track_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTrackNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can report which one failed. If
    // btn_send_track_number is absent, et_track_number is never searched.
    missingId: {
      id = R.id.btn_send_track_number;
      LoadingButton btnSendTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTrackNumber == null) {
        break missingId;
      }

      id = R.id.et_track_number;
      EditText etTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTrackNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's outer element must be a LinearLayout.
      return new FragmentSetTrackNumberBinding((LinearLayout) rootView, btnSendTrackNumber,
          etTrackNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
