/*
 * Declares one method that takes an ElectronicGiftCardsSaleTermsFragment so Hilt can inject its
 * fields.
 */
package com.pelsavia.app.electronicGiftCards;

public interface ElectronicGiftCardsSaleTermsFragment_GeneratedInjector {
  void injectElectronicGiftCardsSaleTermsFragment(
      ElectronicGiftCardsSaleTermsFragment electronicGiftCardsSaleTermsFragment);
}
