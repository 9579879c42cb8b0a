/*
 * Produces GuestAuthModelMapper instances with no dependencies. create reuses one factory from the
 * holder class, and each get call constructs a new mapper.
 */
package com.pelsavia.app.mappers.auth;

import dagger.internal.Factory;

public final class GuestAuthModelMapper_Factory implements Factory<GuestAuthModelMapper> {
  @Override
  public GuestAuthModelMapper get() {
    return newInstance();
  }

  public static GuestAuthModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestAuthModelMapper newInstance() {
    return new GuestAuthModelMapper();
  }

  private static final class InstanceHolder {
    private static final GuestAuthModelMapper_Factory INSTANCE = new GuestAuthModelMapper_Factory();
  }
}
