/*
 * Injects a BarcodeViewModel.AssistedFactory into a SearchBarcodeFragment: injectMembers asks the
 * stored Provider for a factory and passes it to the static setter.
 */
package com.pelsavia.app.view.search_barcode;

import com.pelsavia.app.viewmodel.barcode.BarcodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBarcodeFragment_MembersInjector implements MembersInjector<SearchBarcodeFragment> {
  /**
   * Kept as a Provider rather than a factory, so resolution waits until injectMembers runs.
   */
  private final Provider<BarcodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public SearchBarcodeFragment_MembersInjector(
      Provider<BarcodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<SearchBarcodeFragment> create(
      Provider<BarcodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new SearchBarcodeFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SearchBarcodeFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building this
   * injector; the field must be non-private.
   */
  public static void injectViewModelAssistedFactory(SearchBarcodeFragment instance,
      BarcodeViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
