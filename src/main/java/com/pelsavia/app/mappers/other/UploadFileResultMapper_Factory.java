/*
 * Builds UploadFileResultMapper objects for Dagger from a no-argument constructor, behind one
 * lazily created shared factory.
 */
package com.pelsavia.app.mappers.other;

import dagger.internal.Factory;

public final class UploadFileResultMapper_Factory implements Factory<UploadFileResultMapper> {
  @Override
  public UploadFileResultMapper get() {
    return newInstance();
  }

  public static UploadFileResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that skips the factory object entirely, usable where no Provider is needed.
   */
  public static UploadFileResultMapper newInstance() {
    return new UploadFileResultMapper();
  }

  private static final class InstanceHolder {
    private static final UploadFileResultMapper_Factory INSTANCE = new UploadFileResultMapper_Factory();
  }
}
