/*
 * Supplies ProfileEmailMapper instances, which need no dependencies. create always returns the one
 * holder-stored factory, and get calls newInstance for a new mapper.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

public final class ProfileEmailMapper_Factory implements Factory<ProfileEmailMapper> {
  @Override
  public ProfileEmailMapper get() {
    return newInstance();
  }

  public static ProfileEmailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileEmailMapper newInstance() {
    return new ProfileEmailMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileEmailMapper_Factory INSTANCE = new ProfileEmailMapper_Factory();
  }
}
