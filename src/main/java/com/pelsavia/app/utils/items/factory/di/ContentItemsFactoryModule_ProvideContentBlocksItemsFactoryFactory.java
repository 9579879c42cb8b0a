/*
 * Adapts the module's provideContentBlocksItemsFactory method to Dagger's Factory. The factory
 * keeps the module instance and an LgAnalytics provider, and each get() fetches analytics, calls
 * the module method and rejects a null result.
 */
package com.pelsavia.app.utils.items.factory.di;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentItemsFactoryModule_ProvideContentBlocksItemsFactoryFactory implements Factory<ContentBlockItemsFactory> {
  private final ContentItemsFactoryModule module;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  public ContentItemsFactoryModule_ProvideContentBlocksItemsFactoryFactory(
      ContentItemsFactoryModule module, Provider<LgAnalytics> lgAnalyticsProvider) {
    this.module = module;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
  }

  @Override
  public ContentBlockItemsFactory get() {
    // The analytics provider is queried on every get(), and the module method decides whether a
    // new ContentBlockItemsFactory is returned each time.
    return provideContentBlocksItemsFactory(module, lgAnalyticsProvider.get());
  }

  public static ContentItemsFactoryModule_ProvideContentBlocksItemsFactoryFactory create(
      ContentItemsFactoryModule module, Provider<LgAnalytics> lgAnalyticsProvider) {
    return new ContentItemsFactoryModule_ProvideContentBlocksItemsFactoryFactory(module, lgAnalyticsProvider);
  }

  public static ContentBlockItemsFactory provideContentBlocksItemsFactory(
      ContentItemsFactoryModule instance, LgAnalytics lgAnalytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never hands null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideContentBlocksItemsFactory(lgAnalytics));
  }
}
