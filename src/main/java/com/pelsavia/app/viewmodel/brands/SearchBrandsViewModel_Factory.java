/*
 * Builds SearchBrandsViewModel instances that need no runtime arguments, so unlike the brands list
 * factory it implements Factory and serves as a plain provider. get constructs the view model from
 * the load and search use cases, then sets the resource provider and the four search members
 * (favorite-product change, event sending and two analytics values) in that order.
 * SearchBrandsViewModel_HiltModules binds the resulting view model into a string-keyed map under
 * its class name.
 */
package com.pelsavia.app.viewmodel.brands;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.brands.LoadBrandsUseCase;
import com.pelsavia.app.domain.usecases.brands.SearchBrandsUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBrandsViewModel_Factory implements Factory<SearchBrandsViewModel> {
  private final Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider;

  private final Provider<SearchBrandsUseCase> searchBrandsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public SearchBrandsViewModel_Factory(Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider,
      Provider<SearchBrandsUseCase> searchBrandsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.loadBrandsUseCaseProvider = loadBrandsUseCaseProvider;
    this.searchBrandsUseCaseProvider = searchBrandsUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * Each call builds a new view model and asks each of the seven providers once.
   */
  @Override
  public SearchBrandsViewModel get() {
    SearchBrandsViewModel instance =
        newInstance(loadBrandsUseCaseProvider.get(), searchBrandsUseCaseProvider.get());
    // Member injection follows construction, so the constructor runs before any of these five
    // values is set; if a provider throws, the partly filled instance is not returned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  public static SearchBrandsViewModel_Factory create(
      Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider,
      Provider<SearchBrandsUseCase> searchBrandsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchBrandsViewModel_Factory(loadBrandsUseCaseProvider, searchBrandsUseCaseProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Returns a view model holding only the two constructor dependencies; the five members stay
   * unset.
   */
  public static SearchBrandsViewModel newInstance(LoadBrandsUseCase loadBrandsUseCase,
      SearchBrandsUseCase searchBrandsUseCase) {
    return new SearchBrandsViewModel(loadBrandsUseCase, searchBrandsUseCase);
  }
}
