/*
 * Declares one void method that accepts a SearchBarcodeFragment, leaving its behavior to
 * implementations.
 */
package com.pelsavia.app.view.search_barcode;

public interface SearchBarcodeFragment_GeneratedInjector {
  void injectSearchBarcodeFragment(SearchBarcodeFragment searchBarcodeFragment);
}
