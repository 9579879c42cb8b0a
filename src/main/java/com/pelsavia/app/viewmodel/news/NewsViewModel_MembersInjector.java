/*
 * Fills the resource provider field of an already built NewsViewModel by delegating to the base
 * view model's injector. This is the same field step that NewsViewModel_Factory.get performs after
 * construction. Each injectMembers call calls the provider's get again.
 */
package com.pelsavia.app.viewmodel.news;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public NewsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<NewsViewModel> create(Provider<ResourceProvider> resourceProvider) {
    return new NewsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
