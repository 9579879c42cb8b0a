/*
 * Declares one method that takes an AllPickPointMapFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.map.pickpoint_map;

public interface AllPickPointMapFragment_GeneratedInjector {
  void injectAllPickPointMapFragment(AllPickPointMapFragment allPickPointMapFragment);
}
