/*
 * Declares a single hook that injects dependencies into a MapFragment.
 */
package com.pelsavia.app.view.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
