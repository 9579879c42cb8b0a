/* Plain stand-in for AppMetrica's e-commerce cart item (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

public class ECommerceCartItem {
    public final ECommerceProduct product;
    public final ECommercePrice revenue;
    public final long quantity;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, long quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }
}
