/*
 * Builds UserInfoMapper objects around a Gson instance. get pulls that Gson from the stored
 * provider on each call and passes it to newInstance, which runs the constructor.
 */
package com.pelsavia.app.mappers.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  private final Provider<Gson> gsonProvider;

  public UserInfoMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInfoMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static UserInfoMapper_Factory create(Provider<Gson> gsonProvider) {
    return new UserInfoMapper_Factory(gsonProvider);
  }

  /**
   * Usable without a provider when a Gson is already at hand.
   */
  public static UserInfoMapper newInstance(Gson gson) {
    return new UserInfoMapper(gson);
  }
}
