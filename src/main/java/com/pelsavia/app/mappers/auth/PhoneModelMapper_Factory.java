/*
 * Returns a new PhoneModelMapper from each get. create returns the same factory every time, built
 * when the holder class loads.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

public final class PhoneModelMapper_Factory implements Factory<PhoneModelMapper> {
  @Override
  public PhoneModelMapper get() {
    return newInstance();
  }

  public static PhoneModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneModelMapper newInstance() {
    return new PhoneModelMapper();
  }

  private static final class InstanceHolder {
    private static final PhoneModelMapper_Factory INSTANCE = new PhoneModelMapper_Factory();
  }
}
