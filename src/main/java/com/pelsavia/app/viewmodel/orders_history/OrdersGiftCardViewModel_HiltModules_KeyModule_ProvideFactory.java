/*
 * Supplies KeyModule's key string as a Factory, reusing one shared instance that is created when
 * the InstanceHolder class is first loaded.
 */
package com.pelsavia.app.viewmodel.orders_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get hands out only a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(OrdersGiftCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrdersGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
