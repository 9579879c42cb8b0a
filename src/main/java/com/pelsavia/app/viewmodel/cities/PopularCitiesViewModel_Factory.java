/*
 * Builds PopularCitiesViewModel instances for Dagger by holding one Provider per dependency and
 * resolving all of them on each get() call. get() first calls newInstance with the six constructor
 * dependencies, then sets the resource provider field declared on the base view model through
 * BaseViewModel_MembersInjector. The instance is fully wired only after both steps. create() packs
 * the seven providers into a factory, and newInstance() is the bare constructor call.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.app.domain.usecases.cities.LoadCityByUserLocationUseCase;
import com.pelsavia.app.domain.usecases.cities.LoadPopularCitiesUseCase;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.HomeConstructorFromBdInteractor;
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase;
import com.pelsavia.app.utils.IntentsFactory;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no built instance of its own, so each get() returns a new view model; whether
 * the dependencies inside it are shared depends on how each provider's binding is scoped.
 */
public final class PopularCitiesViewModel_Factory implements Factory<PopularCitiesViewModel> {
  private final Provider<LoadPopularCitiesUseCase> loadPopularCitiesUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider;

  private final Provider<HomeConstructorFromBdInteractor> homeConstructorFromBdInteractorProvider;

  private final Provider<IntentsFactory> intentsFactoryProvider;

  /**
   * Kept apart from the other six because it is not a constructor argument: its value is written
   * into the instance after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public PopularCitiesViewModel_Factory(
      Provider<LoadPopularCitiesUseCase> loadPopularCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<HomeConstructorFromBdInteractor> homeConstructorFromBdInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadPopularCitiesUseCaseProvider = loadPopularCitiesUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.loadCityByUserLocationUseCaseProvider = loadCityByUserLocationUseCaseProvider;
    this.homeConstructorFromBdInteractorProvider = homeConstructorFromBdInteractorProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PopularCitiesViewModel get() {
    // Providers are resolved in constructor-parameter order; if any of them throws, construction
    // stops before the base-class field is set.
    PopularCitiesViewModel instance = newInstance(loadPopularCitiesUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), getContentBlocksUseCaseProvider.get(), loadCityByUserLocationUseCaseProvider.get(), homeConstructorFromBdInteractorProvider.get(), intentsFactoryProvider.get());
    // Must run after construction, because the injector writes into the already built instance;
    // without it the base view model's resource provider stays unset, and the constructor can
    // never see this field.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public static PopularCitiesViewModel_Factory create(
      Provider<LoadPopularCitiesUseCase> loadPopularCitiesUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<LoadCityByUserLocationUseCase> loadCityByUserLocationUseCaseProvider,
      Provider<HomeConstructorFromBdInteractor> homeConstructorFromBdInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PopularCitiesViewModel_Factory(loadPopularCitiesUseCaseProvider, changeUserCityUseCaseProvider, getContentBlocksUseCaseProvider, loadCityByUserLocationUseCaseProvider, homeConstructorFromBdInteractorProvider, intentsFactoryProvider, resourceProvider);
  }

  /**
   * Performs constructor injection alone; a caller that uses this directly must also run the
   * base-class member injection, as get() does.
   */
  public static PopularCitiesViewModel newInstance(
      LoadPopularCitiesUseCase loadPopularCitiesUseCase,
      ChangeUserCityUseCase changeUserCityUseCase,
      GetContentBlocksUseCase getContentBlocksUseCase,
      LoadCityByUserLocationUseCase loadCityByUserLocationUseCase,
      HomeConstructorFromBdInteractor homeConstructorFromBdInteractor,
      IntentsFactory intentsFactory) {
    return new PopularCitiesViewModel(loadPopularCitiesUseCase, changeUserCityUseCase, getContentBlocksUseCase, loadCityByUserLocationUseCase, homeConstructorFromBdInteractor, intentsFactory);
  }
}
