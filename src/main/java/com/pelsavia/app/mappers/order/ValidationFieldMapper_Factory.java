/*
 * Serves ValidationFieldMapper objects, which take no dependencies. A single factory, created
 * lazily in the nested holder, is shared by create, and get builds a new mapper per call.
 */
package com.pelsavia.app.mappers.order;

import dagger.internal.Factory;

public final class ValidationFieldMapper_Factory implements Factory<ValidationFieldMapper> {
  @Override
  public ValidationFieldMapper get() {
    return newInstance();
  }

  public static ValidationFieldMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationFieldMapper newInstance() {
    return new ValidationFieldMapper();
  }

  private static final class InstanceHolder {
    private static final ValidationFieldMapper_Factory INSTANCE = new ValidationFieldMapper_Factory();
  }
}
