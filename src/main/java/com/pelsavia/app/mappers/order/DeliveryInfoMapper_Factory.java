/*
 * Makes DeliveryInfoMapper objects without constructor arguments. The factory itself is a single
 * instance built on first use of create, while get constructs a new mapper each time.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class DeliveryInfoMapper_Factory implements Factory<DeliveryInfoMapper> {
  @Override
  public DeliveryInfoMapper get() {
    return newInstance();
  }

  public static DeliveryInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryInfoMapper newInstance() {
    return new DeliveryInfoMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryInfoMapper_Factory INSTANCE = new DeliveryInfoMapper_Factory();
  }
}
