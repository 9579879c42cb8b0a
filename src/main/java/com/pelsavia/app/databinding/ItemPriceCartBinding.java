/*
 * Wraps the item_price_cart layout, a LinearLayoutCompat root holding 21 TextViews and one plain
 * View, all required. inflate creates the tree without attaching, optionally adds it to parent,
 * then calls bind. bind resolves the 22 ids one by one in a fixed order and passes every result to
 * the private constructor. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that id, so a binding never exists with a null field. Adding a view
 * to the layout means a new field, a constructor parameter, a lookup step and an argument in the
 * final call, all in the same order.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * ViewBinding для <code>R.layout.item_price_cart</code>.
 *
 * <p><b>Что внутри:</b>
 * <ul>
 *   <li>{@code count}, {@code countValue}, {@code delivery}, {@code deliveryValue} и т.д. — TextView.</li>
 *   <li>{@code view} — view с id {@code R.id.view}.</li>
 * </ul>
 *
 * <p><b>Грабли:</b> если хоть одного id нет в разметке, {@code bind(...)} бросит NPE.
 */
public final class ItemPriceCartBinding implements ViewBinding {
  /**
   * The layout root as a LinearLayoutCompat; bind casts to that type only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-id
   * message.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields follow the same alphabetical order as the constructor parameters and the lookups in
   * bind, which makes mismatches easy to spot.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final TextView deliveryValue;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView onlinePaymentDiscount;

  @NonNull
  public final TextView onlinePaymentDiscountValue;

  @NonNull
  public final TextView pointCard;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsCardValue;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceValue;

  @NonNull
  public final TextView tvGeneralDiscount;

  @NonNull
  public final TextView tvGeneralDiscountSum;

  @NonNull
  public final TextView tvGeneralDiscountValue;

  @NonNull
  public final TextView tvGeneralDiscountValueSum;

  /**
   * The only child typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Takes 21 TextView parameters in a row; the compiler cannot catch two of them swapped, so the
   * argument order at the call in bind must match this list exactly.
   */
  private ItemPriceCartBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView count,
      @NonNull TextView countValue, @NonNull TextView delivery, @NonNull TextView deliveryValue,
      @NonNull TextView discount, @NonNull TextView discountValue,
      @NonNull TextView onlinePaymentDiscount, @NonNull TextView onlinePaymentDiscountValue,
      @NonNull TextView pointCard, @NonNull TextView points, @NonNull TextView pointsCardValue,
      @NonNull TextView pointsTitle, @NonNull TextView price, @NonNull TextView priceValue,
      @NonNull TextView title, @NonNull TextView totalPrice, @NonNull TextView totalPriceValue,
      @NonNull TextView tvGeneralDiscount, @NonNull TextView tvGeneralDiscountSum,
      @NonNull TextView tvGeneralDiscountValue, @NonNull TextView tvGeneralDiscountValueSum,
      @NonNull View view) {
    // Only assignments, no checks: non-null values are guaranteed by bind, the one place that
    // calls this constructor.
    this.rootView = rootView;
    this.count = count;
    this.countValue = countValue;
    this.delivery = delivery;
    this.deliveryValue = deliveryValue;
    this.discount = discount;
    this.discountValue = discountValue;
    this.onlinePaymentDiscount = onlinePaymentDiscount;
    this.onlinePaymentDiscountValue = onlinePaymentDiscountValue;
    this.pointCard = pointCard;
    this.points = points;
    this.pointsCardValue = pointsCardValue;
    this.pointsTitle = pointsTitle;
    this.price = price;
    this.priceValue = priceValue;
    this.title = title;
    this.totalPrice = totalPrice;
    this.totalPriceValue = totalPriceValue;
    this.tvGeneralDiscount = tvGeneralDiscount;
    this.tvGeneralDiscountSum = tvGeneralDiscountSum;
    this.tvGeneralDiscountValue = tvGeneralDiscountValue;
    this.tvGeneralDiscountValueSum = tvGeneralDiscountValueSum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind received, whether or not it was added to a parent.
    return rootView;
  }

  /**
   * Раздувает layout без привязки к родителю.
   */
  @NonNull
  public static ItemPriceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Инфлейтит layout и вставляет в parent, если attachToParent == true.
   * @param inflater инфлейтер для разметки.
   * @param parent контейнер для корня.
   * @param attachToParent если true, root сразу станет дочерним у parent.
   * @return ItemPriceCartBinding со ссылками на все дочерние view.
   */
  @NonNull
  public static ItemPriceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself and not parent;
    // the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_price_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Связывает уже готовый view с биндингом.
   * @param rootView корневой view разметки.
   * @return биндинг со ссылками на все поля.
   * @throws NullPointerException если в rootView не нашлось хоть одного id.
   */
  @NonNull
  public static ItemPriceCartBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.count;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id but another class throws ClassCastException instead of reaching the missing-id
      // path.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_value;
      TextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.online_payment_discount;
      TextView onlinePaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentDiscount == null) {
        break missingId;
      }

      id = R.id.online_payment_discount_value;
      TextView onlinePaymentDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentDiscountValue == null) {
        break missingId;
      }

      id = R.id.point_card;
      TextView pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_card_value;
      TextView pointsCardValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsCardValue == null) {
        break missingId;
      }

      id = R.id.points_title;
      TextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // R.id.title is a project-wide id that other layouts use too; the search only covers the
      // views under rootView, so only this layout's title is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_general_discount;
      TextView tvGeneralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscount == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_sum;
      TextView tvGeneralDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountSum == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_value;
      TextView tvGeneralDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_value_sum;
      TextView tvGeneralDiscountValueSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountValueSum == null) {
        break missingId;
      }

      // The last of the 22 required lookups; reaching the return below means all of them were
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor: swapping price and priceValue here, for
      // example, would still compile but point each field at the other view.
      return new ItemPriceCartBinding((LinearLayoutCompat) rootView, count, countValue, delivery,
          deliveryValue, discount, discountValue, onlinePaymentDiscount,
          onlinePaymentDiscountValue, pointCard, points, pointsCardValue, pointsTitle, price,
          priceValue, title, totalPrice, totalPriceValue, tvGeneralDiscount, tvGeneralDiscountSum,
          tvGeneralDiscountValue, tvGeneralDiscountValueSum, view);
    }
    // Example: if count and count_value are found but delivery is missing, the block exits with id
    // equal to R.id.delivery, the later 19 ids are never checked, and the message ends with
    // id/delivery.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
