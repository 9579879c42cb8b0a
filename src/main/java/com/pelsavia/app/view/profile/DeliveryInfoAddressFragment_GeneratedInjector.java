/*
 * Declares the method through which a DeliveryInfoAddressFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface DeliveryInfoAddressFragment_GeneratedInjector {
  void injectDeliveryInfoAddressFragment(DeliveryInfoAddressFragment deliveryInfoAddressFragment);
}
