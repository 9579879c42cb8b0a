/*
 * Sets the resource provider field on an already constructed ForceUpdateViewModel, reading a fresh
 * value from the stored provider on each injectMembers call; create only wraps the provider in a
 * new injector.
 */
package com.pelsavia.app.viewmodel.force_update;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateViewModel_MembersInjector implements MembersInjector<ForceUpdateViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ForceUpdateViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ForceUpdateViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ForceUpdateViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ForceUpdateViewModel instance) {
    // Uses the same base injector call that ForceUpdateViewModel_Factory.get makes after
    // construction, so both paths set the field the same way.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
