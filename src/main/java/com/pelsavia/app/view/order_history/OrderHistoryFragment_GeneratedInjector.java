/*
 * Declares the single method through which an OrderHistoryFragment receives its dependencies.
 */
package com.pelsavia.app.view.order_history;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
