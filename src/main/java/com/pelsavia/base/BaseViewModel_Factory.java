/*
 * Creates a BaseViewModel through its no-argument constructor and then injects the resource
 * provider, so every object returned by get has that dependency set. newInstance alone does not
 * set it.
 */
package com.pelsavia.base;

import com.pelsavia.app.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public BaseViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BaseViewModel get() {
    BaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * This only stores the provider, and nothing is resolved until get runs.
   */
  public static BaseViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new BaseViewModel_Factory(resourceProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
