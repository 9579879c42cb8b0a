/*
 * Holds typed references to three ImageViews of the image_all_banks layout, placed inside a
 * FrameLayout root. The inflate methods inflate the layout and call bind, which finds the three
 * images or throws for the first one that is missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ImageAllBanksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAlfaBank;

  @NonNull
  public final ImageView imageSberBank;

  @NonNull
  public final ImageView imageTinkoffBank;

  private ImageAllBanksBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAlfaBank,
      @NonNull ImageView imageSberBank, @NonNull ImageView imageTinkoffBank) {
    this.rootView = rootView;
    this.imageAlfaBank = imageAlfaBank;
    this.imageSberBank = imageSberBank;
    this.imageTinkoffBank = imageTinkoffBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAllBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAllBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.image_all_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image_alfa_bank, image_sber_bank and image_tinkoff_bank in that order. If the first
   * is absent, the exception names image_alfa_bank and the other two are not searched.
   */
  @NonNull
  public static ImageAllBanksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.image_alfa_bank;
      ImageView imageAlfaBank = ViewBindings.findChildViewById(rootView, id);
      if (imageAlfaBank == null) {
        break missingId;
      }

      id = R.id.image_sber_bank;
      ImageView imageSberBank = ViewBindings.findChildViewById(rootView, id);
      if (imageSberBank == null) {
        break missingId;
      }

      id = R.id.image_tinkoff_bank;
      ImageView imageTinkoffBank = ViewBindings.findChildViewById(rootView, id);
      if (imageTinkoffBank == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException after
      // the three images are found.
      return new ImageAllBanksBinding((FrameLayout) rootView, imageAlfaBank, imageSberBank,
          imageTinkoffBank);
    }
    // Converts the id left in place by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
