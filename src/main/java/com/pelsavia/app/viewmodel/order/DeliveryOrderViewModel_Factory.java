/*
 * Creates DeliveryOrderViewModel instances from caller-supplied DeliveryOrderFragmentArgs and
 * eleven stored providers. Each get(args) queries ten providers once and passes their values with
 * args to the constructor through newInstance. It then applies the eleventh, the ResourceProvider,
 * through BaseViewModel_MembersInjector on the finished object. The static create mirrors the
 * constructor, and newInstance builds the view model without the ResourceProvider step.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase;
import com.pelsavia.app.domain.usecases.cart.InfoDeliveryOrderUseCase;
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.domain.usecases.user.SavedUserAddressUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedDeliveryUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedStoreUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.order.DeliveryOrderFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class DeliveryOrderViewModel_Factory {
  /**
   * The ten providers from here through lgAnalyticsProvider map one to one, in this order, onto
   * the DeliveryOrderViewModel constructor parameters after args; a new dependency must be added
   * to the fields, both factory constructors, get and newInstance alike.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider;

  private final Provider<InfoDeliveryOrderUseCase> infoDeliveryOrderUseCaseProvider;

  private final Provider<SendAddressUseCase> sendAddressUseCaseProvider;

  private final Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider;

  private final Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider;

  private final Provider<SelectedDeliveryUseCase> selectedDeliveryUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  /**
   * This is the last constructor dependency, so it occupies the final parameter of newInstance and
   * of the view model constructor.
   */
  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * This provider never reaches the constructor; get uses it only once the view model exists.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryOrderViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<InfoDeliveryOrderUseCase> infoDeliveryOrderUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider,
      Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider,
      Provider<SelectedDeliveryUseCase> selectedDeliveryUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    // Fields are matched by name, so assignment order here has no effect; parameter order matters
    // only where the constructor and newInstance are called.
    this.userInteractorProvider = userInteractorProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.infoCartOrderUseCaseProvider = infoCartOrderUseCaseProvider;
    this.infoDeliveryOrderUseCaseProvider = infoDeliveryOrderUseCaseProvider;
    this.sendAddressUseCaseProvider = sendAddressUseCaseProvider;
    this.selectedStoreUseCaseProvider = selectedStoreUseCaseProvider;
    this.savedUserAddressUseCaseProvider = savedUserAddressUseCaseProvider;
    this.selectedDeliveryUseCaseProvider = selectedDeliveryUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public DeliveryOrderViewModel get(DeliveryOrderFragmentArgs args) {
    // Java evaluates the arguments left to right, so args is placed first and the providers are
    // queried from userInteractorProvider through lgAnalyticsProvider. If any provider throws, the
    // later ones are skipped and no view model is built.
    DeliveryOrderViewModel instance = newInstance(args, userInteractorProvider.get(), infoUserProfileUseCaseProvider.get(), infoCartOrderUseCaseProvider.get(), infoDeliveryOrderUseCaseProvider.get(), sendAddressUseCaseProvider.get(), selectedStoreUseCaseProvider.get(), savedUserAddressUseCaseProvider.get(), selectedDeliveryUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), lgAnalyticsProvider.get());
    // The ResourceProvider is set only after the constructor returns, so it is not present while
    // the DeliveryOrderViewModel constructor runs; without this line, instances from get would
    // lack it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static DeliveryOrderViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<InfoDeliveryOrderUseCase> infoDeliveryOrderUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<SelectedStoreUseCase> selectedStoreUseCaseProvider,
      Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider,
      Provider<SelectedDeliveryUseCase> selectedDeliveryUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    // All eleven provider types are distinct, so passing them in the wrong position fails to
    // compile instead of wiring the wrong dependency.
    return new DeliveryOrderViewModel_Factory(userInteractorProvider, infoUserProfileUseCaseProvider, infoCartOrderUseCaseProvider, infoDeliveryOrderUseCaseProvider, sendAddressUseCaseProvider, selectedStoreUseCaseProvider, savedUserAddressUseCaseProvider, selectedDeliveryUseCaseProvider, changeUserCityUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * This method takes args plus the ten dependencies but no ResourceProvider. A direct caller must
   * apply BaseViewModel_MembersInjector.injectResourceProvider afterwards to match what get
   * returns.
   */
  public static DeliveryOrderViewModel newInstance(DeliveryOrderFragmentArgs args,
      UserInteractor userInteractor, InfoUserProfileUseCase infoUserProfileUseCase,
      InfoCartOrderUseCase infoCartOrderUseCase, InfoDeliveryOrderUseCase infoDeliveryOrderUseCase,
      SendAddressUseCase sendAddressUseCase, SelectedStoreUseCase selectedStoreUseCase,
      SavedUserAddressUseCase savedUserAddressUseCase,
      SelectedDeliveryUseCase selectedDeliveryUseCase,
      ChangeUserCityUseCase changeUserCityUseCase, LgAnalytics lgAnalytics) {
    return new DeliveryOrderViewModel(args, userInteractor, infoUserProfileUseCase, infoCartOrderUseCase, infoDeliveryOrderUseCase, sendAddressUseCase, selectedStoreUseCase, savedUserAddressUseCase, selectedDeliveryUseCase, changeUserCityUseCase, lgAnalytics);
  }
}
