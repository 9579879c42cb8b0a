/*
 * Hands out SelectedStoreValidateMapper objects. Since the mapper has no dependencies, create
 * returns a single shared factory, and every get call constructs a new mapper through newInstance.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class SelectedStoreValidateMapper_Factory implements Factory<SelectedStoreValidateMapper> {
  @Override
  public SelectedStoreValidateMapper get() {
    return newInstance();
  }

  public static SelectedStoreValidateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedStoreValidateMapper newInstance() {
    return new SelectedStoreValidateMapper();
  }

  private static final class InstanceHolder {
    private static final SelectedStoreValidateMapper_Factory INSTANCE = new SelectedStoreValidateMapper_Factory();
  }
}
