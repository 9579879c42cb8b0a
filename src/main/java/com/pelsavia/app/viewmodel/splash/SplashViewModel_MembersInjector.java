/*
 * Injects the resource provider field, declared on the base view model class, into an existing
 * SplashViewModel. This is the same step SplashViewModel_Factory.get performs after construction.
 */
package com.pelsavia.app.viewmodel.splash;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SplashViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SplashViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // The provider is queried on each call, so every injected instance gets what it returns at
    // that time.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
