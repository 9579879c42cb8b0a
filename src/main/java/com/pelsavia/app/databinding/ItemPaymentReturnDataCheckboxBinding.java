package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_payment_return_data_checkbox</code>.
 * Корень разметки — сама галочка, она же <code>chbChecked</code>.
 */
public final class ItemPaymentReturnDataCheckboxBinding implements ViewBinding {
  /**
   * The root and chbChecked are the same object. The layout has no child views to look up.
   */
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox chbChecked;

  private ItemPaymentReturnDataCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox chbChecked) {
    this.rootView = rootView;
    this.chbChecked = chbChecked;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  /**
   * Раздувает разметку без родителя. Не добавляет view в иерархию, просто создаёт обвязку.
   */
  @NonNull
  public static ItemPaymentReturnDataCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Раздувает галочку и при необходимости добавляет её в заданный parent.
   * @param inflater инфлейтер для разметки.
   * @param parent контейнер для view.
   * @param attachToParent если true — view сразу станет дочерним parent.
   * @return готовый биндинг.
   */
  @NonNull
  public static ItemPaymentReturnDataCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_payment_return_data_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Привязывает уже существующее view с галочкой к биндингу.
   * @param rootView корневая галочка.
   * @return биндинг.
   * @throws NullPointerException если rootView равен null.
   */
  @NonNull
  public static ItemPaymentReturnDataCheckboxBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not an AppCompatCheckBox. No id lookup
    // happens, so nothing else can fail.
    AppCompatCheckBox chbChecked = (AppCompatCheckBox) rootView;

    return new ItemPaymentReturnDataCheckboxBinding((AppCompatCheckBox) rootView, chbChecked);
  }
}
