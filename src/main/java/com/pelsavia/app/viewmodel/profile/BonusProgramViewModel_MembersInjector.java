/*
 * Injects the resource provider that BonusProgramViewModel inherits from its base view model into
 * an instance that already exists. The InfoPageUseCase travels through the constructor instead and
 * is outside this class.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusProgramViewModel_MembersInjector implements MembersInjector<BonusProgramViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public BonusProgramViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BonusProgramViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new BonusProgramViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BonusProgramViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
