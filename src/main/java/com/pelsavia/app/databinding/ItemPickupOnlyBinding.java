package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

/**
 * ViewBinding для <code>R.layout.item_pickup_only</code>.
 *
 * <p><b>Грабли:</b> {@link #bind(View)} требует, чтобы в корне был нужный id ({@code R.id.lb_pickup}),
 * иначе бросит {@link NullPointerException}.</p>
 */
public final class ItemPickupOnlyBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after the lookup, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Кнопка самовывоза ({@code R.id.lb_pickup}).
   */
  @NonNull
  public final LoadingButton lbPickup;

  private ItemPickupOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton lbPickup) {
    this.rootView = rootView;
    this.lbPickup = lbPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Надуть лейаут из XML, не вставляя в parent.
   * @param inflater инфлейтер для разметки.
   * @return Новый экземпляр биндинга с lbPickup внутри.
   */
  @NonNull
  public static ItemPickupOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Надуть лейаут и вставить его в parent, если attachToParent == true.
   * @param inflater инфлейтер для разметки.
   * @param parent контейнер, в который добавится корень view.
   * @param attachToParent true — сразу добавить корень в parent, false — просто вернуть view для вставки вручную.
   * @return Новый биндинг.
   */
  @NonNull
  public static ItemPickupOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pickup_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Связать уже существующее rootView с биндингом.
   * @param rootView View, который нужно привязать.
   * @return Биндинг со ссылкой на lbPickup.
   * @throws NullPointerException если id не найден.
   */
  @NonNull
  public static ItemPickupOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an lb_pickup id set on the root itself
      // is not found.
      id = R.id.lb_pickup;
      LoadingButton lbPickup = ViewBindings.findChildViewById(rootView, id);
      if (lbPickup == null) {
        break missingId;
      }

      // The root cast happens only once lb_pickup is found.
      return new ItemPickupOnlyBinding((ConstraintLayout) rootView, lbPickup);
    }
    // getResourceName turns the numeric id into a full name, such as
    // "com.pelsavia.app:id/lb_pickup", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
