/*
 * Sets the five members that SearchPopularCitiesViewModel receives after construction on an
 * instance that already exists, implementing dagger's MembersInjector for that type. The
 * constructor only stores five Providers. Each injectMembers call fetches a value from every
 * provider and hands it to the base classes' static injector helpers. The steps and their order
 * are the same as those SearchPopularCitiesViewModel_Factory.get performs after construction, so
 * the two must be kept in step.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPopularCitiesViewModel_MembersInjector implements MembersInjector<SearchPopularCitiesViewModel> {
  /**
   * A Provider of ResourceProvider despite the field name; it is queried on every injectMembers
   * call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  public SearchPopularCitiesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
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
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SearchPopularCitiesViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchPopularCitiesViewModel_MembersInjector(resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * The instance must already be constructed. The base view model's resource provider is set
   * first, then the four search-base members, each fetched fresh from its provider.
   */
  @Override
  public void injectMembers(SearchPopularCitiesViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
  }
}
