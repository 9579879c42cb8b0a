/*
 * Builds ProductDetailsViewModel instances from a per-call ProductDetailsFragmentArgs value plus
 * dependencies taken from twelve stored Providers. The constructor or the static create stores the
 * providers. get then resolves eleven of them into constructor arguments for newInstance, and
 * afterwards hands the twelfth, the ResourceProvider, to BaseViewModel_MembersInjector.
 * Construction must come before member injection, because the injector writes into an object that
 * already exists. Apart from the providers themselves, no state is kept between calls.
 */
package com.pelsavia.app.viewmodel.products;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase;
import com.pelsavia.app.domain.usecases.catalog.LoadProductUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.GetProductContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.repositories.user.IUserRepository;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.app.view.products.details.ProductDetailsFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Holds Providers rather than instances, so each get call asks each provider again. Whether that
 * yields a fresh object or a shared one depends only on how the provider was bound.
 */
public final class ProductDetailsViewModel_Factory {
  private final Provider<LoadProductUseCase> loadProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<GetProductContentBlocksUseCase> getProductContentBlocksUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Kept apart from the other providers because its value is not a constructor argument; get feeds
   * it to the base class member injector after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the twelve providers without calling any of them, so no dependency is requested until
   * get runs.
   */
  public ProductDetailsViewModel_Factory(Provider<LoadProductUseCase> loadProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetProductContentBlocksUseCase> getProductContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadProductUseCaseProvider = loadProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.loadProductSizeAvailabilityUseCaseProvider = loadProductSizeAvailabilityUseCaseProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.getProductContentBlocksUseCaseProvider = getProductContentBlocksUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.userRepoProvider = userRepoProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Produces one view model per call. args passes straight through as the first constructor
   * argument, and each other provider is resolved once before the constructor runs.
   */
  public ProductDetailsViewModel get(ProductDetailsFragmentArgs args) {
    // Arguments are evaluated left to right, so providers are queried in field order, and if one
    // throws, the later ones are never called and no view model is built. Every parameter type
    // differs, so a misordered argument fails to compile rather than silently passing the wrong
    // object.
    ProductDetailsViewModel result = newInstance(args, loadProductUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), addToCartUseCaseProvider.get(), loadProductSizeAvailabilityUseCaseProvider.get(), getContentBlocksUseCaseProvider.get(), getProductContentBlocksUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), userRepoProvider.get(), contentBlockItemsFactoryProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get());
    // Runs after construction, so the view model's constructor cannot see the ResourceProvider
    // supplied here; anything that needs it must run later.
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    return result;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order and
   * returning a new factory. Nothing is cached, so two calls give two independent factories.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<LoadProductUseCase> loadProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetProductContentBlocksUseCase> getProductContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<IUserRepository> userRepoProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ProductDetailsViewModel_Factory(loadProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, addToCartUseCaseProvider, loadProductSizeAvailabilityUseCaseProvider, getContentBlocksUseCaseProvider, getProductContentBlocksUseCaseProvider, changeUserFavoriteProductUseCaseProvider, userRepoProvider, contentBlockItemsFactoryProvider, lgAnalyticsProvider, afAnalyticsProvider, resourceProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, with no provider lookup and no
   * member injection. An instance created only through this method is not given a ResourceProvider
   * unless BaseViewModel_MembersInjector.injectResourceProvider is called on it.
   */
  public static ProductDetailsViewModel newInstance(ProductDetailsFragmentArgs args,
      LoadProductUseCase loadProductUseCase,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase, AddToCartUseCase addToCartUseCase,
      LoadProductSizeAvailabilityUseCase loadProductSizeAvailabilityUseCase,
      GetContentBlocksUseCase getContentBlocksUseCase,
      GetProductContentBlocksUseCase getProductContentBlocksUseCase,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase,
      IUserRepository userRepo, ContentBlockItemsFactory contentBlockItemsFactory,
      LgAnalytics lgAnalytics, AFAnalytics afAnalytics) {
    return new ProductDetailsViewModel(args, loadProductUseCase, sendRetailRocketEventUseCase, addToCartUseCase, loadProductSizeAvailabilityUseCase, getContentBlocksUseCase, getProductContentBlocksUseCase, changeUserFavoriteProductUseCase, userRepo, contentBlockItemsFactory, lgAnalytics, afAnalytics);
  }
}
