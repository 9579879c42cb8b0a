/*
 * Supplies SetAppPaymentMapper objects, which have no dependencies. Create shares one
 * holder-initialized factory, and get returns a separately constructed mapper on each call.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class SetAppPaymentMapper_Factory implements Factory<SetAppPaymentMapper> {
  @Override
  public SetAppPaymentMapper get() {
    return newInstance();
  }

  public static SetAppPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetAppPaymentMapper newInstance() {
    return new SetAppPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final SetAppPaymentMapper_Factory INSTANCE = new SetAppPaymentMapper_Factory();
  }
}
