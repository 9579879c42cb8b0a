/*
 * Builds ProductsListViewModel instances from two per-call values, the fragment arguments and a
 * bootstrap Bundle, plus twenty-four stored Providers. The constructor or the static create stores
 * the providers. get resolves twenty-three of them into the view model's constructor arguments
 * through newInstance. It then passes the twenty-fourth, the ResourceProvider, to
 * BaseViewModel_MembersInjector once the object exists. Construction precedes member injection
 * because the injector writes into a finished instance. Besides the providers, the factory keeps
 * no state, so separate calls are independent of one another.
 */
package com.pelsavia.app.viewmodel.products;

import android.os.Bundle;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase;
import com.pelsavia.app.domain.usecases.cart.GetFavoritesCountUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingDeepLinkUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadProductUseCase;
import com.pelsavia.app.domain.usecases.home.GetBrandRecommendationsContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.GetCatalogBannerUseCase;
import com.pelsavia.app.domain.usecases.home.GetCategoryRecommendationsContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksProductIdsUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency instead of the dependencies themselves, so every get call asks
 * each provider afresh. Whether two view models then share an object depends only on how each
 * provider was bound.
 */
public final class ProductsListViewModel_Factory {
  /**
   * Provider fields follow the same order as the constructor, create and newInstance parameters.
   * Adding a dependency takes a field here, a parameter and an assignment in the constructor, a
   * parameter in create and in newInstance, and a get call in get.
   */
  private final Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider;

  private final Provider<LoadCatalogListingDeepLinkUseCase> loadCatalogListingDeepLinkUseCaseProvider;

  private final Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<LoadProductUseCase> loadProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider;

  private final Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider;

  private final Provider<GetCatalogBannerUseCase> getCatalogBannerUseCaseProvider;

  /**
   * Unlike most neighbours, this provider supplies a delegate object rather than a use case or
   * interactor, but get treats it the same way: it resolves it and passes it by position.
   */
  private final Provider<CountDownBannerDelegate> countDownBannerDelegateProvider;

  private final Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider;

  private final Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider;

  /**
   * The field name is shorter than its type, BottomNavBarInteractor, and the same short name
   * navBarInteractor is used for the matching parameter in every parameter list below.
   */
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<GetBrandRecommendationsContentBlocksUseCase> getBrandRecommendationsContentBlocksUseCaseProvider;

