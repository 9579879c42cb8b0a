/* Plain stand-in for AppMetrica's e-commerce product (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

/**
 * Holds the sku; each setter stores its value, returning this.
 */
public class ECommerceProduct {
    public final String sku;
    private String name;
    private ECommercePrice actualPrice;
    private ECommercePrice originalPrice;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceProduct setActualPrice(ECommercePrice price) {
        this.actualPrice = price;
        return this;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice price) {
        this.originalPrice = price;
        return this;
    }
}
