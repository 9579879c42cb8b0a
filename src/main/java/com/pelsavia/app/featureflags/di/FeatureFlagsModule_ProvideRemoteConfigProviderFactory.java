/*
 * Produces a RemoteConfigProvider by delegating to FeatureFlagsModule.provideRemoteConfigProvider.
 * On each get call it hands that method the ApplicationPreferences taken from the stored provider.
 * The static helper is shared by get and by callers that already hold the module and the
 * preferences.
 */
package com.pelsavia.app.featureflags.di;

import com.pelsavia.app.featureflags.RemoteConfigProvider;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsModule_ProvideRemoteConfigProviderFactory implements Factory<RemoteConfigProvider> {
  private final FeatureFlagsModule module;

  private final Provider<ApplicationPreferences> lgPreferencesProvider;

  public FeatureFlagsModule_ProvideRemoteConfigProviderFactory(FeatureFlagsModule module,
      Provider<ApplicationPreferences> lgPreferencesProvider) {
    this.module = module;
    this.lgPreferencesProvider = lgPreferencesProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    // Preferences are resolved again on every call, so this factory keeps no instance of its own.
    return provideRemoteConfigProvider(module, lgPreferencesProvider.get());
  }

  public static FeatureFlagsModule_ProvideRemoteConfigProviderFactory create(
      FeatureFlagsModule module, Provider<ApplicationPreferences> lgPreferencesProvider) {
    return new FeatureFlagsModule_ProvideRemoteConfigProviderFactory(module, lgPreferencesProvider);
  }

  public static RemoteConfigProvider provideRemoteConfigProvider(FeatureFlagsModule instance,
      ApplicationPreferences lgPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigProvider(lgPreferences));
  }
}
