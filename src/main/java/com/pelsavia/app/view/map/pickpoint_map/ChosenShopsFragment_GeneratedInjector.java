/*
 * Declares one method that takes a ChosenShopsFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.map.pickpoint_map;

public interface ChosenShopsFragment_GeneratedInjector {
  void injectChosenShopsFragment(ChosenShopsFragment chosenShopsFragment);
}
