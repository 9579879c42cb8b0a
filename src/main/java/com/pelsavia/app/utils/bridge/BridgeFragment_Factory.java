/*
 * Supplies BridgeFragment objects through one stateless factory that needs no dependencies.
 */
package com.pelsavia.app.utils.bridge;

import dagger.internal.Factory;

public final class BridgeFragment_Factory implements Factory<BridgeFragment> {
  @Override
  public BridgeFragment get() {
    return newInstance();
  }

  public static BridgeFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BridgeFragment newInstance() {
    return new BridgeFragment();
  }

  /**
   * The holder class is initialized on the first use of create(), so every caller shares this one
   * factory.
   */
  private static final class InstanceHolder {
    private static final BridgeFragment_Factory INSTANCE = new BridgeFragment_Factory();
  }
}
