/*
 * Creates a new CartShortMapper for each get call. The mapper has no dependencies, so the factory
 * itself is a lazily made singleton.
 */
package com.pelsavia.app.mappers.catalog;

import dagger.internal.Factory;

public final class CartShortMapper_Factory implements Factory<CartShortMapper> {
  @Override
  public CartShortMapper get() {
    return newInstance();
  }

  public static CartShortMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartShortMapper newInstance() {
    return new CartShortMapper();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CartShortMapper_Factory INSTANCE = new CartShortMapper_Factory();
  }
}
