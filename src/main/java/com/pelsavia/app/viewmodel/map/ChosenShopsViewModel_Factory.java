/*
 * Builds ChosenShopsViewModel objects as a Factory: get() constructs the view model from one
 * navigation-bar interactor. It then sets the base-class ResourceProvider through
 * BaseViewModel_MembersInjector, so that member is present only once construction has finished.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChosenShopsViewModel_Factory implements Factory<ChosenShopsViewModel> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChosenShopsViewModel_Factory(Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChosenShopsViewModel get() {
    // A new instance is made on each call, and the interactor provider is asked again each time.
    ChosenShopsViewModel instance = newInstance(navBarInteractorProvider.get());
    // Needs an existing instance, because the resource provider is a member of the base view model
    // rather than a constructor argument.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ChosenShopsViewModel_Factory create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChosenShopsViewModel_Factory(navBarInteractorProvider, resourceProvider);
  }

  public static ChosenShopsViewModel newInstance(BottomNavBarInteractor navBarInteractor) {
    return new ChosenShopsViewModel(navBarInteractor);
  }
}
