/*
 * Implements Dagger's MembersInjector for RefundsInfoViewModel. Each injectMembers call pulls a
 * ResourceProvider from the stored Provider and hands it to the base view model's injector, the
 * only field this view model gets by injection.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundsInfoViewModel_MembersInjector implements MembersInjector<RefundsInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public RefundsInfoViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<RefundsInfoViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new RefundsInfoViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(RefundsInfoViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
