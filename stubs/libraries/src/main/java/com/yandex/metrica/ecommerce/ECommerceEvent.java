/* Plain stand-in for AppMetrica's e-commerce events (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

public class ECommerceEvent {
    public final String type;

    /**
     * Keeps only a type name; the factories drop their product, item or order.
     */
    private ECommerceEvent(String type) {
        this.type = type;
    }

    public static ECommerceEvent showProductCardEvent(ECommerceProduct product, ECommerceScreen screen) {
        return new ECommerceEvent("show_product_card");
    }

    public static ECommerceEvent addCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("add_cart_item");
    }

    public static ECommerceEvent removeCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("remove_cart_item");
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("begin_checkout");
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase");
    }
}
