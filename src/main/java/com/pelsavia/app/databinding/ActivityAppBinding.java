/*
 * View binding for the activity_app layout that keeps a ConstraintLayout root and four required
 * child views as fields. Both inflate overloads create the tree and pass it to bind. bind checks
 * the children in a fixed order and throws on the first one that is missing, naming its resource.
 * Nothing is cached between calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeVpnInfo;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout vpnStatusFull;

  @NonNull
  public final TextView vpnStatusShort;

  private ActivityAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeVpnInfo,
      @NonNull FragmentContainerView navHostFragment, @NonNull LinearLayout vpnStatusFull,
      @NonNull TextView vpnStatusShort) {
    this.rootView = rootView;
    this.closeVpnInfo = closeVpnInfo;
    this.navHostFragment = navHostFragment;
    this.vpnStatusFull = vpnStatusFull;
    this.vpnStatusShort = vpnStatusShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only borrows parent's layout parameters and returns
    // the new root. Attachment is left to the addView below.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. If nav_host_fragment is absent, the break
    // leaves id set to R.id.nav_host_fragment, and the message names that view.
    missingId: {
      id = R.id.close_vpn_info;
      ImageView closeVpnInfo = ViewBindings.findChildViewById(rootView, id);
      if (closeVpnInfo == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.vpn_status_full;
      LinearLayout vpnStatusFull = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatusFull == null) {
        break missingId;
      }

      id = R.id.vpn_status_short;
      TextView vpnStatusShort = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatusShort == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppBinding((ConstraintLayout) rootView, closeVpnInfo, navHostFragment,
          vpnStatusFull, vpnStatusShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
