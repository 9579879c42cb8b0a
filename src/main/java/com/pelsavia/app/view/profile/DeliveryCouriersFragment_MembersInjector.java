/*
 * Supplies a DeliveryCouriersFragment with its view model factory. The constructor and create only
 * store the Provider. injectMembers fetches one value per call and passes it to the static setter,
 * which assigns the fragment's field.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.DeliveryCouriersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryCouriersFragment_MembersInjector implements MembersInjector<DeliveryCouriersFragment> {
  private final Provider<DeliveryCouriersViewModel.AssistedFactory> viewModelFactoryProvider;

  public DeliveryCouriersFragment_MembersInjector(
      Provider<DeliveryCouriersViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryCouriersFragment> create(
      Provider<DeliveryCouriersViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new DeliveryCouriersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryCouriersFragment instance) {
    // Fetching happens here, at injection time, so repeated injection repeats the fetch.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryCouriersFragment instance,
      DeliveryCouriersViewModel.AssistedFactory viewModelFactory) {
    // Assigned directly, so the field must be reachable from this package, and a null instance
    // throws.
    instance.viewModelFactory = viewModelFactory;
  }
}
