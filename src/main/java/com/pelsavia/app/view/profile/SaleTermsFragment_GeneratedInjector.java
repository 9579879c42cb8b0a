/*
 * Declares the entry point that injects a SaleTermsFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface SaleTermsFragment_GeneratedInjector {
  void injectSaleTermsFragment(SaleTermsFragment saleTermsFragment);
}
