/*
 * Binds the views of the installment-payment layout, whose FrameLayout root holds two images, a
 * card, an info text and four nested item layouts. Each nested item is wrapped in its own
 * ItemPaymentInInstallmentsBinding. Both inflate methods end in bind, and bind can also be called
 * on a view tree the caller already has. bind looks up every required id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A returned binding therefore
 * has every field set.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LayoutPaymentInInstallmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageHalva;

  @NonNull
  public final ImageView imageInfoPay;

  /**
   * Holds a child binding rather than a bare view, so the inner views of this item are reached
   * through it. The other three item fields work the same way.
   */
  @NonNull
  public final ItemPaymentInInstallmentsBinding itemFourPay;

  @NonNull
  public final ItemPaymentInInstallmentsBinding itemOnePay;

  @NonNull
  public final ItemPaymentInInstallmentsBinding itemThreePay;

  @NonNull
  public final ItemPaymentInInstallmentsBinding itemTwoPay;

  @NonNull
  public final CardView layoutBlock;

  @NonNull
  public final TextView textInfoPay;

  private LayoutPaymentInInstallmentsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageHalva, @NonNull ImageView imageInfoPay,
      @NonNull ItemPaymentInInstallmentsBinding itemFourPay,
      @NonNull ItemPaymentInInstallmentsBinding itemOnePay,
      @NonNull ItemPaymentInInstallmentsBinding itemThreePay,
      @NonNull ItemPaymentInInstallmentsBinding itemTwoPay, @NonNull CardView layoutBlock,
      @NonNull TextView textInfoPay) {
    this.rootView = rootView;
    this.imageHalva = imageHalva;
    this.imageInfoPay = imageInfoPay;
    this.itemFourPay = itemFourPay;
    this.itemOnePay = itemOnePay;
    this.itemThreePay = itemThreePay;
    this.itemTwoPay = itemTwoPay;
    this.layoutBlock = layoutBlock;
    this.textInfoPay = textInfoPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.layout_payment_in_installments, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws. The one-argument
      // inflate always passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInInstallmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing and skips every later lookup. If ids two and five were both absent, only id two
    // would be reported.
    missingId: {
      id = R.id.image_halva;
      ImageView imageHalva = ViewBindings.findChildViewById(rootView, id);
      if (imageHalva == null) {
        break missingId;
      }

      id = R.id.image_info_pay;
      ImageView imageInfoPay = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoPay == null) {
        break missingId;
      }

      id = R.id.item_four_pay;
      View itemFourPay = ViewBindings.findChildViewById(rootView, id);
      if (itemFourPay == null) {
        break missingId;
      }
      // The nested binding is built only after its container view is found, and before the
      // remaining ids are looked up.
      ItemPaymentInInstallmentsBinding binditemFourPay = ItemPaymentInInstallmentsBinding.bind(itemFourPay);

      id = R.id.item_one_pay;
      View itemOnePay = ViewBindings.findChildViewById(rootView, id);
      if (itemOnePay == null) {
        break missingId;
      }
      ItemPaymentInInstallmentsBinding binditemOnePay = ItemPaymentInInstallmentsBinding.bind(itemOnePay);

      id = R.id.item_three_pay;
      View itemThreePay = ViewBindings.findChildViewById(rootView, id);
      if (itemThreePay == null) {
        break missingId;
      }
      ItemPaymentInInstallmentsBinding binditemThreePay = ItemPaymentInInstallmentsBinding.bind(itemThreePay);

      id = R.id.item_two_pay;
      View itemTwoPay = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoPay == null) {
        break missingId;
      }
      ItemPaymentInInstallmentsBinding binditemTwoPay = ItemPaymentInInstallmentsBinding.bind(itemTwoPay);

      id = R.id.layoutBlock;
      CardView layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.text_info_pay;
      TextView textInfoPay = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type fails here with
      // a ClassCastException, not with the missing-id error.
      return new LayoutPaymentInInstallmentsBinding((FrameLayout) rootView, imageHalva,
          imageInfoPay, binditemFourPay, binditemOnePay, binditemThreePay, binditemTwoPay,
          layoutBlock, textInfoPay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message. The local String may share the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
