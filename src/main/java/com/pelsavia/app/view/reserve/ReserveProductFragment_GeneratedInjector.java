/*
 * Declares one void method that accepts a ReserveProductFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.reserve;

public interface ReserveProductFragment_GeneratedInjector {
  void injectReserveProductFragment(ReserveProductFragment reserveProductFragment);
}
