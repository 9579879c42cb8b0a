/*
 * Binds the views of a layout whose children are merged straight into a caller-supplied parent, so
 * that parent becomes the root. inflate adds the layout's children to parent and then hands parent
 * to bind. bind looks up six required child views by id and fails on the first one it cannot find.
 * The resulting object holds only those view references and keeps no other state.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFieldOrderMergeBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate or the view passed to bind, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView editTextError;

  @NonNull
  public final TextView stateField;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView tvUnderline;

  @NonNull
  public final FrameLayout underline;

  private ItemFieldOrderMergeBinding(@NonNull View rootView, @NonNull EditText edit,
      @NonNull TextView editTextError, @NonNull TextView stateField, @NonNull TextView titleTop,
      @NonNull TextView tvUnderline, @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.edit = edit;
    this.editTextError = editTextError;
    this.stateField = stateField;
    this.titleTop = titleTop;
    this.tvUnderline = tvUnderline;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldOrderMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merged layout has no root of its own, so without a parent there is nowhere to put the
    // children and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the children to it, so its return
    // value is ignored and parent is bound directly.
    inflater.inflate(R.layout.item_field_order_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFieldOrderMergeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_text_error;
      TextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.state_field;
      TextView stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_underline;
      TextView tvUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderline == null) {
        break missingId;
      }

      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemFieldOrderMergeBinding(rootView, edit, editTextError, stateField, titleTop,
          tvUnderline, underline);
    }
    // Reached only by a break, so id still holds the first lookup that came back null. For
    // example, a missing title_top is reported here and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
