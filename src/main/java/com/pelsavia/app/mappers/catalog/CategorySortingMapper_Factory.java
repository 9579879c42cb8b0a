/*
 * Provides a new CategorySortingMapper for each get call. The factory has no dependencies and is
 * shared, with create returning a single, lazily built instance.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class CategorySortingMapper_Factory implements Factory<CategorySortingMapper> {
  @Override
  public CategorySortingMapper get() {
    return newInstance();
  }

  public static CategorySortingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategorySortingMapper newInstance() {
    return new CategorySortingMapper();
  }

  /**
   * Loading this holder class creates INSTANCE on demand.
   */
  private static final class InstanceHolder {
    private static final CategorySortingMapper_Factory INSTANCE = new CategorySortingMapper_Factory();
  }
}
