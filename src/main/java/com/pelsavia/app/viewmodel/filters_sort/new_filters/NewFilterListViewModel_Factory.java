/*
 * Builds NewFilterListViewModel instances from caller-supplied args plus injected dependencies.
 * Only the args and the BottomNavBarInteractor go through the constructor. get then sets one field
 * through BaseViewModel_MembersInjector and four more through BaseSearchViewModel_MembersInjector:
 * the ChangeUserFavoriteProductUseCase, the SendRetailRocketEventUseCase and the two analytics
 * objects. NewFilterListViewModel_MembersInjector repeats those five assignments, so the two must
 * stay in step when a field is added.
 */
package com.pelsavia.app.viewmodel.filters_sort.new_filters;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterListFragmentArgs;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class NewFilterListViewModel_Factory {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Stores the six providers without calling any of them, so nothing is resolved until get runs.
   */
  public NewFilterListViewModel_Factory(Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * Construction comes first, so the five injected fields are still unset while the
   * NewFilterListViewModel constructor runs, and constructor code cannot rely on them.
   */
  public NewFilterListViewModel get(NewFilterListFragmentArgs args) {
    NewFilterListViewModel instance = newInstance(args, navBarInteractorProvider.get());
    // The base view model field is set before the four search-level fields, and each provider is
    // called exactly once per get.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same six providers in the same order as the constructor. A null
   * provider only fails when get calls it.
   */
  public static NewFilterListViewModel_Factory create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new NewFilterListViewModel_Factory(navBarInteractorProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Constructor-only path. The model it returns still has its resource provider, use case and
   * analytics fields unset until NewFilterListViewModel_MembersInjector or get fills them.
   */
  public static NewFilterListViewModel newInstance(NewFilterListFragmentArgs args,
      BottomNavBarInteractor navBarInteractor) {
    return new NewFilterListViewModel(args, navBarInteractor);
  }
}
