/*
 * Supplies HomeConstructorFromBdInteractor objects to Dagger, built from ApplicationPreferences
 * and a HomeMapper rather than from the home repository used by the other factories.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeConstructorFromBdInteractor_Factory implements Factory<HomeConstructorFromBdInteractor> {
  /**
   * Preferences provider, resolved only inside get(), so building this factory never touches
   * preferences.
   */
  private final Provider<ApplicationPreferences> prefProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  public HomeConstructorFromBdInteractor_Factory(Provider<ApplicationPreferences> prefProvider,
      Provider<HomeMapper> homeMapperProvider) {
    this.prefProvider = prefProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public HomeConstructorFromBdInteractor get() {
    // Resolves preferences before the mapper and returns a new interactor each call; sharing of
    // the preferences object depends on its provider's scope.
    return newInstance(prefProvider.get(), homeMapperProvider.get());
  }

  public static HomeConstructorFromBdInteractor_Factory create(
      Provider<ApplicationPreferences> prefProvider, Provider<HomeMapper> homeMapperProvider) {
    return new HomeConstructorFromBdInteractor_Factory(prefProvider, homeMapperProvider);
  }

  /**
   * Creates the interactor from already resolved preferences and mapper, without consulting any
   * provider.
   */
  public static HomeConstructorFromBdInteractor newInstance(ApplicationPreferences pref,
      HomeMapper homeMapper) {
    return new HomeConstructorFromBdInteractor(pref, homeMapper);
  }
}
