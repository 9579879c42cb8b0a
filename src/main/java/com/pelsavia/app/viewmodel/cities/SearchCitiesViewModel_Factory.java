/*
 * Builds SearchCitiesViewModel instances for Dagger from ten providers. get() constructs the view
 * model from five constructor dependencies. It then sets one field on the base view model and four
 * on the base search view model through their member injectors, in a fixed order. create() only
 * stores the providers, while newInstance() does constructor injection alone. The same five field
 * injections appear in SearchCitiesViewModel_MembersInjector, so both lists cover the same fields.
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
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call builds a new view model and resolves every provider again; no result is cached
 * in this factory.
 */
public final class SearchCitiesViewModel_Factory implements Factory<SearchCitiesViewModel> {
  private final Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  private final Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider;

  private final Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * This and the next four providers feed field injection only, and are never passed to the
   * constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  public SearchCitiesViewModel_Factory(Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.searchCitiesUseCaseProvider = searchCitiesUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.loadCityByUserLocationUseCaseProvider = loadCityByUserLocationUseCaseProvider;
    this.loadAvailableCitiesUseCaseProvider = loadAvailableCitiesUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  @Override
  public SearchCitiesViewModel get() {
    // The five constructor arguments are resolved in parameter order; an exception from any
    // provider aborts creation before any field is injected.
    SearchCitiesViewModel instance = newInstance(searchCitiesUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), loadCityByUserLocationUseCaseProvider.get(), loadAvailableCitiesUseCaseProvider.get(), userInteractorProvider.get());
    // Field injection starts with the base view model field and then moves to the base search view
    // model fields. All five run on the finished instance, so the constructor itself sees none of
    // these fields set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // Each of these four calls sets one field on the base search view model; leaving one out
    // leaves that field null for the life of the instance.
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    // The instance is returned only after all five fields are set.
    return instance;
  }

  /**
   * Wraps the ten providers without calling any of them, so no dependency is created until get().
   */
  public static SearchCitiesViewModel_Factory create(
      Provider<SearchCitiesUseCase> searchCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<LoadAvailableCitiesUseCase> loadAvailableCitiesUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchCitiesViewModel_Factory(searchCitiesUseCaseProvider, changeUserCityUseCaseProvider, loadCityByUserLocationUseCaseProvider, loadAvailableCitiesUseCaseProvider, userInteractorProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Constructor injection only; a caller using this directly must also apply the five field
   * injections in the order get() uses.
   */
  public static SearchCitiesViewModel newInstance(SearchCitiesUseCase searchCitiesUseCase,
      ChangeUserCityUseCase changeUserCityUseCase,
      LoadCityByUserLocationUseCase loadCityByUserLocationUseCase,
      LoadAvailableCitiesUseCase loadAvailableCitiesUseCase, UserInteractor userInteractor) {
    return new SearchCitiesViewModel(searchCitiesUseCase, changeUserCityUseCase, loadCityByUserLocationUseCase, loadAvailableCitiesUseCase, userInteractor);
  }
}
