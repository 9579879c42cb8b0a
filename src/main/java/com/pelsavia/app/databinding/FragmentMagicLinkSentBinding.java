/*
 * Gives typed access to the views of the fragment_magic_link_sent layout, rooted at a
 * ConstraintLayout. inflate builds the tree, and bind resolves btn_change_email, btn_resend_link,
 * loading_container, toolbar and tv_mail_sent in that order, turning loading_container into a
 * nested LoadingContainerBinding. The first lookup that comes back null aborts with a
 * NullPointerException naming its ID; otherwise the private constructor stores all five
 * references.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentMagicLinkSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnResendLink;

  /**
   * Nested binding wrapping the loading_container view, so its inner views come from
   * LoadingContainerBinding.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvMailSent;

  private FragmentMagicLinkSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeEmail, @NonNull TextView btnResendLink,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LGToolbar toolbar,
      @NonNull TextView tvMailSent) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnResendLink = btnResendLink;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.tvMailSent = tvMailSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView call below does it instead, and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_magic_link_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkSentBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the code after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.btn_change_email;
      TextView btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_resend_link;
      TextView btnResendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnResendLink == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Only reached once loading_container was found, so the nested bind never sees null.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mail_sent;
      TextView tvMailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvMailSent == null) {
        break missingId;
      }

      return new FragmentMagicLinkSentBinding((ConstraintLayout) rootView, btnChangeEmail,
          btnResendLink, binding_loadingContainer, toolbar, tvMailSent);
    }
    // For example, a tree lacking toolbar breaks out on the fourth lookup, and the message ends
    // with package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
