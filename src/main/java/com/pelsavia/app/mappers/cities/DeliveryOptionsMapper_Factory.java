/*
 * Creates DeliveryOptionsMapper objects, which take no dependencies, so a single stateless factory
 * is shared: create() returns the holder's one instance, while get() still constructs a fresh
 * mapper on each call.
 */
package com.pelsavia.app.mappers.cities;

import dagger.internal.Factory;

public final class DeliveryOptionsMapper_Factory implements Factory<DeliveryOptionsMapper> {
  @Override
  public DeliveryOptionsMapper get() {
    return newInstance();
  }

  public static DeliveryOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryOptionsMapper newInstance() {
    return new DeliveryOptionsMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryOptionsMapper_Factory INSTANCE = new DeliveryOptionsMapper_Factory();
  }
}
