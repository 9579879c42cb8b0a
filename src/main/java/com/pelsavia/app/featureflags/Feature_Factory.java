/*
 * Supplies Feature objects to Dagger. Each get call pulls an ApplicationPreferences and a
 * RemoteConfigProvider from the two stored providers and passes them to newInstance, which builds
 * the Feature.
 */
package com.pelsavia.app.featureflags;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Feature_Factory implements Factory<Feature> {
  private final Provider<ApplicationPreferences> lgPreferencesProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Stores the providers without resolving them, so neither dependency is fetched until get runs.
   */
  public Feature_Factory(Provider<ApplicationPreferences> lgPreferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.lgPreferencesProvider = lgPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Feature get() {
    return newInstance(lgPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static Feature_Factory create(Provider<ApplicationPreferences> lgPreferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new Feature_Factory(lgPreferencesProvider, remoteConfigProvider);
  }

  /**
   * Static, so callers that already hold both values can build a Feature without going through
   * providers.
   */
  public static Feature newInstance(ApplicationPreferences lgPreferences,
      RemoteConfigProvider remoteConfig) {
    return new Feature(lgPreferences, remoteConfig);
  }
}
