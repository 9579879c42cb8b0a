package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_payment_return_data_header</code>.
 * Корень разметки — заголовок, он же <code>tvHeader</code>.
 */
public final class ItemPaymentReturnDataHeaderBinding implements ViewBinding {
  /**
   * This is the same object as tvHeader. bind does no id lookup for it.
   */
  @NonNull
  private final TextView rootView;

  /**
   * Заголовок; это тот же TextView, что и корень.
   */
  @NonNull
  public final TextView tvHeader;

  private ItemPaymentReturnDataHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Раздувает разметку без родителя.
   *
   * @param inflater инфлейтер для разметки.
   * @return биндинг с готовым view внутри.
   */
  @NonNull
  public static ItemPaymentReturnDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Раздувает разметку и при необходимости добавляет её в parent.
   *
   * @param inflater инфлейтер для разметки.
   * @param parent контейнер для view.
   * @param attachToParent если true — view сразу станет дочерним parent.
   * @return биндинг.
   */
  @NonNull
  public static ItemPaymentReturnDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_return_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Привязывает существующий header view к биндингу.
   *
   * @param rootView корневой TextView.
   * @return биндинг.
   */
  @NonNull
  public static ItemPaymentReturnDataHeaderBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView subclass passes this cast. Any other root type throws ClassCastException.
    TextView tvHeader = (TextView) rootView;

    return new ItemPaymentReturnDataHeaderBinding((TextView) rootView, tvHeader);
  }
}
