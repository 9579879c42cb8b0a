/*
 * Binds the payment-upon-receipt bottom sheet layout, which has two required loading buttons under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds btn_cancel
 * and then btn_ok, and either returns the binding or throws, naming the first of the two that is
 * absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentReturnPaymentUponReceiptBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnCancel;

  @NonNull
  public final LoadingButton btnOk;

  /**
   * Private, so only bind creates instances; both button fields are then non-null views from the
   * same root.
   */
  private FragmentReturnPaymentUponReceiptBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnCancel, @NonNull LoadingButton btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnPaymentUponReceiptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnPaymentUponReceiptBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_payment_upon_receipt_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnPaymentUponReceiptBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters for the error. If only btn_ok is missing, id ends as btn_ok; if
    // both are missing, the first break leaves id as btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      LoadingButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new FragmentReturnPaymentUponReceiptBottomSheetBinding((LinearLayout) rootView,
          btnCancel, btnOk);
    }
    // Only reached after a break; the resource name of the failed id is put into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
