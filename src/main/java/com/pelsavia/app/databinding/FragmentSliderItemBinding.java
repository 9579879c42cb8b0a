/*
 * Resolves the views of the layout fragment_slider_item into final public fields: a
 * CheckedTextView, an ImageView, a ViewPager2 and a TabLayout under a ConstraintLayout root.
 * Inflating goes through inflate, which hands the new root to bind, and bind calls the private
 * constructor only once all four children are found. Nothing in this class connects the pager to
 * the tab layout; any such wiring has to happen where the binding is used.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelsavia.app.R;

public final class FragmentSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckedTextView, so callers can use its checked state without casting.
   */
  @NonNull
  public final CheckedTextView btnShow;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TabLayout sliderLines;

  private FragmentSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView btnShow, @NonNull ImageView closeBtn,
      @NonNull ViewPager2 slider, @NonNull TabLayout sliderLines) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.closeBtn = closeBtn;
    this.slider = slider;
    this.sliderLines = sliderLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ConstraintLayout. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order btn_show, close_btn, slider, slider_lines. id always holds
    // the one being checked, so a break reports the first that is missing.
    missingId: {
      id = R.id.btn_show;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. If
      // a view with this id exists but has another type, a ClassCastException is thrown instead of
      // the missing-view error.
      CheckedTextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_lines;
      TabLayout sliderLines = ViewBindings.findChildViewById(rootView, id);
      if (sliderLines == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeeded.
      return new FragmentSliderItemBinding((ConstraintLayout) rootView, btnShow, closeBtn, slider,
          sliderLines);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.pelsavia.app:id/slider_lines".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
