/*
 * Builds PromotionBannerViewModel instances for Dagger. get() pulls a BottomNavBarInteractor from
 * its provider and passes it to the constructor through newInstance. It then sets the
 * ResourceProvider declared on the base view model through BaseViewModel_MembersInjector. create
 * only wraps the two providers, so neither dependency is resolved until get() runs.
 */
package com.pelsavia.app.viewmodel.promotion_banner;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionBannerViewModel_Factory implements Factory<PromotionBannerViewModel> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PromotionBannerViewModel_Factory(Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PromotionBannerViewModel get() {
    PromotionBannerViewModel instance = newInstance(navBarInteractorProvider.get());
    // Field injection happens after construction, so the resource provider is still unset while
    // the PromotionBannerViewModel constructor executes.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PromotionBannerViewModel_Factory create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PromotionBannerViewModel_Factory(navBarInteractorProvider, resourceProvider);
  }

  public static PromotionBannerViewModel newInstance(BottomNavBarInteractor navBarInteractor) {
    return new PromotionBannerViewModel(navBarInteractor);
  }
}
