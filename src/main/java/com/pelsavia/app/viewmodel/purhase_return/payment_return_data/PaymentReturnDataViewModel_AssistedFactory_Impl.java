/*
 * Adapts a PaymentReturnDataViewModel_Factory to the view model's AssistedFactory interface.
 * Callers pass only the order_id array at runtime, and the delegate factory adds the injected
 * dependencies.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentReturnDataViewModel_AssistedFactory_Impl implements PaymentReturnDataViewModel.AssistedFactory {
  private final PaymentReturnDataViewModel_Factory delegateFactory;

  PaymentReturnDataViewModel_AssistedFactory_Impl(PaymentReturnDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentReturnDataViewModel create(String[] order_id) {
    return delegateFactory.get(order_id);
  }

  public static Provider<PaymentReturnDataViewModel.AssistedFactory> create(
      PaymentReturnDataViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider hands back
    // that same object.
    return InstanceFactory.create(new PaymentReturnDataViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
