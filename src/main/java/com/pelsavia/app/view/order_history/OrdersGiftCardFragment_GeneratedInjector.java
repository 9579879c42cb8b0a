/*
 * Declares the single method through which an OrdersGiftCardFragment receives its injected
 * members.
 */
package com.pelsavia.app.view.order_history;

public interface OrdersGiftCardFragment_GeneratedInjector {
  void injectOrdersGiftCardFragment(OrdersGiftCardFragment ordersGiftCardFragment);
}
