/*
 * Creates ConfirmationOrderViewModel instances from seventeen stored providers. Sixteen of them
 * feed the constructor through newInstance, in one fixed parameter order. The seventeenth, the
 * ResourceProvider, is applied afterwards through BaseViewModel_MembersInjector on the constructed
 * object. Each get() call queries every provider once and returns a new instance. The static
 * create mirrors the constructor, and newInstance lets a caller build the object from ready values
 * without the ResourceProvider step.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase;
import com.pelsavia.app.domain.usecases.cart.DeleteToCartUseCase;
import com.pelsavia.app.domain.usecases.cart.GetCartWithPaymentIdUseCase;
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase;
import com.pelsavia.app.domain.usecases.catalog.SetPromoUseCase;
import com.pelsavia.app.domain.usecases.user.AppPaymentUseCase;
import com.pelsavia.app.domain.usecases.user.CardPaymentUseCase;
import com.pelsavia.app.domain.usecases.user.OrderSubmitUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedBonusesUseCase;
import com.pelsavia.app.domain.usecases.user.SetAppPaymentUseCase;
import com.pelsavia.app.domain.usecases.user.SetCardPaymentUseCase;
import com.pelsavia.app.domain.usecases.user.SetOrderDetailsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ConfirmationOrderViewModel_Factory {
  /**
   * The sixteen providers from here through lgAnalyticsProvider correspond one to one, in this
   * order, to the ConfirmationOrderViewModel constructor parameters; adding a dependency means
   * extending the fields, both factory constructors, get and newInstance together.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  /**
   * Cart, promo, order-details and bonus providers sit between the interactors and the payment
   * providers, matching their positions in the constructor call.
   */
  private final Provider<GetCartWithPaymentIdUseCase> getCartWithPaymentIdUseCaseProvider;

  private final Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider;

  private final Provider<SetPromoUseCase> setPromoUseCaseProvider;

  private final Provider<SetOrderDetailsUseCase> setOrderDetailsUseCaseProvider;

  private final Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider;

  private final Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider;

  private final Provider<OrderSubmitUseCase> orderSubmitUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  /**
   * The card and app payment providers come in pairs, each read provider followed by its matching
   * set provider, in the same order as the constructor parameters.
   */
  private final Provider<CardPaymentUseCase> cardPaymentUseCaseProvider;

  private final Provider<SetCardPaymentUseCase> setCardPaymentUseCaseProvider;

  private final Provider<AppPaymentUseCase> appPaymentUseCaseProvider;

  private final Provider<SetAppPaymentUseCase> setAppPaymentUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * Unlike the other sixteen, this provider is never passed to the constructor; get uses it only
   * after the object is built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ConfirmationOrderViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<GetCartWithPaymentIdUseCase> getCartWithPaymentIdUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<SetPromoUseCase> setPromoUseCaseProvider,
      Provider<SetOrderDetailsUseCase> setOrderDetailsUseCaseProvider,
      Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider,
      Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider,
      Provider<OrderSubmitUseCase> orderSubmitUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<CardPaymentUseCase> cardPaymentUseCaseProvider,
      Provider<SetCardPaymentUseCase> setCardPaymentUseCaseProvider,
      Provider<AppPaymentUseCase> appPaymentUseCaseProvider,
      Provider<SetAppPaymentUseCase> setAppPaymentUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    // Fields are assigned by name, so their order here does not matter; order matters only in get
    // and in the newInstance call.
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.getCartWithPaymentIdUseCaseProvider = getCartWithPaymentIdUseCaseProvider;
    this.infoCartOrderUseCaseProvider = infoCartOrderUseCaseProvider;
    this.setPromoUseCaseProvider = setPromoUseCaseProvider;
    this.setOrderDetailsUseCaseProvider = setOrderDetailsUseCaseProvider;
    this.selectedBonusesUseCaseProvider = selectedBonusesUseCaseProvider;
    this.deleteToCartUseCaseProvider = deleteToCartUseCaseProvider;
    this.orderSubmitUseCaseProvider = orderSubmitUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.cardPaymentUseCaseProvider = cardPaymentUseCaseProvider;
    this.setCardPaymentUseCaseProvider = setCardPaymentUseCaseProvider;
    this.appPaymentUseCaseProvider = appPaymentUseCaseProvider;
    this.setAppPaymentUseCaseProvider = setAppPaymentUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public ConfirmationOrderViewModel get() {
    // Java evaluates the sixteen arguments left to right, so the providers are queried from
    // userInteractorProvider through lgAnalyticsProvider. If one throws, the later providers are
    // not queried and no view model is created.
    ConfirmationOrderViewModel instance = newInstance(userInteractorProvider.get(), bottomNavBarInteractorProvider.get(), getCartWithPaymentIdUseCaseProvider.get(), infoCartOrderUseCaseProvider.get(), setPromoUseCaseProvider.get(), setOrderDetailsUseCaseProvider.get(), selectedBonusesUseCaseProvider.get(), deleteToCartUseCaseProvider.get(), orderSubmitUseCaseProvider.get(), addToCartUseCaseProvider.get(), cardPaymentUseCaseProvider.get(), setCardPaymentUseCaseProvider.get(), appPaymentUseCaseProvider.get(), setAppPaymentUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), lgAnalyticsProvider.get());
    // The ResourceProvider is assigned only after the constructor returns, so it is absent while
    // the ConfirmationOrderViewModel constructor runs; removing this line leaves instances from
    // get without it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ConfirmationOrderViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<GetCartWithPaymentIdUseCase> getCartWithPaymentIdUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<SetPromoUseCase> setPromoUseCaseProvider,
      Provider<SetOrderDetailsUseCase> setOrderDetailsUseCaseProvider,
      Provider<SelectedBonusesUseCase> selectedBonusesUseCaseProvider,
      Provider<DeleteToCartUseCase> deleteToCartUseCaseProvider,
      Provider<OrderSubmitUseCase> orderSubmitUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<CardPaymentUseCase> cardPaymentUseCaseProvider,
      Provider<SetCardPaymentUseCase> setCardPaymentUseCaseProvider,
      Provider<AppPaymentUseCase> appPaymentUseCaseProvider,
      Provider<SetAppPaymentUseCase> setAppPaymentUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    // All seventeen provider types are distinct, so an argument placed in the wrong position fails
    // to compile instead of wiring the wrong dependency.
    return new ConfirmationOrderViewModel_Factory(userInteractorProvider, bottomNavBarInteractorProvider, getCartWithPaymentIdUseCaseProvider, infoCartOrderUseCaseProvider, setPromoUseCaseProvider, setOrderDetailsUseCaseProvider, selectedBonusesUseCaseProvider, deleteToCartUseCaseProvider, orderSubmitUseCaseProvider, addToCartUseCaseProvider, cardPaymentUseCaseProvider, setCardPaymentUseCaseProvider, appPaymentUseCaseProvider, setAppPaymentUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Takes the sixteen constructor dependencies but no ResourceProvider; a caller using this
   * directly must then apply ConfirmationOrderViewModel_MembersInjector or
   * BaseViewModel_MembersInjector.injectResourceProvider.
   */
  public static ConfirmationOrderViewModel newInstance(UserInteractor userInteractor,
      BottomNavBarInteractor bottomNavBarInteractor,
      GetCartWithPaymentIdUseCase getCartWithPaymentIdUseCase,
      InfoCartOrderUseCase infoCartOrderUseCase, SetPromoUseCase setPromoUseCase,
      SetOrderDetailsUseCase setOrderDetailsUseCase,
      SelectedBonusesUseCase selectedBonusesUseCase, DeleteToCartUseCase deleteToCartUseCase,
      OrderSubmitUseCase orderSubmitUseCase, AddToCartUseCase addToCartUseCase,
      CardPaymentUseCase cardPaymentUseCase, SetCardPaymentUseCase setCardPaymentUseCase,
      AppPaymentUseCase appPaymentUseCase, SetAppPaymentUseCase setAppPaymentUseCase,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase, LgAnalytics lgAnalytics) {
    return new ConfirmationOrderViewModel(userInteractor, bottomNavBarInteractor, getCartWithPaymentIdUseCase, infoCartOrderUseCase, setPromoUseCase, setOrderDetailsUseCase, selectedBonusesUseCase, deleteToCartUseCase, orderSubmitUseCase, addToCartUseCase, cardPaymentUseCase, setCardPaymentUseCase, appPaymentUseCase, setAppPaymentUseCase, sendRetailRocketEventUseCase, lgAnalytics);
  }
}
