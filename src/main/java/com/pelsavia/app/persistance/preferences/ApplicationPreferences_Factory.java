/*
 * Builds ApplicationPreferences for Dagger from a SharedPreferences store and a Gson instance,
 * both taken from providers when get runs. Create returns a new factory per call rather than a
 * shared one.
 */
package com.pelsavia.app.persistance.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferences_Factory implements Factory<ApplicationPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationPreferences_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApplicationPreferences get() {
    // prefs is resolved before gson, matching the constructor's parameter order.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static ApplicationPreferences_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationPreferences_Factory(prefsProvider, gsonProvider);
  }

  /**
   * A direct path for callers that already hold both objects.
   */
  public static ApplicationPreferences newInstance(SharedPreferences prefs, Gson gson) {
    return new ApplicationPreferences(prefs, gson);
  }
}
