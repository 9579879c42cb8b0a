package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_present</code>.
 * <p>
 * Класс сам находит элементы по id — если в разметке нет нужного id,
 * {@link #bind(View)} бросит NullPointerException.
 * </p>
 */
public final class ItemPresentBinding implements ViewBinding {
  /**
   * The root is also exposed as titleTop. bind casts it to CardView, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Это тот же CardView, что и корень.
   */
  @NonNull
  public final CardView titleTop;

  private ItemPresentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull CardView titleTop) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Надуть иерархию вьюх без родителя и вытащить все ссылки.
   *
   * @param inflater LayoutInflater для разметки.
   * @return экземпляр ItemPresentBinding
   */
  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Надувает лейаут и при необходимости присоединяет его к переданному parent.
   *
   * @param inflater кто раскрутит лейаут
   * @param parent куда добавить получившуюся вьюху
   * @param attachToParent true — добавляем к parent, false — просто возвращаем биндинг (root будет без родителя)
   * @return ItemPresentBinding с уже найденными вьюхами внутри
   */
  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Находит нужные вьюхи в уже готовом root view и собирает их в binding.
   *
   * @param rootView текущая вьюха, из которой тащим элементы
   * @return ItemPresentBinding со ссылками на внутренние поля
   * @throws NullPointerException если в rootView нет нужного id
   */
  @NonNull
  public static ItemPresentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id searched for. If it is missing, the message names appCompatImageView3.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // titleTop is the root itself and needs no lookup, so it can never be reported missing. It
      // is cast only after appCompatImageView3 is found.
      CardView titleTop = (CardView) rootView;

      // getRoot and titleTop return the same view.
      return new ItemPresentBinding((CardView) rootView, appCompatImageView3, titleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
