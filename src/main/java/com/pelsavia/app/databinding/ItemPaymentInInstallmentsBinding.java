/*
 * Wraps the item_payment_in_installments layout: inflate builds the view tree and hands its root
 * to bind. bind looks up the three required children by id and stores them, together with the root
 * LinearLayout, in final fields. Callers either inflate a new tree or bind an existing one. Either
 * way every field is non-null once a binding exists, because bind throws rather than return a
 * partial binding.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_payment_in_installments</code>.
 *
 * <p><b>Что в этом биндинге:</b></p>
 * <ul>
 *   <li><code>dateInstallments</code> — TextView с датой рассрочки (<code>@+id/date_installments</code>).</li>
 *   <li><code>dividerPayOne</code> — разделитель (<code>@+id/divider_pay_one</code>).</li>
 *   <li><code>priceInstallments</code> — TextView с суммой рассрочки (<code>@+id/price_installments</code>).</li>
 * </ul>
 *
 * <ul>
 *   <li><code>{@link #inflate(android.view.LayoutInflater)}</code> — раздуть разметку без контейнера.</li>
 *   <li><code>{@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}</code> —
 *       раздуть разметку и при необходимости добавить её в контейнер.</li>
 *   <li><code>{@link #bind(android.view.View)}</code> — связать уже готовое <code>View</code> с биндингом.</li>
 * </ul>
 */
public final class ItemPaymentInInstallmentsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object bind received, only cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateInstallments;

  @NonNull
  public final View dividerPayOne;

  @NonNull
  public final TextView priceInstallments;

  /**
   * Private, so bind is the only way to create an instance and its lookups can't be skipped.
   */
  private ItemPaymentInInstallmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateInstallments, @NonNull View dividerPayOne,
      @NonNull TextView priceInstallments) {
    this.rootView = rootView;
    this.dateInstallments = dateInstallments;
    this.dividerPayOne = dividerPayOne;
    this.priceInstallments = priceInstallments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // rather than parent and bind gets the view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_in_installments, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentInInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.date_installments;
      TextView dateInstallments = ViewBindings.findChildViewById(rootView, id);
      if (dateInstallments == null) {
        break missingId;
      }

      id = R.id.divider_pay_one;
      View dividerPayOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayOne == null) {
        break missingId;
      }

      id = R.id.price_installments;
      TextView priceInstallments = ViewBindings.findChildViewById(rootView, id);
      if (priceInstallments == null) {
        break missingId;
      }

      return new ItemPaymentInInstallmentsBinding((LinearLayout) rootView, dateInstallments, dividerPayOne,
          priceInstallments);
    }
    // Example: if date_installments and divider_pay_one are found but price_installments is not,
    // id is R.id.price_installments here and the message ends with id/price_installments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
