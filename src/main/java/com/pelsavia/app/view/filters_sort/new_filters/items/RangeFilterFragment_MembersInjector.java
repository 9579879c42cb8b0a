/*
 * Assigns an LgAnalytics instance to a RangeFilterFragment's field. The provider is stored at
 * construction and is only resolved when injectMembers runs, so nothing is fetched before a
 * fragment is injected.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items;

import com.pelsavia.analytics.LgAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RangeFilterFragment_MembersInjector implements MembersInjector<RangeFilterFragment> {
  private final Provider<LgAnalytics> lgAnalyticsProvider;

  public RangeFilterFragment_MembersInjector(Provider<LgAnalytics> lgAnalyticsProvider) {
    this.lgAnalyticsProvider = lgAnalyticsProvider;
  }

  public static MembersInjector<RangeFilterFragment> create(
      Provider<LgAnalytics> lgAnalyticsProvider) {
    return new RangeFilterFragment_MembersInjector(lgAnalyticsProvider);
  }

  @Override
  public void injectMembers(RangeFilterFragment instance) {
    // Fetches from the provider on each call and overwrites any value injected earlier.
    injectLgAnalytics(instance, lgAnalyticsProvider.get());
  }

  public static void injectLgAnalytics(RangeFilterFragment instance, LgAnalytics lgAnalytics) {
    instance.lgAnalytics = lgAnalytics;
  }
}
