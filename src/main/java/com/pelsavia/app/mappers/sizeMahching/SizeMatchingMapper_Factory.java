/*
 * Provides SizeMatchingMapper objects to Dagger through a shared factory, since the mapper has no
 * constructor arguments.
 */
package com.pelsavia.app.mappers.sizeMahching;

import dagger.internal.Factory;

public final class SizeMatchingMapper_Factory implements Factory<SizeMatchingMapper> {
  @Override
  public SizeMatchingMapper get() {
    // Each call builds a new mapper through newInstance.
    return newInstance();
  }

  public static SizeMatchingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeMatchingMapper newInstance() {
    return new SizeMatchingMapper();
  }

  private static final class InstanceHolder {
    private static final SizeMatchingMapper_Factory INSTANCE = new SizeMatchingMapper_Factory();
  }
}
