/*
 * Creates FeatureFlagsRepository from a RemoteConfigProvider and the ApplicationPreferences.
 * create stores both providers, and get resolves them, remote config first, then forwards them to
 * newInstance, which calls the constructor in that same order.
 */
package com.pelsavia.base.kbframework.debug_menu.repository;

import com.pelsavia.app.featureflags.RemoteConfigProvider;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsRepository_Factory implements Factory<FeatureFlagsRepository> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<ApplicationPreferences> lgPreferencesProvider;

  public FeatureFlagsRepository_Factory(Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ApplicationPreferences> lgPreferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.lgPreferencesProvider = lgPreferencesProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Every call builds a new repository. Any state shared between repositories comes only from
    // the objects the providers return.
    return newInstance(remoteConfigProvider.get(), lgPreferencesProvider.get());
  }

  public static FeatureFlagsRepository_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ApplicationPreferences> lgPreferencesProvider) {
    return new FeatureFlagsRepository_Factory(remoteConfigProvider, lgPreferencesProvider);
  }

  /**
   * Argument order must match the constructor, which takes remote config first and preferences
   * second.
   */
  public static FeatureFlagsRepository newInstance(RemoteConfigProvider remoteConfigProvider,
      ApplicationPreferences lgPreferences) {
    return new FeatureFlagsRepository(remoteConfigProvider, lgPreferences);
  }
}
