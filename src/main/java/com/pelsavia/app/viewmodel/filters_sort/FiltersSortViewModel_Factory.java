/*
 * Builds FiltersSortViewModel instances from caller-supplied FiltersSortFragmentArgs plus seven
 * use case, interactor and analytics dependencies drawn from providers. get resolves each provider
 * and constructs the model through newInstance. It then sets the inherited resource provider field
 * through BaseViewModel_MembersInjector before returning the model. create is a static way to
 * store the eight providers. newInstance is the constructor-only path and does no field injection.
 */
package com.pelsavia.app.viewmodel.filters_sort;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase;
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.filters_sort.FiltersSortFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class FiltersSortViewModel_Factory {
  /**
   * Each field holds a Provider rather than an instance, so every get asks the provider again. The
   * provider decides whether repeated calls return a shared object or a new one.
   */
  private final Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider;

  private final Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider;

  private final Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider;

  private final Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider;

  private final Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider;

  private final Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public FiltersSortViewModel_Factory(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider,
      Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider,
      Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider,
      Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.loadCatalogListingUseCaseProvider = loadCatalogListingUseCaseProvider;
    this.loadHistoryCompilationProductListUseCaseProvider = loadHistoryCompilationProductListUseCaseProvider;
    this.loadCompilationDeepLinkUseCaseProvider = loadCompilationDeepLinkUseCaseProvider;
    this.loadSearchResultsUseCaseProvider = loadSearchResultsUseCaseProvider;
    this.loadFavoritesUseCaseProvider = loadFavoritesUseCaseProvider;
    this.saveFilterCategoryInteractorProvider = saveFilterCategoryInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Calls each of the eight providers once per call: the seven constructor dependencies first, in
   * parameter order, and the resource provider last. A null args is passed to the constructor
   * unchecked.
   */
  public FiltersSortViewModel get(FiltersSortFragmentArgs args) {
    FiltersSortViewModel instance = newInstance(args, loadCatalogListingUseCaseProvider.get(), loadHistoryCompilationProductListUseCaseProvider.get(), loadCompilationDeepLinkUseCaseProvider.get(), loadSearchResultsUseCaseProvider.get(), loadFavoritesUseCaseProvider.get(), saveFilterCategoryInteractorProvider.get(), lgAnalyticsProvider.get());
    // Runs after construction because the resource provider is a field on the base view model, not
    // a constructor parameter. The field is therefore not yet set while the FiltersSortViewModel
    // constructor runs.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It does no validation, so
   * a null provider only fails with a NullPointerException when get calls it.
   */
  public static FiltersSortViewModel_Factory create(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider,
      Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider,
      Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider,
      Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new FiltersSortViewModel_Factory(loadCatalogListingUseCaseProvider, loadHistoryCompilationProductListUseCaseProvider, loadCompilationDeepLinkUseCaseProvider, loadSearchResultsUseCaseProvider, loadFavoritesUseCaseProvider, saveFilterCategoryInteractorProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly and skips field injection. A model built here lacks the
   * resource provider unless FiltersSortViewModel_MembersInjector is applied afterwards.
   */
  public static FiltersSortViewModel newInstance(FiltersSortFragmentArgs args,
      LoadCatalogListingUseCase loadCatalogListingUseCase,
      LoadHistoryCompilationProductListUseCase loadHistoryCompilationProductListUseCase,
      LoadCompilationDeepLinkUseCase loadCompilationDeepLinkUseCase,
      LoadSearchResultsUseCase loadSearchResultsUseCase, LoadFavoritesUseCase loadFavoritesUseCase,
      SaveFilterCategoryInteractor saveFilterCategoryInteractor, LgAnalytics lgAnalytics) {
    return new FiltersSortViewModel(args, loadCatalogListingUseCase, loadHistoryCompilationProductListUseCase, loadCompilationDeepLinkUseCase, loadSearchResultsUseCase, loadFavoritesUseCase, saveFilterCategoryInteractor, lgAnalytics);
  }
}
