package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_popular_brands_list</code>.
 * Корень разметки — {@link RecyclerView}; других view в биндинге нет. Адаптер вешается вручную.
 */
public final class ItemPopularBrandsListBinding implements ViewBinding {
  /**
   * This root is the whole binding. There are no child fields, so bind never looks up ids.
   */
  @NonNull
  private final RecyclerView rootView;

  private ItemPopularBrandsListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Инфлейт RecyclerView-лейаута без привязки к parent.
   *
   * @param inflater инфлейтер.
   * @return Экземпляр биндинга с заинфлейченным RecyclerView.
   */
  @NonNull
  public static ItemPopularBrandsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Инфлейт лейаута и опциональная привязка к parent.
   * <p>Если {@code attachToParent = true}, view сразу станет дочерним у parent.
   *
   * @param inflater инфлейтер.
   * @param parent контейнер для view.
   * @param attachToParent true — сразу добавить в parent, false — оставить вне иерархии.
   * @return Экземпляр биндинга.
   */
  @NonNull
  public static ItemPopularBrandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_popular_brands_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Привязать уже существующее корневое view к биндингу.
   *
   * @param rootView корневой RecyclerView.
   * @return Экземпляр биндинга.
   * @throws NullPointerException если rootView == null.
   */
  @NonNull
  public static ItemPopularBrandsListBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView or a subclass.
    return new ItemPopularBrandsListBinding((RecyclerView) rootView);
  }
}
