/*
 * Produces EmptyViewModel objects: newInstance calls the no-argument constructor, and get follows
 * it with resource-provider injection.
 */
package com.pelsavia.base;

import com.pelsavia.app.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmptyViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmptyViewModel get() {
    EmptyViewModel instance = newInstance();
    // The base-class injector makes the assignment, so EmptyViewModel needs no injection logic of
    // its own for this field.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * This stores the provider only, and the provider is queried on each get.
   */
  public static EmptyViewModel_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new EmptyViewModel_Factory(resourceProvider);
  }

  public static EmptyViewModel newInstance() {
    return new EmptyViewModel();
  }
}
