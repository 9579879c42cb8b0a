/*
 * Creates a SearchStoreViewModel with LgAnalytics as its only constructor argument, then sets its
 * ResourceProvider through BaseViewModel_MembersInjector. get takes no arguments, unlike the map
 * factories, so this class implements Factory and can serve directly as a provider.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoreViewModel_Factory implements Factory<SearchStoreViewModel> {
  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SearchStoreViewModel_Factory(Provider<LgAnalytics> lgAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchStoreViewModel get() {
    SearchStoreViewModel result = newInstance(lgAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    return result;
  }

  public static SearchStoreViewModel_Factory create(Provider<LgAnalytics> lgAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SearchStoreViewModel_Factory(lgAnalyticsProvider, resourceProvider);
  }

  public static SearchStoreViewModel newInstance(LgAnalytics lgAnalytics) {
    return new SearchStoreViewModel(lgAnalytics);
  }
}
