/*
 * Builds cart view models that need one runtime value, the CartFragmentArgs, alongside seventeen
 * injected services. The constructor only stores eighteen providers. get(args) pulls one value
 * from each provider and passes args plus seventeen of those values to newInstance, which calls
 * the CartViewModel constructor. It then sets the resource provider on the finished object through
 * the base view model's injector. CartViewModel_AssistedFactory_Impl holds an instance of this
 * class and calls get on each create, so args always comes from the caller and never from a
 * provider.
 */
package com.pelsavia.app.viewmodel.cart;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase;
import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase;
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase;
import com.pelsavia.app.domain.usecases.cart.DeleteToCartUseCase;
import com.pelsavia.app.domain.usecases.cart.GetCartUseCase;
import com.pelsavia.app.domain.usecases.cart.GetEmptyCartContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.catalog.SetPromoUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksProductIdsUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedBonusesUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.app.view.cart.CartFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * get takes an argument, so this class cannot act as a plain javax.inject Provider. It is reached
 * through CartViewModel_AssistedFactory_Impl, which delegates to it.
 */
public final class CartViewModel_Factory {
  /**
   * Seventeen of these providers line up with the CartViewModel constructor parameters that follow
   * args. The eighteenth, resourceProvider, is used for field injection instead.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider;

  private final Provider<GetEmptyCartContentBlocksUseCase> getEmptyCartContentBlocksUseCaseProvider;

  private final Provider<SetPromoUseCase> setPromoUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider;

  private final Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider;

  private final Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider;

  private final Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  /**
   * Kept apart from the others because the base view model receives this value by field injection
   * after construction, not through the constructor.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only stores its arguments and asks no provider for a value. Building this factory therefore
   * creates none of the dependencies; that happens on each get.
   */
  public CartViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider,
      Provider<GetEmptyCartContentBlocksUseCase> getEmptyCartContentBlocksUseCaseProvider,
      Provider<SetPromoUseCase> setPromoUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider,
      Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider,
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.getContentBlocksProductIdsUseCaseProvider = getContentBlocksProductIdsUseCaseProvider;
    this.getEmptyCartContentBlocksUseCaseProvider = getEmptyCartContentBlocksUseCaseProvider;
    this.setPromoUseCaseProvider = setPromoUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.deleteToCartUseCaseProvider = deleteToCartUseCaseProvider;
    this.selectedBonusesUseCaseProvider = selectedBonusesUseCaseProvider;
    this.sendBonusCardUseCaseProvider = sendBonusCardUseCaseProvider;
    this.linkBonusCardUseCaseProvider = linkBonusCardUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call builds a new view model and calls get() once on every provider. For example, two
   * calls with the same args produce two separate CartViewModel objects, each with its own
   * resource-provider injection. They share services only where a provider's binding returns the
   * same object each time.
   */
  public CartViewModel get(CartFragmentArgs args) {
    // Argument order must follow newInstance's parameter list. Every parameter has a distinct
    // type, so a mismatch fails to compile rather than silently wiring the wrong service.
    CartViewModel instance = newInstance(args, userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), getCartUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), getContentBlocksUseCaseProvider.get(), getContentBlocksProductIdsUseCaseProvider.get(), getEmptyCartContentBlocksUseCaseProvider.get(), setPromoUseCaseProvider.get(), addToCartUseCaseProvider.get(), deleteToCartUseCaseProvider.get(), selectedBonusesUseCaseProvider.get(), sendBonusCardUseCaseProvider.get(), linkBonusCardUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get(), contentBlockItemsFactoryProvider.get());
    // This value is set only after the constructor has returned. It is therefore not available to
    // the CartViewModel constructor, only to code that runs after get has assigned it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    // The returned object has received all eighteen dependencies: seventeen through its
    // constructor and the resource provider through injection.
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor. It takes the same eighteen providers in
   * the same order and resolves none of them.
   */
  public static CartViewModel_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<GetContentBlocksProductIdsUseCase> getContentBlocksProductIdsUseCaseProvider,
      Provider<GetEmptyCartContentBlocksUseCase> getEmptyCartContentBlocksUseCaseProvider,
      Provider<SetPromoUseCase> setPromoUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider,
      Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider,
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CartViewModel_Factory(userInteractorProvider, bottomNavBarInteractorProvider, getCartUseCaseProvider, changeUserFavoriteProductUseCaseProvider, getContentBlocksUseCaseProvider, getContentBlocksProductIdsUseCaseProvider, getEmptyCartContentBlocksUseCaseProvider, setPromoUseCaseProvider, addToCartUseCaseProvider, deleteToCartUseCaseProvider, selectedBonusesUseCaseProvider, sendBonusCardUseCaseProvider, linkBonusCardUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider, contentBlockItemsFactoryProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved and skips the
   * resource-provider injection. That step is left to the caller, for example through
   * CartViewModel_MembersInjector.
   */
  public static CartViewModel newInstance(CartFragmentArgs args, UserInteractor userInteractor,
      BottomNavBarInteractor bottomNavBarInteractor, GetCartUseCase getCartUseCase,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase,
      GetContentBlocksUseCase getContentBlocksUseCase,
      GetContentBlocksProductIdsUseCase getContentBlocksProductIdsUseCase,
      GetEmptyCartContentBlocksUseCase getEmptyCartContentBlocksUseCase,
      SetPromoUseCase setPromoUseCase, AddToCartUseCase addToCartUseCase,
      DeleteToCartUseCase deleteToCartUseCase, SelectedBonusesUseCase selectedBonusesUseCase,
      SendBonusCardUseCase sendBonusCardUseCase, LinkBonusCardUseCase linkBonusCardUseCase,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase, LgAnalytics lgAnalytics,
      AFAnalytics afAnalytics, ContentBlockItemsFactory contentBlockItemsFactory) {
    return new CartViewModel(args, userInteractor, bottomNavBarInteractor, getCartUseCase, changeUserFavoriteProductUseCase, getContentBlocksUseCase, getContentBlocksProductIdsUseCase, getEmptyCartContentBlocksUseCase, setPromoUseCase, addToCartUseCase, deleteToCartUseCase, selectedBonusesUseCase, sendBonusCardUseCase, linkBonusCardUseCase, sendRetailRocketEventUseCase, lgAnalytics, afAnalytics, contentBlockItemsFactory);
  }
}
