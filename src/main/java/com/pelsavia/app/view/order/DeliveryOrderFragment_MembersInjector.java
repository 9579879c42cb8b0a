/*
 * Sets a DeliveryOrderFragment's user interactor and view model assisted factory from two
 * providers. injectMembers fetches both, the user interactor first, and assigns them through
 * public static setters that write the fields directly.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.order.DeliveryOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryOrderFragment_MembersInjector implements MembersInjector<DeliveryOrderFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  // Yields a factory object; the fragment receives the factory itself, not a view model.
  private final Provider<DeliveryOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public DeliveryOrderFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<DeliveryOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  // Same parameters, in the same order, as the constructor.
  public static MembersInjector<DeliveryOrderFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<DeliveryOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new DeliveryOrderFragment_MembersInjector(userInteractorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryOrderFragment instance) {
    // Each call fetches fresh values from both providers, and if this first get throws, neither
    // field changes.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectUserInteractor(DeliveryOrderFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  // Overwrites the field with the argument, null included, and has no other effect.
  public static void injectViewModelAssistedFactory(DeliveryOrderFragment instance,
      DeliveryOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
