/*
 * Assembles SliderItemViewModel from fragment arguments given at call time plus an interactor and
 * a resource provider held as Providers. get constructs through newInstance, then injects the
 * resource provider into the base view model class before returning. Nothing is resolved until get
 * runs.
 */
package com.pelsavia.app.viewmodel.slider;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.slider.SliderItemFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SliderItemViewModel_Factory {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SliderItemViewModel_Factory(Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public SliderItemViewModel get(SliderItemFragmentArgs args) {
    // The interactor is fetched on every call, so sharing between instances depends on its
    // provider's scope.
    SliderItemViewModel instance = newInstance(args, bottomNavBarInteractorProvider.get());
    // Must follow construction, since it writes a field on the built object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SliderItemViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SliderItemViewModel_Factory(bottomNavBarInteractorProvider, resourceProvider);
  }

  /**
   * Constructor call only; the resource provider field is left unset here.
   */
  public static SliderItemViewModel newInstance(SliderItemFragmentArgs args,
      BottomNavBarInteractor bottomNavBarInteractor) {
    return new SliderItemViewModel(args, bottomNavBarInteractor);
  }
}
