/*
 * Declares the single method through which an OrdersHistoryFragment receives its injected members.
 */
package com.pelsavia.app.view.order_history;

public interface OrdersHistoryFragment_GeneratedInjector {
  void injectOrdersHistoryFragment(OrdersHistoryFragment ordersHistoryFragment);
}
