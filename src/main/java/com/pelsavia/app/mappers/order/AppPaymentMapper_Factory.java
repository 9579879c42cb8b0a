/*
 * Supplies AppPaymentMapper objects through Dagger's Factory interface. The mapper has no
 * dependencies, so create shares one factory while get builds a new mapper per call.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class AppPaymentMapper_Factory implements Factory<AppPaymentMapper> {
  @Override
  public AppPaymentMapper get() {
    return newInstance();
  }

  public static AppPaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppPaymentMapper newInstance() {
    return new AppPaymentMapper();
  }

  private static final class InstanceHolder {
    private static final AppPaymentMapper_Factory INSTANCE = new AppPaymentMapper_Factory();
  }
}
