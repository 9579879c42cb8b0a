/*
 * Supplies UserInteractor objects for Dagger from four Providers: application preferences, the
 * user repository, and two mappers for user info and city items. The Providers are fixed at
 * construction. Each get() pulls one value from each of them, in constructor order, before calling
 * newInstance, so every call yields a new interactor.
 */
package com.pelsavia.app.domain.interactor;

import com.pelsavia.app.mappers.auth.UserInfoMapper;
import com.pelsavia.app.mappers.cities.CityItemMapper;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<UserInfoMapper> userInfoMapperProvider;

  private final Provider<CityItemMapper> cityItemMapperProvider;

  public UserInteractor_Factory(Provider<ApplicationPreferences> prefsProvider,
      Provider<IUserRepository> userRepoProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.userInfoMapperProvider = userInfoMapperProvider;
    this.cityItemMapperProvider = cityItemMapperProvider;
  }

  @Override
  public UserInteractor get() {
    // Argument order here must match UserInteractor's constructor: preferences first, then the
    // repository, then the user info and city item mappers.
    return newInstance(prefsProvider.get(), userRepoProvider.get(), userInfoMapperProvider.get(), cityItemMapperProvider.get());
  }

  public static UserInteractor_Factory create(Provider<ApplicationPreferences> prefsProvider,
      Provider<IUserRepository> userRepoProvider, Provider<UserInfoMapper> userInfoMapperProvider,
      Provider<CityItemMapper> cityItemMapperProvider) {
    return new UserInteractor_Factory(prefsProvider, userRepoProvider, userInfoMapperProvider, cityItemMapperProvider);
  }

  /**
   * Shared construction path for get() and for callers that already hold all four dependencies.
   */
  public static UserInteractor newInstance(ApplicationPreferences prefs,
      IUserRepository userRepo, UserInfoMapper userInfoMapper, CityItemMapper cityItemMapper) {
    return new UserInteractor(prefs, userRepo, userInfoMapper, cityItemMapper);
  }
}
