/*
 * Wraps item_bonus_card, a CardView holding a balance label, a points input, an all-points button,
 * min and max labels, a RangeSlider and two FrameLayout containers. Both inflate overloads end in
 * bind. bind resolves nine children in a fixed order and builds the binding only if every one is
 * present. The class only stores references and sets no text, values or listeners on any view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.pelsavia.app.R;

public final class ItemBonusCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final TextView btnAllPoints;

  @NonNull
  public final FrameLayout canSpendBonuses1View;

  @NonNull
  public final FrameLayout canSpendBonuses2View;

  /**
   * This input and rangeSlider are separate views; nothing in the binding keeps their values in
   * step.
   */
  @NonNull
  public final EditText inputPoints;

  @NonNull
  public final AppCompatTextView max;

  @NonNull
  public final AppCompatTextView min;

  @NonNull
  public final AppCompatTextView points;

  /**
   * A RangeSlider holds a list of thumb values rather than a single value, so callers read and set
   * it through that list.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  /**
   * The constructor is private, so instances come only from bind, after every child has passed its
   * null check.
   */
  private ItemBonusCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView balance,
      @NonNull TextView btnAllPoints, @NonNull FrameLayout canSpendBonuses1View,
      @NonNull FrameLayout canSpendBonuses2View, @NonNull EditText inputPoints,
      @NonNull AppCompatTextView max, @NonNull AppCompatTextView min,
      @NonNull AppCompatTextView points, @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.balance = balance;
    this.btnAllPoints = btnAllPoints;
    this.canSpendBonuses1View = canSpendBonuses1View;
    this.canSpendBonuses2View = canSpendBonuses2View;
    this.inputPoints = inputPoints;
    this.max = max;
    this.min = min;
    this.points = points;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here only shapes the layout params; the returned view is the item
    // itself, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_bonus_card, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in field order, from balance to range_slider. The first null breaks out with id
    // still set to that view's id, so later children are never searched.
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.btn_all_points;
      TextView btnAllPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPoints == null) {
        break missingId;
      }

      id = R.id.canSpendBonuses1View;
      FrameLayout canSpendBonuses1View = ViewBindings.findChildViewById(rootView, id);
      if (canSpendBonuses1View == null) {
        break missingId;
      }

      id = R.id.canSpendBonuses2View;
      FrameLayout canSpendBonuses2View = ViewBindings.findChildViewById(rootView, id);
      if (canSpendBonuses2View == null) {
        break missingId;
      }

      id = R.id.input_points;
      EditText inputPoints = ViewBindings.findChildViewById(rootView, id);
      if (inputPoints == null) {
        break missingId;
      }

      id = R.id.max;
      AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      AppCompatTextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // This is the last required child; if only the slider is missing, the exception names
      // range_slider's full resource name.
      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type throws
      // ClassCastException even though all nine children were found.
      return new ItemBonusCardBinding((CardView) rootView, balance, btnAllPoints,
          canSpendBonuses1View, canSpendBonuses2View, inputPoints, max, min, points, rangeSlider);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
