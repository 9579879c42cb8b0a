/*
 * Builds AddressMapViewModel objects. get() resolves four providers in the constructor's parameter
 * order and constructs the view model through newInstance. Afterwards it sets the base-class
 * ResourceProvider through BaseViewModel_MembersInjector. Constructor code therefore cannot rely
 * on that member yet.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.usecases.cities.LoadLocationSelectedUseUseCase;
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AddressMapViewModel_Factory {
  /**
   * Providers are stored unresolved, so each get() call asks every provider again for its current
   * value.
   */
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<LoadLocationSelectedUseUseCase> loadLocationSelectedUseUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  private final Provider<SendAddressUseCase> sendAddressUseCaseProvider;

  /**
   * Not passed to the constructor: get() uses it only for member injection once the instance
   * exists.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AddressMapViewModel_Factory(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<LoadLocationSelectedUseUseCase> loadLocationSelectedUseUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.loadLocationSelectedUseUseCaseProvider = loadLocationSelectedUseUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.sendAddressUseCaseProvider = sendAddressUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new AddressMapViewModel on each call. If a provider throws, construction stops and
   * no partially injected object escapes.
   */
  public AddressMapViewModel get() {
    AddressMapViewModel instance = newInstance(bottomNavBarInteractorProvider.get(), loadLocationSelectedUseUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), sendAddressUseCaseProvider.get());
    // Must follow construction, since the resource provider is a base view model member and can
    // only be set on an existing object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It resolves nothing until get() is called.
   */
  public static AddressMapViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<LoadLocationSelectedUseUseCase> loadLocationSelectedUseUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddressMapViewModel_Factory(bottomNavBarInteractorProvider, loadLocationSelectedUseUseCaseProvider, changeUserCityUseCaseProvider, sendAddressUseCaseProvider, resourceProvider);
  }

  /**
   * Builds an instance with no member injection. A caller using it directly must set the
   * ResourceProvider itself.
   */
  public static AddressMapViewModel newInstance(
      BottomNavBarInteractor bottomNavBarInteractor,
      LoadLocationSelectedUseUseCase loadLocationSelectedUseUseCase,
      ChangeUserCityUseCase changeUserCityUseCase, SendAddressUseCase sendAddressUseCase) {
    return new AddressMapViewModel(bottomNavBarInteractor, loadLocationSelectedUseUseCase, changeUserCityUseCase, sendAddressUseCase);
  }
}
