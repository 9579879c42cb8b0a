/*
 * Declares the method through which a DeliveryCouriersFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface DeliveryCouriersFragment_GeneratedInjector {
  void injectDeliveryCouriersFragment(DeliveryCouriersFragment deliveryCouriersFragment);
}
