/*
 * Creates LookProductsViewModel instances as a dagger.internal.Factory. get() resolves the
 * favourite-product use case and the AFAnalytics provider, constructs the view model through
 * newInstance, then passes the ResourceProvider value to BaseViewModel_MembersInjector. The
 * constructor and create both store the same three providers. newInstance builds an instance from
 * values the caller has already resolved and skips the injection step.
 */
package com.pelsavia.app.viewmodel.looks;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookProductsViewModel_Factory implements Factory<LookProductsViewModel> {
  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LookProductsViewModel_Factory(
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<AFAnalytics> afAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LookProductsViewModel get() {
    // Provider arguments are evaluated left to right, so changeUserFavoriteProductUseCaseProvider
    // is queried before afAnalyticsProvider. Each call to get() yields a new view model.
    LookProductsViewModel instance = newInstance(changeUserFavoriteProductUseCaseProvider.get(), afAnalyticsProvider.get());
    // Happens only after the constructor returns, so the LookProductsViewModel constructor cannot
    // rely on the ResourceProvider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LookProductsViewModel_Factory create(
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<AFAnalytics> afAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new LookProductsViewModel_Factory(changeUserFavoriteProductUseCaseProvider, afAnalyticsProvider, resourceProvider);
  }

  public static LookProductsViewModel newInstance(
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase, AFAnalytics afAnalytics) {
    return new LookProductsViewModel(changeUserFavoriteProductUseCase, afAnalytics);
  }
}
