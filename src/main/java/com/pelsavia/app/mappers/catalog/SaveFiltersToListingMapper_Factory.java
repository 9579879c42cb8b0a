/*
 * Creates SaveFiltersToListingMapper objects, which take no dependencies, one new mapper per get()
 * call, through a single factory instance that InstanceHolder creates lazily and that every
 * create() call returns.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class SaveFiltersToListingMapper_Factory implements Factory<SaveFiltersToListingMapper> {
  @Override
  public SaveFiltersToListingMapper get() {
    return newInstance();
  }

  public static SaveFiltersToListingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveFiltersToListingMapper newInstance() {
    return new SaveFiltersToListingMapper();
  }

  private static final class InstanceHolder {
    private static final SaveFiltersToListingMapper_Factory INSTANCE = new SaveFiltersToListingMapper_Factory();
  }
}
