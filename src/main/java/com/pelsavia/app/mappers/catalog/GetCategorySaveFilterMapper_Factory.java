/*
 * Supplies a new GetCategorySaveFilterMapper on every get call. The mapper takes no arguments, so
 * create hands back one shared, stateless factory.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class GetCategorySaveFilterMapper_Factory implements Factory<GetCategorySaveFilterMapper> {
  @Override
  public GetCategorySaveFilterMapper get() {
    return newInstance();
  }

  public static GetCategorySaveFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCategorySaveFilterMapper newInstance() {
    return new GetCategorySaveFilterMapper();
  }

  /**
   * The JVM builds INSTANCE when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final GetCategorySaveFilterMapper_Factory INSTANCE = new GetCategorySaveFilterMapper_Factory();
  }
}
