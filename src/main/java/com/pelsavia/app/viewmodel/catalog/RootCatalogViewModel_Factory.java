/*
 * Builds RootCatalogViewModel instances entirely from stored Providers: eleven supply constructor
 * arguments and a twelfth supplies the ResourceProvider set after construction. Unlike
 * CategoriesViewModel_Factory it needs no per-call argument, so it implements Dagger's Factory and
 * its get takes no parameters. The static create and the constructor only store the Providers.
 * Each get resolves every one of them, passes eleven values through newInstance to the
 * RootCatalogViewModel constructor, and then calls injectResourceProvider on the result.
 */
package com.pelsavia.app.viewmodel.catalog;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.IntentsFactory;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores Providers rather than values, so every get resolves all twelve again; whether resolved
 * objects are shared between view models is decided by how each Provider was built, not in this
 * class.
 */
public final class RootCatalogViewModel_Factory implements Factory<RootCatalogViewModel> {
  private final Provider<LoadCatalogUseCase> loadCatalogUseCaseProvider;

  private final Provider<IntentsFactory> intentsFactoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider;

  private final Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider;

  private final Provider<CountDownBannerDelegate> countDownBannerDelegateProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  /**
   * Not passed to newInstance; its value is used only in get, after the view model has been
   * constructed.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public RootCatalogViewModel_Factory(Provider<LoadCatalogUseCase> loadCatalogUseCaseProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadCatalogUseCaseProvider = loadCatalogUseCaseProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.loadCatalogListingUseCaseProvider = loadCatalogListingUseCaseProvider;
    this.saveFilterCategoryInteractorProvider = saveFilterCategoryInteractorProvider;
    this.countDownBannerDelegateProvider = countDownBannerDelegateProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RootCatalogViewModel get() {
    // Argument order must follow the newInstance parameter list, loadCatalogUseCase first and
    // contentBlockItemsFactory last. The eleven get() calls are evaluated left to right, so a
    // Provider that throws stops the ones after it from being resolved and no instance is built.
    RootCatalogViewModel instance = newInstance(loadCatalogUseCaseProvider.get(), intentsFactoryProvider.get(), userInteractorProvider.get(), getContentBlocksUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), loadCatalogListingUseCaseProvider.get(), saveFilterCategoryInteractorProvider.get(), countDownBannerDelegateProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get(), contentBlockItemsFactoryProvider.get());
    // Happens only after the constructor has returned, so the RootCatalogViewModel constructor
    // cannot rely on what this supplies. RootCatalogViewModel_MembersInjector repeats this same
    // step for instances built some other way.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the twelve Providers must arrive in this order, with
   * resourceProvider last.
   */
  public static RootCatalogViewModel_Factory create(
      Provider<LoadCatalogUseCase> loadCatalogUseCaseProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RootCatalogViewModel_Factory(loadCatalogUseCaseProvider, intentsFactoryProvider, userInteractorProvider, getContentBlocksUseCaseProvider, changeUserFavoriteProductUseCaseProvider, loadCatalogListingUseCaseProvider, saveFilterCategoryInteractorProvider, countDownBannerDelegateProvider, lgAnalyticsProvider, afAnalyticsProvider, contentBlockItemsFactoryProvider, resourceProvider);
  }

  /**
   * Plain construction with no injectResourceProvider step, so an instance obtained only through
   * this method has not had that step applied.
   */
  public static RootCatalogViewModel newInstance(LoadCatalogUseCase loadCatalogUseCase,
      IntentsFactory intentsFactory, UserInteractor userInteractor,
      GetContentBlocksUseCase getContentBlocksUseCase,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase,
      LoadCatalogListingUseCase loadCatalogListingUseCase,
      SaveFilterCategoryInteractor saveFilterCategoryInteractor,
      CountDownBannerDelegate countDownBannerDelegate, LgAnalytics lgAnalytics,
      AFAnalytics afAnalytics, ContentBlockItemsFactory contentBlockItemsFactory) {
    return new RootCatalogViewModel(loadCatalogUseCase, intentsFactory, userInteractor, getContentBlocksUseCase, changeUserFavoriteProductUseCase, loadCatalogListingUseCase, saveFilterCategoryInteractor, countDownBannerDelegate, lgAnalytics, afAnalytics, contentBlockItemsFactory);
  }
}
