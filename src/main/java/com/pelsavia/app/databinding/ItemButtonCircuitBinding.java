/*
 * Wraps the item_button_circuit layout, whose root is itself a Button with no bound children, so
 * binding amounts to a null check and a cast.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemButtonCircuitBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ItemButtonCircuitBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_circuit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonCircuitBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is caught here explicitly and reported as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated or supplied root is not a Button.
    return new ItemButtonCircuitBinding((Button) rootView);
  }
}
