/*
 * Creates ReservationsViewModel instances through Dagger's Factory interface. Its get builds the
 * view model from a load use case and a delete use case taken from providers, then sets its
 * ResourceProvider through BaseViewModel_MembersInjector. Unlike the assisted factories for the
 * other view models, get takes no caller arguments, so this class can serve directly as a
 * Provider.
 */
package com.pelsavia.app.viewmodel.reservations;

import com.pelsavia.app.domain.usecases.catalog.DeleteReserveUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadReservedProductsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationsViewModel_Factory implements Factory<ReservationsViewModel> {
  private final Provider<LoadReservedProductsUseCase> loadReservationsUseCaseProvider;

  private final Provider<DeleteReserveUseCase> deleteReserveUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReservationsViewModel_Factory(
      Provider<LoadReservedProductsUseCase> loadReservationsUseCaseProvider,
      Provider<DeleteReserveUseCase> deleteReserveUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadReservationsUseCaseProvider = loadReservationsUseCaseProvider;
    this.deleteReserveUseCaseProvider = deleteReserveUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // Both use cases are fetched anew from their providers on every get, in constructor order:
    // loading first, then deleting.
    ReservationsViewModel instance = newInstance(loadReservationsUseCaseProvider.get(), deleteReserveUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReservationsViewModel_Factory create(
      Provider<LoadReservedProductsUseCase> loadReservationsUseCaseProvider,
      Provider<DeleteReserveUseCase> deleteReserveUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReservationsViewModel_Factory(loadReservationsUseCaseProvider, deleteReserveUseCaseProvider, resourceProvider);
  }

  /**
   * Only invokes the constructor. The ResourceProvider stays unset until it is injected, as get
   * does on its next step.
   */
  public static ReservationsViewModel newInstance(
      LoadReservedProductsUseCase loadReservationsUseCase, DeleteReserveUseCase deleteReserveUseCase) {
    return new ReservationsViewModel(loadReservationsUseCase, deleteReserveUseCase);
  }
}
