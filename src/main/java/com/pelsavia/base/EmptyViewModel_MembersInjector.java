/*
 * Sets the resource provider on an EmptyViewModel that already exists by delegating to
 * BaseViewModel_MembersInjector.
 */
package com.pelsavia.base;

import com.pelsavia.app.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyViewModel_MembersInjector implements MembersInjector<EmptyViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmptyViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<EmptyViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmptyViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(EmptyViewModel instance) {
    // This asks the provider again on each call instead of caching a ResourceProvider in this
    // injector.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
