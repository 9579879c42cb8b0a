/*
 * Declares a single hook that injects dependencies into an AddressMapFragment.
 */
package com.pelsavia.app.view.map.address_map;

public interface AddressMapFragment_GeneratedInjector {
  void injectAddressMapFragment(AddressMapFragment addressMapFragment);
}
