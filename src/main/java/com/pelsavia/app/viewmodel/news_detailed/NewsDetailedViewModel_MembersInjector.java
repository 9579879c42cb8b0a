/*
 * Fills the resource provider field of an existing NewsDetailedViewModel through the base view
 * model's injector. It repeats the field step that NewsDetailedViewModel_Factory.get runs after
 * construction.
 */
package com.pelsavia.app.viewmodel.news_detailed;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailedViewModel_MembersInjector implements MembersInjector<NewsDetailedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public NewsDetailedViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<NewsDetailedViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new NewsDetailedViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(NewsDetailedViewModel instance) {
    // Every call fetches from the provider again rather than reusing an earlier value.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
