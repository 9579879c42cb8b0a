/*
 * Builds a SearchProductsViewModel in two stages: get() first pulls five dependencies from their
 * providers and passes them to the constructor through newInstance. It then pulls five more and
 * stores them into the new object through the static inject methods of
 * BaseViewModel_MembersInjector and BaseSearchViewModel_MembersInjector. The ten providers are
 * given once, through the constructor or create, and kept for the factory's life; nothing else is
 * shared between calls. Each get() call asks every provider again, so whether two view models
 * share a dependency is decided by the providers, not here.
 */
package com.pelsavia.app.viewmodel.search;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadPopularCompilationProductListUseCase;
import com.pelsavia.app.domain.usecases.home.GetEmptySearchContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.GetSearchContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.search.LoadSearchHintsUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductsViewModel_Factory implements Factory<SearchProductsViewModel> {
  /**
   * The first five providers feed the constructor, and the last five, from resourceProvider on,
   * feed field injection after construction. When adding a dependency, a constructor parameter
   * belongs in newInstance, while a field belongs in get() and in the members injector.
   */
  private final Provider<LoadPopularCompilationProductListUseCase> loadPopularCompilationProductListUseCaseProvider;

  private final Provider<LoadSearchHintsUseCase> loadSearchHintsUseCaseProvider;

  private final Provider<GetSearchContentBlocksUseCase> getSearchContentBlocksUseCaseProvider;

  private final Provider<GetEmptySearchContentBlocksUseCase> getEmptySearchContentBlocksUseCaseProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory builds no
   * dependency.
   */
  public SearchProductsViewModel_Factory(
      Provider<LoadPopularCompilationProductListUseCase> loadPopularCompilationProductListUseCaseProvider,
      Provider<LoadSearchHintsUseCase> loadSearchHintsUseCaseProvider,
      Provider<GetSearchContentBlocksUseCase> getSearchContentBlocksUseCaseProvider,
      Provider<GetEmptySearchContentBlocksUseCase> getEmptySearchContentBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.loadPopularCompilationProductListUseCaseProvider = loadPopularCompilationProductListUseCaseProvider;
    this.loadSearchHintsUseCaseProvider = loadSearchHintsUseCaseProvider;
    this.getSearchContentBlocksUseCaseProvider = getSearchContentBlocksUseCaseProvider;
    this.getEmptySearchContentBlocksUseCaseProvider = getEmptySearchContentBlocksUseCaseProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  @Override
  public SearchProductsViewModel get() {
    // Constructor arguments are resolved first, in the parameter order of newInstance; the
    // remaining providers are only called once the object exists.
    SearchProductsViewModel instance = newInstance(loadPopularCompilationProductListUseCaseProvider.get(), loadSearchHintsUseCaseProvider.get(), getSearchContentBlocksUseCaseProvider.get(), getEmptySearchContentBlocksUseCaseProvider.get(), contentBlockItemsFactoryProvider.get());
    // Field injection has to follow construction because the fields live on the instance, so the
    // SearchProductsViewModel constructor cannot use any of these five values.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // These four setters and the one above form the same list as
    // SearchProductsViewModel_MembersInjector.injectMembers; a field added to one must be added to
    // the other, or instances built along either path will differ.
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the constructor, taking the same ten providers in the same order.
   */
  public static SearchProductsViewModel_Factory create(
      Provider<LoadPopularCompilationProductListUseCase> loadPopularCompilationProductListUseCaseProvider,
      Provider<LoadSearchHintsUseCase> loadSearchHintsUseCaseProvider,
      Provider<GetSearchContentBlocksUseCase> getSearchContentBlocksUseCaseProvider,
      Provider<GetEmptySearchContentBlocksUseCase> getEmptySearchContentBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchProductsViewModel_Factory(loadPopularCompilationProductListUseCaseProvider, loadSearchHintsUseCaseProvider, getSearchContentBlocksUseCaseProvider, getEmptySearchContentBlocksUseCaseProvider, contentBlockItemsFactoryProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Builds the view model from the five constructor dependencies alone; a caller using it directly
   * gets an object whose resource provider, favorite, event and analytics fields stay unset until
   * injectMembers or the five inject calls are run.
   */
  public static SearchProductsViewModel newInstance(
      LoadPopularCompilationProductListUseCase loadPopularCompilationProductListUseCase,
      LoadSearchHintsUseCase loadSearchHintsUseCase,
      GetSearchContentBlocksUseCase getSearchContentBlocksUseCase,
      GetEmptySearchContentBlocksUseCase getEmptySearchContentBlocksUseCase,
      ContentBlockItemsFactory contentBlockItemsFactory) {
    return new SearchProductsViewModel(loadPopularCompilationProductListUseCase, loadSearchHintsUseCase, getSearchContentBlocksUseCase, getEmptySearchContentBlocksUseCase, contentBlockItemsFactory);
  }
}
