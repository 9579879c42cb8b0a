/*
 * Injects the five non-constructor dependencies into an already built SearchProductsViewModel. It
 * keeps one provider per field, and on each injectMembers call it asks each provider for a value
 * and hands it to the static setter of BaseViewModel_MembersInjector or
 * BaseSearchViewModel_MembersInjector. It does not construct the view model and does not touch the
 * constructor dependencies, so it serves objects created elsewhere, such as through
 * SearchProductsViewModel_Factory.newInstance.
 */
package com.pelsavia.app.viewmodel.search;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductsViewModel_MembersInjector implements MembersInjector<SearchProductsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  public SearchProductsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * Returns the instance typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SearchProductsViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchProductsViewModel_MembersInjector(resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchProductsViewModel instance) {
    // The resource provider is set before the four BaseSearchViewModel fields, matching the order
    // in the factory.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
  }
}
