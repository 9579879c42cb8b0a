package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_popular_brand</code>.
 * Внутри только {@code ivBrandLogo} — ImageView для логотипа бренда.
 *
 * <p><b>Типичные ошибки:</b> {@link NullPointerException} в {@link #bind(View)} означает, что в разметке нет id
 * {@code R.id.iv_brand_logo}.
 */
public final class ItemPopularBrandBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so another root type throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Логотип бренда.
   */
  @NonNull
  public final ImageView ivBrandLogo;

  private ItemPopularBrandBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivBrandLogo) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Инфлейт view из XML без привязки к parent.
   *
   * @param inflater LayoutInflater, который рисует разметку.
   * @return Экземпляр биндинга с готовым корнем.
   */
  @NonNull
  public static ItemPopularBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Инфлейт view из XML и опциональная привязка к parent.
   *
   * @param inflater инфлейтер.
   * @param parent контейнер для view.
   * @param attachToParent true — сразу добавить в parent, false — оставить вне иерархии.
   * @return Экземпляр биндинга.
   */
  @NonNull
  public static ItemPopularBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_popular_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Привязывает уже готовый корневой view к биндингу.
   *
   * @param rootView корневой view.
   * @return Экземпляр биндинга, где {@code ivBrandLogo} указывает на нужный ImageView.
   * @throws NullPointerException если id нет в разметке.
   */
  @NonNull
  public static ItemPopularBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is missing, the message names iv_brand_logo; the
      // root type is checked only after the lookup succeeds.
      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      return new ItemPopularBrandBinding((MaterialCardView) rootView, ivBrandLogo);
    }
    // If the resources cannot name the id, getResourceName throws Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
