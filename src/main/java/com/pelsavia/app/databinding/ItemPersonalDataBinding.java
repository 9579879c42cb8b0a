package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_personal_data</code>.
 *
 * <ul>
 *   <li><code>tvGetMoreBonuses</code> — CardView (<code>@+id/tv_get_more_bonuses</code>).</li>
 *   <li><code>tvTitle</code> — заголовок (<code>@+id/tv_title</code>).</li>
 * </ul>
 */
public final class ItemPersonalDataBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under tv_get_more_bonuses must be a CardView or a subclass. Any other type throws
   * ClassCastException in bind, not NullPointerException.
   */
  @NonNull
  public final CardView tvGetMoreBonuses;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView tvGetMoreBonuses, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGetMoreBonuses = tvGetMoreBonuses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Раздувает разметку без родителя.
   * @param inflater инфлейтер для разметки.
   * @return биндинг.
   */
  @NonNull
  public static ItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Раздувает разметку и при необходимости добавляет её в parent.
   * @param inflater инфлейтер для разметки.
   * @param parent контейнер для view.
   * @param attachToParent true — сразу добавить view в parent, false — только вернуть биндинг.
   * @return биндинг.
   */
  @NonNull
  public static ItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. If attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Связывает уже существующее root-view с биндингом.
   * @param rootView корневой лейаут.
   * @return биндинг.
   * @throws NullPointerException если какого-то id нет в разметке.
   */
  @NonNull
  public static ItemPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_get_more_bonuses, then tv_title. id keeps the last one tried, so
    // if both are missing the message names tv_get_more_bonuses.
    missingId: {
      id = R.id.tv_get_more_bonuses;
      CardView tvGetMoreBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreBonuses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing id is reported before a
      // wrong root type.
      return new ItemPersonalDataBinding((ConstraintLayout) rootView, tvGetMoreBonuses, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
