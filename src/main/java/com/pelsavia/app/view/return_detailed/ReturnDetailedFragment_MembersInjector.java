/*
 * Assigns a ReturnDetailedViewModel.AssistedFactory to a ReturnDetailedFragment, taking it from a
 * Provider each time injectMembers runs and writing it through the static setter.
 */
package com.pelsavia.app.view.return_detailed;

import com.pelsavia.app.viewmodel.return_detailed.ReturnDetailedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnDetailedFragment_MembersInjector implements MembersInjector<ReturnDetailedFragment> {
  private final Provider<ReturnDetailedViewModel.AssistedFactory> assistedFactoryProvider;

  public ReturnDetailedFragment_MembersInjector(
      Provider<ReturnDetailedViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  /**
   * Static counterpart of the constructor that exposes only the MembersInjector interface to
   * callers.
   */
  public static MembersInjector<ReturnDetailedFragment> create(
      Provider<ReturnDetailedViewModel.AssistedFactory> assistedFactoryProvider) {
    return new ReturnDetailedFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(ReturnDetailedFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(ReturnDetailedFragment instance,
      ReturnDetailedViewModel.AssistedFactory assistedFactory) {
    // Plain field write with no checks, so the fragment field must stay non-private and reachable
    // from this package.
    instance.assistedFactory = assistedFactory;
  }
}
