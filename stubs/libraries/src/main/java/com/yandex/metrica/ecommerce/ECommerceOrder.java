/* Plain stand-in for AppMetrica's e-commerce order (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

/**
 * Holds identifier and cart items; setPayload stores, returning this.
 */
public class ECommerceOrder {
    public final String identifier;
    public final List<ECommerceCartItem> cartItems;
    private Map<String, String> payload;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }

    public ECommerceOrder setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }
}
