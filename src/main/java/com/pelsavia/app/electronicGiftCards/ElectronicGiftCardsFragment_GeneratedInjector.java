/*
 * Declares one method that takes an ElectronicGiftCardsFragment so Hilt can inject its fields.
 */
package com.pelsavia.app.electronicGiftCards;

public interface ElectronicGiftCardsFragment_GeneratedInjector {
  void injectElectronicGiftCardsFragment(
      ElectronicGiftCardsFragment electronicGiftCardsFragment);
}
