/*
 * Declares the method through which a DeliveryInfoFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface DeliveryInfoFragment_GeneratedInjector {
  void injectDeliveryInfoFragment(DeliveryInfoFragment deliveryInfoFragment);
}
