/*
 * Sets the base-class resource provider on an existing ReturnsViewModel, drawing a fresh value
 * from its Provider on every injectMembers call.
 */
package com.pelsavia.app.viewmodel.returns;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnsViewModel_MembersInjector implements MembersInjector<ReturnsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnsViewModel instance) {
    // Mirrors the step ReturnsViewModel_Factory.get takes after construction, so both paths end
    // with the same member set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
