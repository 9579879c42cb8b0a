/*
 * Creates LooksViewModel instances as a dagger.internal.Factory from two providers. get() resolves
 * the BottomNavBarInteractor, builds the view model through newInstance, then hands the
 * ResourceProvider value to BaseViewModel_MembersInjector. create is a static equivalent of the
 * constructor.
 */
package com.pelsavia.app.viewmodel.looks;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LooksViewModel_Factory implements Factory<LooksViewModel> {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LooksViewModel_Factory(Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LooksViewModel get() {
    // Each get() call produces a new LooksViewModel. Whether the interactor is shared between them
    // depends on what its provider returns.
    LooksViewModel instance = newInstance(bottomNavBarInteractorProvider.get());
    // Comes after construction, so the LooksViewModel constructor has no ResourceProvider to use.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LooksViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LooksViewModel_Factory(bottomNavBarInteractorProvider, resourceProvider);
  }

  public static LooksViewModel newInstance(BottomNavBarInteractor bottomNavBarInteractor) {
    return new LooksViewModel(bottomNavBarInteractor);
  }
}
