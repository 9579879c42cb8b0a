/*
 * Builds a SearchPopularCitiesViewModel for caller-supplied fragment arguments, taking each of its
 * other ten dependencies from a Provider only when get is called. get first calls newInstance with
 * the arguments and six constructor dependencies. It then sets the resource provider and four
 * search-base members on the finished object. Because construction comes first, this class has not
 * yet set those five members while the view model's constructor runs. The args value comes from
 * the caller rather than from a Provider, which is why the entry point is get(args) and not a
 * no-argument get.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cities.LoadAvailableCitiesUseCase;
import com.pelsavia.app.domain.usecases.cities.LoadCityByUserLocationUseCase;
import com.pelsavia.app.domain.usecases.cities.SearchCitiesUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.IntentsFactory;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.cities.SearchPopularCitiesFragmentArgs;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SearchPopularCitiesViewModel_Factory {
  /**
   * Providers for the six values passed to the view model's constructor; each one is asked for a
   * value once per get call.
   */
  private final Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  private final Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider;

  private final Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<IntentsFactory> intentsFactoryProvider;

  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider itself; this provider and the
   * four below it feed member injection after construction, never the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * get(args) runs.
   */
  public SearchPopularCitiesViewModel_Factory(
      Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.searchCitiesUseCaseProvider = searchCitiesUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.loadCityByUserLocationUseCaseProvider = loadCityByUserLocationUseCaseProvider;
    this.loadAvailableCitiesUseCaseProvider = loadAvailableCitiesUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * Every call queries each provider again, so whether two view models share a dependency depends
   * on how that provider is bound, not on this factory.
   */
  public SearchPopularCitiesViewModel get(SearchPopularCitiesFragmentArgs args) {
    SearchPopularCitiesViewModel instance = newInstance(args, searchCitiesUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), loadCityByUserLocationUseCaseProvider.get(), loadAvailableCitiesUseCaseProvider.get(), userInteractorProvider.get(), intentsFactoryProvider.get());
    // These five steps match SearchPopularCitiesViewModel_MembersInjector.injectMembers in members
    // and order: the base view model's resource provider first, then the four search-base members.
    // Changing one path without the other would leave instances set up differently depending on
    // which path built them.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static SearchPopularCitiesViewModel_Factory create(
      Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchPopularCitiesViewModel_Factory(searchCitiesUseCaseProvider, changeUserCityUseCaseProvider, loadCityByUserLocationUseCaseProvider, loadAvailableCitiesUseCaseProvider, userInteractorProvider, intentsFactoryProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Runs only the constructor, so none of the five injected members are set on the result. A
   * caller using this directly must inject them afterwards, for example through
   * SearchPopularCitiesViewModel_MembersInjector.
   */
  public static SearchPopularCitiesViewModel newInstance(SearchPopularCitiesFragmentArgs args,
      SearchCitiesUseCase searchCitiesUseCase, ChangeUserCityUseCase changeUserCityUseCase,
      LoadCityByUserLocationUseCase loadCityByUserLocationUseCase,
      LoadAvailableCitiesUseCase loadAvailableCitiesUseCase, UserInteractor userInteractor,
      IntentsFactory intentsFactory) {
    return new SearchPopularCitiesViewModel(args, searchCitiesUseCase, changeUserCityUseCase, loadCityByUserLocationUseCase, loadAvailableCitiesUseCase, userInteractor, intentsFactory);
  }
}
