/*
 * Fills BaseViewModel's resourceProvider field. An injector instance asks its Provider for a
 * ResourceProvider on each injectMembers call, while the static injectResourceProvider writes a
 * value the caller already has.
 */
package com.pelsavia.base;

import com.pelsavia.app.utils.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the resource provider that BaseViewModel declares; the injectors and factories of every
 * view model call injectResourceProvider.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Queried on every injection, so whether view models share one ResourceProvider depends on how
   * the provider is scoped.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public BaseViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<ResourceProvider> resourceProvider) {
    return new BaseViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectResourceProvider(instance, resourceProvider.get());
  }

  @InjectedFieldSignature("com.pelsavia.base.BaseViewModel.resourceProvider")
  public static void injectResourceProvider(BaseViewModel instance, ResourceProvider resourceProvider) {
    // A direct field write, so the field must stay non-private and visible to this package.
    instance.resourceProvider = resourceProvider;
  }
}
