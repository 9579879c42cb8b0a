/*
 * Populates six fields of a MainFragment: the user, insets and bottom navigation interactors,
 * analytics, a BridgeFragment and the MainViewModel.AssistedFactory. Each dependency arrives
 * through its own Provider, stored at construction. injectMembers resolves them in a fixed order
 * and passes each value to a matching static setter that assigns the fragment field directly. The
 * static setters can also be called one by one to set a single field without touching the others.
 */
package com.pelsavia.app.view.main;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.InsetsInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.main.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InsetsInteractor> insetsInteractorProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<MainViewModel.AssistedFactory> viewModelFactoryProvider;

  /**
   * All six providers are kept as given and none is resolved here, so creating the injector does
   * not build any dependency.
   */
  public MainFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<MainViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.insetsInteractorProvider = insetsInteractorProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<MainViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new MainFragment_MembersInjector(userInteractorProvider, insetsInteractorProvider, navBarInteractorProvider, lgAnalyticsProvider, bridgeFragmentProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are set top to bottom. If any get() throws, the fields before it stay assigned and
    // those after it stay untouched, which leaves the fragment partly injected.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectInsetsInteractor(instance, insetsInteractorProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
    injectLgAnalytics(instance, lgAnalyticsProvider.get());
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    // The view model factory is assigned last, after every interactor and the analytics and bridge
    // fields are already in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectUserInteractor(MainFragment instance, UserInteractor userInteractor) {
    // Each setter writes a field of MainFragment directly, so those fields must be non-private,
    // and a null instance throws NullPointerException.
    instance.userInteractor = userInteractor;
  }

  public static void injectInsetsInteractor(MainFragment instance,
      InsetsInteractor insetsInteractor) {
    instance.insetsInteractor = insetsInteractor;
  }

  public static void injectNavBarInteractor(MainFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }

  public static void injectLgAnalytics(MainFragment instance, LgAnalytics lgAnalytics) {
    instance.lgAnalytics = lgAnalytics;
  }

  public static void injectBridgeFragment(MainFragment instance, BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectViewModelFactory(MainFragment instance,
      MainViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
