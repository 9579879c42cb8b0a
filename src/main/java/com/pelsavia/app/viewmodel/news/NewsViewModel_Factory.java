/*
 * Builds NewsViewModel objects for dependency injection. get() takes a GetNewsUseCase from its
 * provider and passes it to the constructor through newInstance. It then sets the inherited
 * resource provider field on the new object. Each get() call makes a fresh view model and asks
 * both providers again.
 */
package com.pelsavia.app.viewmodel.news;

import com.pelsavia.app.domain.usecases.news.GetNewsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NewsViewModel_Factory(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewsViewModel get() {
    NewsViewModel instance = newInstance(getNewsUseCaseProvider.get());
    // This runs only after construction, so the resource provider is not yet set while the
    // NewsViewModel constructor runs.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static NewsViewModel_Factory create(Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NewsViewModel_Factory(getNewsUseCaseProvider, resourceProvider);
  }

  public static NewsViewModel newInstance(GetNewsUseCase getNewsUseCase) {
    return new NewsViewModel(getNewsUseCase);
  }
}
