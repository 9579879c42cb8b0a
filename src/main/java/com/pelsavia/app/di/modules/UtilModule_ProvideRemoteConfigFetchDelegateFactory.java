/*
 * Supplies a RemoteConfigFetchDelegate by resolving ApplicationPreferences from a provider and
 * passing it to provideRemoteConfigFetchDelegate on the shared UtilModule.INSTANCE. Unlike the
 * repository factories, no module object is passed in or stored, so the preferences provider is
 * the factory's only state.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideRemoteConfigFetchDelegateFactory implements Factory<RemoteConfigFetchDelegate> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  public UtilModule_ProvideRemoteConfigFetchDelegateFactory(
      Provider<ApplicationPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemoteConfigFetchDelegate get() {
    // Preferences are fetched on every call, and each call produces a new delegate from the
    // module.
    return provideRemoteConfigFetchDelegate(preferencesProvider.get());
  }

  public static UtilModule_ProvideRemoteConfigFetchDelegateFactory create(
      Provider<ApplicationPreferences> preferencesProvider) {
    return new UtilModule_ProvideRemoteConfigFetchDelegateFactory(preferencesProvider);
  }

  public static RemoteConfigFetchDelegate provideRemoteConfigFetchDelegate(
      ApplicationPreferences preferences) {
    // Reaches the module through its static INSTANCE field and throws NullPointerException if the
    // method returns null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideRemoteConfigFetchDelegate(preferences));
  }
}
