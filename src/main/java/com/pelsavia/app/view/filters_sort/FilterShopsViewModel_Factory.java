/*
 * Builds FilterShopsViewModel objects by pairing FilterShopsFragmentArgs supplied by the caller
 * with a GetStoresUseCase taken from a provider.
 */
package com.pelsavia.app.view.filters_sort;

import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase;

import javax.inject.Provider;

public final class FilterShopsViewModel_Factory {
  private final Provider<GetStoresUseCase> getStoresUseCaseProvider;

  public FilterShopsViewModel_Factory(Provider<GetStoresUseCase> getStoresUseCaseProvider) {
    this.getStoresUseCaseProvider = getStoresUseCaseProvider;
  }

  /**
   * Each call asks the provider for a use case and constructs a new view model. The args are
   * passed through unchanged.
   */
  public FilterShopsViewModel get(FilterShopsFragmentArgs args) {
    return newInstance(args, getStoresUseCaseProvider.get());
  }

  public static FilterShopsViewModel_Factory create(
      Provider<GetStoresUseCase> getStoresUseCaseProvider) {
    return new FilterShopsViewModel_Factory(getStoresUseCaseProvider);
  }

  /**
   * Constructs the view model directly from both values, with no provider involved.
   */
  public static FilterShopsViewModel newInstance(FilterShopsFragmentArgs args,
      GetStoresUseCase getStoresUseCase) {
    return new FilterShopsViewModel(args, getStoresUseCase);
  }
}
