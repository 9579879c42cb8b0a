/*
 * Creates SaveFilterViewModel from fragment arguments passed at call time plus five constructor
 * dependencies drawn from providers, then sets the resource provider field through the base view
 * model injector. get is the full path: it constructs and then injects. newInstance only
 * constructs, without field injection. create only stores the six providers.
 */
package com.pelsavia.app.viewmodel.filters_sort.save_filter;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase;
import com.pelsavia.app.mappers.catalog.ListingToSaveFiltersMapper;
import com.pelsavia.app.mappers.catalog.SaveFiltersToListingMapper;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SaveFilterViewModel_Factory {
  private final Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider;

  private final Provider<ListingToSaveFiltersMapper> listingToSaveFiltersMapperProvider;

  private final Provider<SaveFiltersToListingMapper> saveFiltersToListingMapperProvider;

  private final Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * Unlike the other five providers, this one feeds field injection after construction, not the
   * constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public SaveFilterViewModel_Factory(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<ListingToSaveFiltersMapper> listingToSaveFiltersMapperProvider,
      Provider<SaveFiltersToListingMapper> saveFiltersToListingMapperProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.loadCatalogListingUseCaseProvider = loadCatalogListingUseCaseProvider;
    this.listingToSaveFiltersMapperProvider = listingToSaveFiltersMapperProvider;
    this.saveFiltersToListingMapperProvider = saveFiltersToListingMapperProvider;
    this.saveFilterCategoryInteractorProvider = saveFilterCategoryInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call asks every provider for a value again, so whether two view models share a dependency
   * depends on how those providers behave, not on this class.
   */
  public SaveFilterViewModel get(SaveFiltersFragmentArgs args) {
    // Dependencies are passed in the order the constructor declares them: arguments, listing use
    // case, the two mappers, the interactor, then analytics.
    SaveFilterViewModel instance = newInstance(args, loadCatalogListingUseCaseProvider.get(), listingToSaveFiltersMapperProvider.get(), saveFiltersToListingMapperProvider.get(), saveFilterCategoryInteractorProvider.get(), lgAnalyticsProvider.get());
    // This runs only after the constructor returns, so this factory has not yet assigned the
    // resource provider while the SaveFilterViewModel constructor is running.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * No provider is queried here; dependencies are first requested when get is called.
   */
  public static SaveFilterViewModel_Factory create(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<ListingToSaveFiltersMapper> listingToSaveFiltersMapperProvider,
      Provider<SaveFiltersToListingMapper> saveFiltersToListingMapperProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new SaveFilterViewModel_Factory(loadCatalogListingUseCaseProvider, listingToSaveFiltersMapperProvider, saveFiltersToListingMapperProvider, saveFilterCategoryInteractorProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly and skips the resource provider injection, so a caller that
   * needs that field set must inject it separately, for example through
   * SaveFilterViewModel_MembersInjector.
   */
  public static SaveFilterViewModel newInstance(SaveFiltersFragmentArgs args,
      LoadCatalogListingUseCase loadCatalogListingUseCase,
      ListingToSaveFiltersMapper listingToSaveFiltersMapper,
      SaveFiltersToListingMapper saveFiltersToListingMapper,
      SaveFilterCategoryInteractor saveFilterCategoryInteractor, LgAnalytics lgAnalytics) {
    return new SaveFilterViewModel(args, loadCatalogListingUseCase, listingToSaveFiltersMapper, saveFiltersToListingMapper, saveFilterCategoryInteractor, lgAnalytics);
  }
}
