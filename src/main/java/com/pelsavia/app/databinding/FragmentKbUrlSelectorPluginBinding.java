/*
 * Gives typed access to the views of the fragment_kb_url_selector_plugin layout, whose root is a
 * RelativeLayout. inflate creates the tree and delegates to bind, which resolves btn_save,
 * current_server_divider, rv_items, tv_current_server and tv_current_server_title in that order.
 * The first missing one aborts with a NullPointerException carrying its resource name, and the
 * private constructor is called only when all five are found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentKbUrlSelectorPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout uses for this ID.
   */
  @NonNull
  public final View currentServerDivider;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCurrentServer;

  @NonNull
  public final TextView tvCurrentServerTitle;

  private FragmentKbUrlSelectorPluginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull View currentServerDivider, @NonNull RecyclerView rvItems,
      @NonNull TextView tvCurrentServer, @NonNull TextView tvCurrentServerTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.currentServerDivider = currentServerDivider;
    this.rvItems = rvItems;
    this.tvCurrentServer = tvCurrentServer;
    this.tvCurrentServerTitle = tvCurrentServerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbUrlSelectorPluginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the returned root is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbUrlSelectorPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kb_url_selector_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbUrlSelectorPluginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the error path after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.current_server_divider;
      View currentServerDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentServerDivider == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_current_server;
      TextView tvCurrentServer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServer == null) {
        break missingId;
      }

      id = R.id.tv_current_server_title;
      TextView tvCurrentServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServerTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a root of any other type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentKbUrlSelectorPluginBinding((RelativeLayout) rootView, btnSave,
          currentServerDivider, rvItems, tvCurrentServer, tvCurrentServerTitle);
    }
    // getResourceName turns the numeric ID into a readable name, such as
    // package:id/tv_current_server_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
