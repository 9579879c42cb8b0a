package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_product_banner</code>.
 * <p>
 * Тут 4 вьюхи: рамка рекламы, заголовок, описание и картинка.
 * Если в разметке нет нужного id, {@link #bind(View)} бросит NullPointerException.
 * </p>
 */
public final class ItemProductBannerBinding implements ViewBinding {
  /**
   * bind casts the root to CardView after all lookups, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The view under adFrame must be a FrameLayout or a subclass. Any other type throws
   * ClassCastException in bind, not NullPointerException.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  /**
   * description and title are both TextView, so swapping them here or in bind compiles but binds
   * the wrong views.
   */
  private ItemProductBannerBinding(@NonNull CardView rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Инфлейтит лейаут без родителя и цепляет все нужные view.
   * @param inflater инфлейтер для разметки.
   * @return ItemProductBannerBinding — все поля уже на месте
   */
  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Инфлейтит лейаут под нужным parent.
   * @param inflater инфлейтер для XML
   * @param parent контейнер для view
   * @param attachToParent добавлять root в parent сразу или нет
   * @return ItemProductBannerBinding с уже заполненными полями
   */
  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Находит вьюхи в уже готовой иерархии и создаёт binding.
   * @param rootView готовое view, из которого тащим все поля
   * @return ItemProductBannerBinding с найденными элементами
   * @throws NullPointerException если какой-то id не найден
   */
  @NonNull
  public static ItemProductBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order adFrame, description, image, title. id keeps the last one tried, so
    // the message names the first missing view. For example, if image and title are both absent,
    // only image is reported.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemProductBannerBinding((CardView) rootView, adFrame, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
