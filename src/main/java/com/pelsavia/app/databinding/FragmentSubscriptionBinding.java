/*
 * Gives typed access to the views of the layout fragment_subscription: seven children under a
 * ConstraintLayout root, one of which, loading_container, is exposed through its own
 * LoadingContainerBinding. inflate creates the tree and delegates to bind, which looks up the
 * children one by one in a fixed order. The private constructor runs only after every lookup has
 * succeeded, so every public field of an instance refers to a view. The first missing child ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnProceed;

  @NonNull
  public final EditText etEmail;

  /**
   * Holds the binding made from the included view, so views inside that include are reached
   * through this field and not through lookups on the root.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Typed as plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnProceed, @NonNull EditText etEmail,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LGToolbar toolbar,
      @NonNull TextView tvEmailHint, @NonNull TextView tvPolicy, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etEmail = etEmail;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.tvEmailHint = tvEmailHint;
    this.tvPolicy = tvPolicy;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the XML root are ignored until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root needed by bind; if attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run btn_proceed, et_email, loading_container, toolbar, tv_email_hint, tv_policy,
    // v_divider. id holds the one being checked, so a break reports the earliest missing view in
    // that list.
    missingId: {
      id = R.id.btn_proceed;
      LoadingButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The include is wrapped at once, before toolbar and later views are checked, so a failure
      // inside LoadingContainerBinding.bind comes out of this call and not from the missing-view
      // branch below.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.toolbar;
      // The view with id toolbar must be an LGToolbar; a view of another type fails with a
      // ClassCastException on this assignment.
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, btnProceed, etEmail,
          binding_loadingContainer, toolbar, tvEmailHint, tvPolicy, vDivider);
    }
    // For example, a missing policy text gives "Missing required view with ID:
    // com.pelsavia.app:id/tv_policy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
