/*
 * Creates SaveCategoryFilterMapper objects with no dependencies. create() returns one shared
 * factory, built on first access to the nested holder, and each get() call constructs a new
 * mapper.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class SaveCategoryFilterMapper_Factory implements Factory<SaveCategoryFilterMapper> {
  @Override
  public SaveCategoryFilterMapper get() {
    return newInstance();
  }

  public static SaveCategoryFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveCategoryFilterMapper newInstance() {
    return new SaveCategoryFilterMapper();
  }

  private static final class InstanceHolder {
    private static final SaveCategoryFilterMapper_Factory INSTANCE = new SaveCategoryFilterMapper_Factory();
  }
}
