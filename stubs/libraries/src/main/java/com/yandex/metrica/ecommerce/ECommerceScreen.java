/* Plain stand-in for AppMetrica's e-commerce screen (see com.yandex.metrica.YandexMetrica). */
package com.yandex.metrica.ecommerce;

public class ECommerceScreen {
}
