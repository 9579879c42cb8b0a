/*
 * Builds BrandsViewModel instances from BrandsListFragmentArgs given at call time plus seven
 * stored providers. Only the two brand use cases go to the constructor through newInstance. The
 * other five values are set afterwards, one through BaseViewModel_MembersInjector and four through
 * BaseSearchViewModel_MembersInjector, in the same order BrandsViewModel_MembersInjector uses.
 * Callers reach get through BrandsViewModel_AssistedFactory_Impl, which forwards the args
 * unchanged.
 */
package com.pelsavia.app.viewmodel.brands;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.brands.LoadBrandsUseCase;
import com.pelsavia.app.domain.usecases.brands.SearchBrandsUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.brands.BrandsListFragmentArgs;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BrandsViewModel_Factory {
  private final Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider;

  private final Provider<SearchBrandsUseCase> searchBrandsUseCaseProvider;

  /**
   * From here down, the providers feed member injection in get rather than the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public BrandsViewModel_Factory(Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider,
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
   * Each call draws one value from all seven providers and returns a view model with all five
   * members set; args is forwarded unchanged to the constructor.
   */
  public BrandsViewModel get(BrandsListFragmentArgs args) {
    BrandsViewModel instance =
        newInstance(args, loadBrandsUseCaseProvider.get(), searchBrandsUseCaseProvider.get());
    // Member injection starts only after the constructor returns, so none of these five values is
    // available during construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // Members are set one at a time; if any provider throws, the exception escapes and the partly
    // filled instance is never returned.
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  public static BrandsViewModel_Factory create(
      Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider,
      Provider<SearchBrandsUseCase> searchBrandsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new BrandsViewModel_Factory(loadBrandsUseCaseProvider, searchBrandsUseCaseProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Skips member injection entirely: the returned object has none of the five members set.
   */
  public static BrandsViewModel newInstance(BrandsListFragmentArgs args,
      LoadBrandsUseCase loadBrandsUseCase, SearchBrandsUseCase searchBrandsUseCase) {
    return new BrandsViewModel(args, loadBrandsUseCase, searchBrandsUseCase);
  }
}
