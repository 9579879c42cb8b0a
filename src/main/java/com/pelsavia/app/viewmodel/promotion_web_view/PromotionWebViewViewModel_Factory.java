/*
 * Builds PromotionWebViewViewModel instances for Dagger. get() resolves a BottomNavBarInteractor
 * and an LgAnalytics from their providers and passes them to the constructor through newInstance.
 * It then sets the base view model's ResourceProvider through BaseViewModel_MembersInjector.
 * create stores the three providers without calling any of them, so resolution is deferred until
 * each get() call.
 */
package com.pelsavia.app.viewmodel.promotion_web_view;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionWebViewViewModel_Factory implements Factory<PromotionWebViewViewModel> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PromotionWebViewViewModel_Factory(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PromotionWebViewViewModel get() {
    // Providers are called in parameter order, interactor first, then analytics; newInstance
    // expects exactly that order.
    PromotionWebViewViewModel instance = newInstance(navBarInteractorProvider.get(), lgAnalyticsProvider.get());
    // Runs after the constructor, so the resource provider is not available inside it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PromotionWebViewViewModel_Factory create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new PromotionWebViewViewModel_Factory(navBarInteractorProvider, lgAnalyticsProvider, resourceProvider);
  }

  public static PromotionWebViewViewModel newInstance(BottomNavBarInteractor navBarInteractor,
      LgAnalytics lgAnalytics) {
    return new PromotionWebViewViewModel(navBarInteractor, lgAnalytics);
  }
}
