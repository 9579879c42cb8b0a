/* Plain stand-in for AppMetrica's e-commerce amount (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

import java.math.BigDecimal;

public class ECommerceAmount {
    public final BigDecimal amount;
    public final String unit;

    public ECommerceAmount(BigDecimal amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
