/*
 * Injects the ResourceProvider into a LooksViewModel that already exists. Each injectMembers call
 * queries the stored Provider afresh and passes the value, with the instance, to
 * BaseViewModel_MembersInjector. This is the same step LooksViewModel_Factory.get() takes once
 * construction is done.
 */
package com.pelsavia.app.viewmodel.looks;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LooksViewModel_MembersInjector implements MembersInjector<LooksViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public LooksViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LooksViewModel> create(Provider<ResourceProvider> resourceProvider) {
    return new LooksViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(LooksViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
