/*
 * Sets the resource provider on an existing ReturnUserDataViewModel through the base view model's
 * injector. This is the same step the factory performs after construction.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnUserDataViewModel_MembersInjector implements MembersInjector<ReturnUserDataViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnUserDataViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnUserDataViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnUserDataViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnUserDataViewModel instance) {
    // Each call asks the provider anew, so repeated injection may assign a different
    // ResourceProvider if the provider is not scoped.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
