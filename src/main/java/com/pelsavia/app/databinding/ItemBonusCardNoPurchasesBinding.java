/*
 * Wraps item_bonus_card_no_purchases, whose root is a lone TextView with no children to resolve,
 * so the binding holds only the root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemBonusCardNoPurchasesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The constructor takes just the root, since the layout has no named children.
   */
  private ItemBonusCardNoPurchasesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardNoPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardNoPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonus_card_no_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardNoPurchasesBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only missing-view guard. A root that is
    // not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBonusCardNoPurchasesBinding((TextView) rootView);
  }
}
