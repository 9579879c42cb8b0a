/*
 * Binds the item_order_return_track_number layout, a RelativeLayout root holding two TextViews and
 * an EditText. bind looks up those three children in order and throws NullPointerException naming
 * the first missing id. layoutChangeTrackNumber is the root itself rather than a looked-up child.
 * inflate creates the tree and always routes through bind, the only caller of the private
 * constructor.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderReturnTrackNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChangeTrackNumber;

  @NonNull
  public final EditText etEditTrackNumber;

  @NonNull
  public final RelativeLayout layoutChangeTrackNumber;

  @NonNull
  public final TextView tvTrackNumberLabel;

  private ItemOrderReturnTrackNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChangeTrackNumber, @NonNull EditText etEditTrackNumber,
      @NonNull RelativeLayout layoutChangeTrackNumber, @NonNull TextView tvTrackNumberLabel) {
    this.rootView = rootView;
    this.btnChangeTrackNumber = btnChangeTrackNumber;
    this.etEditTrackNumber = etEditTrackNumber;
    this.layoutChangeTrackNumber = layoutChangeTrackNumber;
    this.tvTrackNumberLabel = tvTrackNumberLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnTrackNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnTrackNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_return_track_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnTrackNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change_track_number;
      TextView btnChangeTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTrackNumber == null) {
        break missingId;
      }

      id = R.id.et_edit_track_number;
      EditText etEditTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEditTrackNumber == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of searched for, and id keeps the value from
      // the previous step. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutChangeTrackNumber = (RelativeLayout) rootView;

      // id changes only here, after the cast, so a missing tv_track_number_label is reported by
      // its own name.
      id = R.id.tv_track_number_label;
      TextView tvTrackNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackNumberLabel == null) {
        break missingId;
      }

      return new ItemOrderReturnTrackNumberBinding((RelativeLayout) rootView, btnChangeTrackNumber,
          etEditTrackNumber, layoutChangeTrackNumber, tvTrackNumberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
