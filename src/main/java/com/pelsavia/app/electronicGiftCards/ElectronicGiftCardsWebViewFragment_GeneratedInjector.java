/*
 * Declares one method that takes an ElectronicGiftCardsWebViewFragment so Hilt can inject its
 * fields.
 */
package com.pelsavia.app.electronicGiftCards;

public interface ElectronicGiftCardsWebViewFragment_GeneratedInjector {
  void injectElectronicGiftCardsWebViewFragment(
      ElectronicGiftCardsWebViewFragment electronicGiftCardsWebViewFragment);
}
