/*
 * Builds NewsDetailedViewModel objects for injection. get() takes one use case for lookup by id
 * and one for lookup by key from their providers. It passes both to the constructor through
 * newInstance, then sets the inherited resource provider field. The fields hold providers rather
 * than values, so every get() call draws from them again and returns a new view model.
 */
package com.pelsavia.app.viewmodel.news_detailed;

import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByIdUseCase;
import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByKeyUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailedViewModel_Factory implements Factory<NewsDetailedViewModel> {
  private final Provider<GetNewsDetailedByIdUseCase> getNewsDetailedByIdUseCaseProvider;

  private final Provider<GetNewsDetailedByKeyUseCase> getNewsDetailedByKeyUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NewsDetailedViewModel_Factory(
      Provider<GetNewsDetailedByIdUseCase> getNewsDetailedByIdUseCaseProvider,
      Provider<GetNewsDetailedByKeyUseCase> getNewsDetailedByKeyUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getNewsDetailedByIdUseCaseProvider = getNewsDetailedByIdUseCaseProvider;
    this.getNewsDetailedByKeyUseCaseProvider = getNewsDetailedByKeyUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewsDetailedViewModel get() {
    // Argument order matters: the id use case goes first and the key use case second, matching the
    // constructor call in newInstance.
    NewsDetailedViewModel instance = newInstance(getNewsDetailedByIdUseCaseProvider.get(), getNewsDetailedByKeyUseCaseProvider.get());
    // Field injection happens after the constructor returns, so the constructor cannot rely on the
    // resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static NewsDetailedViewModel_Factory create(
      Provider<GetNewsDetailedByIdUseCase> getNewsDetailedByIdUseCaseProvider,
      Provider<GetNewsDetailedByKeyUseCase> getNewsDetailedByKeyUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NewsDetailedViewModel_Factory(getNewsDetailedByIdUseCaseProvider, getNewsDetailedByKeyUseCaseProvider, resourceProvider);
  }

  /**
   * create() and get() both lead here, and this method also builds the view model directly from
   * ready values with no providers.
   */
  public static NewsDetailedViewModel newInstance(
      GetNewsDetailedByIdUseCase getNewsDetailedByIdUseCase,
      GetNewsDetailedByKeyUseCase getNewsDetailedByKeyUseCase) {
    return new NewsDetailedViewModel(getNewsDetailedByIdUseCase, getNewsDetailedByKeyUseCase);
  }
}
