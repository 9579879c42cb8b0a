/*
 * Sets the base view model's resource provider field on an existing SliderItemViewModel. This is
 * the same step SliderItemViewModel_Factory.get performs after construction.
 */
package com.pelsavia.app.viewmodel.slider;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderItemViewModel_MembersInjector implements MembersInjector<SliderItemViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SliderItemViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SliderItemViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SliderItemViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SliderItemViewModel instance) {
    // The provider is queried on every injection rather than cached here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