  private final Provider<GetCategoryRecommendationsContentBlocksUseCase> getCategoryRecommendationsContentBlocksUseCaseProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  /**
   * The two analytics providers are resolved last among the constructor arguments, just before the
   * ResourceProvider is handed to the member injector.
   */
  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * The only provider whose value does not reach the ProductsListViewModel constructor; get
   * supplies it afterwards through BaseViewModel_MembersInjector.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores all twenty-four providers and calls none of them, so building the factory requests no
   * use case, interactor or analytics object; those are only requested when get runs.
   */
  public ProductsListViewModel_Factory(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<LoadCatalogListingDeepLinkUseCase> loadCatalogListingDeepLinkUseCaseProvider,
      Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<LoadProductUseCase> loadProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider,
      Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider,
      Provider<GetCatalogBannerUseCase> getCatalogBannerUseCaseProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<GetBrandRecommendationsContentBlocksUseCase> getBrandRecommendationsContentBlocksUseCaseProvider,
      Provider<GetCategoryRecommendationsContentBlocksUseCase> getCategoryRecommendationsContentBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Each assignment copies one parameter into its matching final field. Leaving one out would
    // leave a final field unassigned and fail to compile, so the wiring cannot be silently
    // incomplete.
    this.loadCatalogListingUseCaseProvider = loadCatalogListingUseCaseProvider;
    this.loadCatalogListingDeepLinkUseCaseProvider = loadCatalogListingDeepLinkUseCaseProvider;
    this.loadSearchResultsUseCaseProvider = loadSearchResultsUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.loadFavoritesUseCaseProvider = loadFavoritesUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.loadProductUseCaseProvider = loadProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.loadHistoryCompilationProductListUseCaseProvider = loadHistoryCompilationProductListUseCaseProvider;
    this.loadCompilationDeepLinkUseCaseProvider = loadCompilationDeepLinkUseCaseProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.getContentBlocksProductIdsUseCaseProvider = getContentBlocksProductIdsUseCaseProvider;
    this.getCatalogBannerUseCaseProvider = getCatalogBannerUseCaseProvider;
    this.countDownBannerDelegateProvider = countDownBannerDelegateProvider;
    this.saveFilterCategoryInteractorProvider = saveFilterCategoryInteractorProvider;
    this.getFavoritesCountUseCaseProvider = getFavoritesCountUseCaseProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.getBrandRecommendationsContentBlocksUseCaseProvider = getBrandRecommendationsContentBlocksUseCaseProvider;
    this.getCategoryRecommendationsContentBlocksUseCaseProvider = getCategoryRecommendationsContentBlocksUseCaseProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Creates one view model per call. args and bootstrapData pass through untouched, and no state
   * besides the providers is read or written, so repeated calls leave no trace on the factory.
   */
  public ProductsListViewModel get(ProductsListFragmentArgs args, Bundle bootstrapData) {
    // Java evaluates these arguments left to right, so args and bootstrapData come first and the
    // providers are then queried in field order. If one provider throws, the ones after it are
    // never called and no view model is built. Each parameter type appears once, so a misplaced
    // argument fails to compile instead of passing the wrong object.
    ProductsListViewModel result = newInstance(args, bootstrapData, loadCatalogListingUseCaseProvider.get(), loadCatalogListingDeepLinkUseCaseProvider.get(), loadSearchResultsUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), loadFavoritesUseCaseProvider.get(), addToCartUseCaseProvider.get(), loadProductUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), userInteractorProvider.get(), loadHistoryCompilationProductListUseCaseProvider.get(), loadCompilationDeepLinkUseCaseProvider.get(), getContentBlocksUseCaseProvider.get(), getContentBlocksProductIdsUseCaseProvider.get(), getCatalogBannerUseCaseProvider.get(), countDownBannerDelegateProvider.get(), saveFilterCategoryInteractorProvider.get(), getFavoritesCountUseCaseProvider.get(), navBarInteractorProvider.get(), getBrandRecommendationsContentBlocksUseCaseProvider.get(), getCategoryRecommendationsContentBlocksUseCaseProvider.get(), contentBlockItemsFactoryProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get());
    // Runs only after construction, so the view model's constructor cannot see the
    // ResourceProvider supplied here; anything that needs it must run later.
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    // The returned object is new on every call, and the factory keeps no reference to it, so it
    // never hands out the same view model twice.
    return result;
  }

  /**
   * Static equivalent of the public constructor, taking the same twenty-four providers in the same
   * order. It caches nothing, so two calls yield two separate factories that share only whatever
   * provider objects were passed to both.
   */
  public static ProductsListViewModel_Factory create(
      Provider<LoadCatalogListingUseCase> loadCatalogListingUseCaseProvider,
      Provider<LoadCatalogListingDeepLinkUseCase> loadCatalogListingDeepLinkUseCaseProvider,
      Provider<LoadSearchResultsUseCase> loadSearchResultsUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<LoadFavoritesUseCase> loadFavoritesUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<LoadProductUseCase> loadProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoadHistoryCompilationProductListUseCase> loadHistoryCompilationProductListUseCaseProvider,
      Provider<LoadCompilationDeepLinkUseCase> loadCompilationDeepLinkUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider,
      Provider<GetCatalogBannerUseCase> getCatalogBannerUseCaseProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<SaveFilterCategoryInteractor> saveFilterCategoryInteractorProvider,
      Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<GetBrandRecommendationsContentBlocksUseCase> getBrandRecommendationsContentBlocksUseCaseProvider,
      Provider<GetCategoryRecommendationsContentBlocksUseCase> getCategoryRecommendationsContentBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Arguments here mirror the constructor's parameter order. Since each Provider carries a
    // different type argument, a misordered argument is a compile error rather than a silent
    // miswiring.
    return new ProductsListViewModel_Factory(loadCatalogListingUseCaseProvider, loadCatalogListingDeepLinkUseCaseProvider, loadSearchResultsUseCaseProvider, changeUserFavoriteProductUseCaseProvider, loadFavoritesUseCaseProvider, addToCartUseCaseProvider, loadProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, userInteractorProvider, loadHistoryCompilationProductListUseCaseProvider, loadCompilationDeepLinkUseCaseProvider, getContentBlocksUseCaseProvider, getContentBlocksProductIdsUseCaseProvider, getCatalogBannerUseCaseProvider, countDownBannerDelegateProvider, saveFilterCategoryInteractorProvider, getFavoritesCountUseCaseProvider, navBarInteractorProvider, getBrandRecommendationsContentBlocksUseCaseProvider, getCategoryRecommendationsContentBlocksUseCaseProvider, contentBlockItemsFactoryProvider, lgAnalyticsProvider, afAnalyticsProvider, resourceProvider);
  }

  /**
   * Builds the view model straight from resolved objects, with no provider lookup and no member
   * injection. An instance created only through this method is not given a ResourceProvider unless
   * BaseViewModel_MembersInjector.injectResourceProvider is called on it.
   */
  public static ProductsListViewModel newInstance(ProductsListFragmentArgs args,
      Bundle bootstrapData, LoadCatalogListingUseCase loadCatalogListingUseCase,
      LoadCatalogListingDeepLinkUseCase loadCatalogListingDeepLinkUseCase,
      LoadSearchResultsUseCase loadSearchResultsUseCase,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase,
      LoadFavoritesUseCase loadFavoritesUseCase, AddToCartUseCase addToCartUseCase,
      LoadProductUseCase loadProductUseCase,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase, UserInteractor userInteractor,
      LoadHistoryCompilationProductListUseCase loadHistoryCompilationProductListUseCase,
      LoadCompilationDeepLinkUseCase loadCompilationDeepLinkUseCase,
      GetContentBlocksUseCase getContentBlocksUseCase,
      GetContentBlocksProductIdsUseCase getContentBlocksProductIdsUseCase,
      GetCatalogBannerUseCase getCatalogBannerUseCase,
      CountDownBannerDelegate countDownBannerDelegate,
      SaveFilterCategoryInteractor saveFilterCategoryInteractor,
      GetFavoritesCountUseCase getFavoritesCountUseCase, BottomNavBarInteractor navBarInteractor,
      GetBrandRecommendationsContentBlocksUseCase getBrandRecommendationsContentBlocksUseCase,
      GetCategoryRecommendationsContentBlocksUseCase getCategoryRecommendationsContentBlocksUseCase,
      ContentBlockItemsFactory contentBlockItemsFactory, LgAnalytics lgAnalytics,
      AFAnalytics afAnalytics) {
    // Passes all twenty-five arguments positionally, args and bootstrapData first, matching the
    // ProductsListViewModel constructor. A change to that constructor's parameters must be
    // mirrored here, in get and in the factory's fields.
    return new ProductsListViewModel(args, bootstrapData, loadCatalogListingUseCase, loadCatalogListingDeepLinkUseCase, loadSearchResultsUseCase, changeUserFavoriteProductUseCase, loadFavoritesUseCase, addToCartUseCase, loadProductUseCase, sendRetailRocketEventUseCase, userInteractor, loadHistoryCompilationProductListUseCase, loadCompilationDeepLinkUseCase, getContentBlocksUseCase, getContentBlocksProductIdsUseCase, getCatalogBannerUseCase, countDownBannerDelegate, saveFilterCategoryInteractor, getFavoritesCountUseCase, navBarInteractor, getBrandRecommendationsContentBlocksUseCase, getCategoryRecommendationsContentBlocksUseCase, contentBlockItemsFactory, lgAnalytics, afAnalytics);
  }
}
