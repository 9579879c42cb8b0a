/*
 * Binds a layout whose root is itself the only bound view, a LinearLayout. bind does no child
 * lookup: it casts the root and stores it twice, once as the root and once as technicalBreak.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class LayoutTechnicalBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. Changing one changes the other.
   */
  @NonNull
  public final LinearLayout technicalBreak;

  private LayoutTechnicalBreakBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout technicalBreak) {
    this.rootView = rootView;
    this.technicalBreak = technicalBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTechnicalBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTechnicalBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_technical_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTechnicalBreakBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException. No id lookup
    // takes place, so the missing-id error never occurs for this layout.
    LinearLayout technicalBreak = (LinearLayout) rootView;

    return new LayoutTechnicalBreakBinding((LinearLayout) rootView, technicalBreak);
  }
}
