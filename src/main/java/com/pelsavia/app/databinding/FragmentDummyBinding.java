/*
 * Binds the fragment_dummy layout, whose FrameLayout root is exposed twice: as rootView through
 * getRoot and as the public dummyContainer. It also holds one required text_view child. Inflation
 * follows the usual path: inflate, optionally attach, then bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final FrameLayout dummyContainer;

  @NonNull
  public final AppCompatTextView textView;

  private FragmentDummyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dummyContainer, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.dummyContainer = dummyContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by casting rather than by
      // findChildViewById, which searches only below the root.
      FrameLayout dummyContainer = (FrameLayout) rootView;

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentDummyBinding((FrameLayout) rootView, dummyContainer, textView);
    }
    // text_view is the only lookup in this block, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
