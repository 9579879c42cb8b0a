/*
 * Makes a new ContentCategoryMapper on every get call. It uses no dependencies, so create returns
 * one factory shared by all callers.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class ContentCategoryMapper_Factory implements Factory<ContentCategoryMapper> {
  @Override
  public ContentCategoryMapper get() {
    return newInstance();
  }

  public static ContentCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentCategoryMapper newInstance() {
    return new ContentCategoryMapper();
  }

  /**
   * This holder keeps factory creation lazy until create is first called.
   */
  private static final class InstanceHolder {
    private static final ContentCategoryMapper_Factory INSTANCE = new ContentCategoryMapper_Factory();
  }
}
