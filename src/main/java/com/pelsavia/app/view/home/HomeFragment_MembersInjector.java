/*
 * Sets the HomeFragment's HomeViewModel.AssistedFactory field from a stored provider.
 * injectMembers reads the provider once per call and delegates to the static setter, which callers
 * can also use directly.
 */
package com.pelsavia.app.view.home;

import com.pelsavia.app.viewmodel.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModel.AssistedFactory> assistedFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeViewModel.AssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModel.AssistedFactory> assistedFactoryProvider) {
    return new HomeFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectAssistedFactory(HomeFragment instance,
      HomeViewModel.AssistedFactory assistedFactory) {
    // This is a direct field write, so the field must be visible in this package, and a null
    // fragment raises NullPointerException.
    instance.assistedFactory = assistedFactory;
  }
}
