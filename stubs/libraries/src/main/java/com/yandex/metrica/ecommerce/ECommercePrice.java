/* Plain stand-in for AppMetrica's e-commerce price (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

public class ECommercePrice {
    public final ECommerceAmount fiat;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }
}
