/*
 * Builds GoogleRemoteConfigFetchDelegate objects for Dagger. The factory keeps an
 * ApplicationPreferences provider, and each get() asks that provider for preferences and passes
 * them to the delegate's constructor through newInstance.
 */
package com.pelsavia.app.services.fetch;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleRemoteConfigFetchDelegate_Factory implements Factory<GoogleRemoteConfigFetchDelegate> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  public GoogleRemoteConfigFetchDelegate_Factory(
      Provider<ApplicationPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GoogleRemoteConfigFetchDelegate get() {
    // Every call constructs a new delegate and nothing is cached here, so whether the preferences
    // are shared depends only on the provider.
    return newInstance(preferencesProvider.get());
  }

  public static GoogleRemoteConfigFetchDelegate_Factory create(
      Provider<ApplicationPreferences> preferencesProvider) {
    return new GoogleRemoteConfigFetchDelegate_Factory(preferencesProvider);
  }

  public static GoogleRemoteConfigFetchDelegate newInstance(ApplicationPreferences preferences) {
    return new GoogleRemoteConfigFetchDelegate(preferences);
  }
}
