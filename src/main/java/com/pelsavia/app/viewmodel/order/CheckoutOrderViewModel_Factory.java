/*
 * Creates CheckoutOrderViewModel instances in two steps. The six providers are stored at
 * construction, and each get(args) pulls one value from five of them and passes them with the
 * caller's args to the constructor. It then hands the sixth value, a ResourceProvider, to
 * BaseViewModel_MembersInjector on the finished object. newInstance performs only the first step,
 * and the static create builds the factory from the same six providers in constructor order.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.domain.usecases.user.OrderCustomerUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedStoreUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.order.CheckoutOrderFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class CheckoutOrderViewModel_Factory {
  /**
   * Providers are stored instead of their values, so each get call asks them again; whether that
   * yields a new object or a shared one depends on how each dependency is bound.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider;

  private final Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider;

  private final Provider<OrderCustomerUseCase> orderCustomerUseCaseProvider;

  /**
   * This provider is never passed to the CheckoutOrderViewModel constructor; get uses it only
   * after the object exists.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public CheckoutOrderViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider,
      Provider<OrderCustomerUseCase> orderCustomerUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Each of the six provider types is distinct, so swapping two arguments in a call to this
    // constructor or to create fails to compile instead of silently mixing dependencies.
    this.userInteractorProvider = userInteractorProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.infoCartOrderUseCaseProvider = infoCartOrderUseCaseProvider;
    this.selectedStoreUseCaseProvider = selectedStoreUseCaseProvider;
    this.orderCustomerUseCaseProvider = orderCustomerUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public CheckoutOrderViewModel get(CheckoutOrderFragmentArgs args) {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // and args goes first to match the constructor's parameter order.
    CheckoutOrderViewModel instance = newInstance(args, userInteractorProvider.get(), infoUserProfileUseCaseProvider.get(), infoCartOrderUseCaseProvider.get(), selectedStoreUseCaseProvider.get(), orderCustomerUseCaseProvider.get());
    // The ResourceProvider is set only after the constructor returns, so it is not yet present
    // while the CheckoutOrderViewModel constructor runs; dropping this line leaves instances from
    // get without it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static CheckoutOrderViewModel_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider,
      Provider<OrderCustomerUseCase> orderCustomerUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CheckoutOrderViewModel_Factory(userInteractorProvider, infoUserProfileUseCaseProvider, infoCartOrderUseCaseProvider, selectedStoreUseCaseProvider, orderCustomerUseCaseProvider, resourceProvider);
  }

  /**
   * Because this path skips the ResourceProvider step, a caller using it directly must follow up
   * with BaseViewModel_MembersInjector.injectResourceProvider or
   * CheckoutOrderViewModel_MembersInjector.
   */
  public static CheckoutOrderViewModel newInstance(CheckoutOrderFragmentArgs args,
      UserInteractor userInteractor, InfoUserProfileUseCase infoUserProfileUseCase,
      InfoCartOrderUseCase infoCartOrderUseCase, SelectedStoreUseCase selectedStoreUseCase,
      OrderCustomerUseCase orderCustomerUseCase) {
    return new CheckoutOrderViewModel(args, userInteractor, infoUserProfileUseCase, infoCartOrderUseCase, selectedStoreUseCase, orderCustomerUseCase);
  }
}
