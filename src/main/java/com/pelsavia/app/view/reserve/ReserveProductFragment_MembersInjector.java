/*
 * Fills a ReserveProductFragment's view-model factory field: injectMembers pulls a factory from
 * the stored Provider and hands it to the static setter, which assigns it directly.
 */
package com.pelsavia.app.view.reserve;

import com.pelsavia.app.viewmodel.reserve.ReserveProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveProductFragment_MembersInjector implements MembersInjector<ReserveProductFragment> {
  /**
   * Read on every injectMembers call, not at construction, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<ReserveProductViewModel.AssistedFactory> reserveProductViewModelAssistedFactoryProvider;

  public ReserveProductFragment_MembersInjector(
      Provider<ReserveProductViewModel.AssistedFactory> reserveProductViewModelAssistedFactoryProvider) {
    this.reserveProductViewModelAssistedFactoryProvider = reserveProductViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ReserveProductFragment> create(
      Provider<ReserveProductViewModel.AssistedFactory> reserveProductViewModelAssistedFactoryProvider) {
    return new ReserveProductFragment_MembersInjector(reserveProductViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ReserveProductFragment instance) {
    injectReserveProductViewModelAssistedFactory(instance, reserveProductViewModelAssistedFactoryProvider.get());
  }

  public static void injectReserveProductViewModelAssistedFactory(
      ReserveProductFragment instance,
      ReserveProductViewModel.AssistedFactory reserveProductViewModelAssistedFactory) {
    // Direct assignment needs the fragment field to be non-private and in this package; a null
    // argument is stored as is.
    instance.reserveProductViewModelAssistedFactory = reserveProductViewModelAssistedFactory;
  }
}
