/*
 * Builds CategoriesViewModel instances from a caller-supplied CategoriesFragmentArgs plus eight
 * dependencies drawn from stored Providers, then sets a ResourceProvider on the finished object.
 * The static create and the constructor only store the nine Providers. Each call to get pulls a
 * value from every Provider, passes the args and eight of the values through newInstance to the
 * CategoriesViewModel constructor, and runs injectResourceProvider last. Because get needs a
 * per-call argument, callers reach it through CategoriesViewModel_AssistedFactory_Impl rather than
 * as a plain Provider.
 */
package com.pelsavia.app.viewmodel.catalog;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCategoriesUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.app.view.catalog.CategoriesFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved values, so every get asks each Provider anew; whether that
 * yields fresh or shared objects is decided by how each Provider was built, not here.
 */
public final class CategoriesViewModel_Factory {
  private final Provider<LoadCategoriesUseCase> loadCategoriesUseCaseProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  private final Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider;

  private final Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider;

  /**
   * Unlike the other eight Providers, this one is not an argument of newInstance; its value is
   * applied only after construction, in get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CategoriesViewModel_Factory(Provider<LoadCategoriesUseCase> loadCategoriesUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadCategoriesUseCaseProvider = loadCategoriesUseCaseProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.loadCatalogListingUseCaseProvider = loadCatalogListingUseCaseProvider;
    this.saveFilterCategoryInteractorProvider = saveFilterCategoryInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * args comes from the caller, not from a Provider, so separate calls can build view models for
   * different fragment arguments. The eight get() calls are evaluated left to right before the
   * constructor runs, so a Provider that throws stops the later ones and no instance is built.
   */
  public CategoriesViewModel get(CategoriesFragmentArgs args) {
    CategoriesViewModel instance = newInstance(args, loadCategoriesUseCaseProvider.get(), getContentBlocksUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get(), contentBlockItemsFactoryProvider.get(), loadCatalogListingUseCaseProvider.get(), saveFilterCategoryInteractorProvider.get());
    // Runs only after the constructor has returned, so code in the CategoriesViewModel constructor
    // cannot rely on what this call supplies. If resourceProvider.get() throws here, the already
    // built instance is dropped and nothing is returned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine Providers in the same order, with
   * resourceProvider last.
   */
  public static CategoriesViewModel_Factory create(
      Provider<LoadCategoriesUseCase> loadCategoriesUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CategoriesViewModel_Factory(loadCategoriesUseCaseProvider, getContentBlocksUseCaseProvider, changeUserFavoriteProductUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider, contentBlockItemsFactoryProvider, loadCatalogListingUseCaseProvider, saveFilterCategoryInteractorProvider, resourceProvider);
  }

  /**
   * Plain construction with args first and the remaining parameters in the constructor's order; it
   * does not apply injectResourceProvider, so a caller using this directly has to perform that
   * step itself, as get does.
   */
  public static CategoriesViewModel newInstance(CategoriesFragmentArgs args,
      LoadCategoriesUseCase loadCategoriesUseCase,
      GetContentBlocksUseCase getContentBlocksUseCase,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase,
      LgAnalytics lgAnalytics, AFAnalytics afAnalytics,
      ContentBlockItemsFactory contentBlockItemsFactory,
      LoadCatalogListingUseCase loadCatalogListingUseCase,
      SaveFilterCategoryInteractor saveFilterCategoryInteractor) {
    return new CategoriesViewModel(args, loadCategoriesUseCase, getContentBlocksUseCase, changeUserFavoriteProductUseCase, lgAnalytics, afAnalytics, contentBlockItemsFactory, loadCatalogListingUseCase, saveFilterCategoryInteractor);
  }
}
