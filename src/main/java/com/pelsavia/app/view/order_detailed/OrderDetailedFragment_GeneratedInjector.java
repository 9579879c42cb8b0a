/*
 * Declares the single method through which an OrderDetailedFragment receives its dependencies.
 */
package com.pelsavia.app.view.order_detailed;

public interface OrderDetailedFragment_GeneratedInjector {
  void injectOrderDetailedFragment(OrderDetailedFragment orderDetailedFragment);
}
