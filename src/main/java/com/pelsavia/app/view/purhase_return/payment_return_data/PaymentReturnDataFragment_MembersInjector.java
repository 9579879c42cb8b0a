/*
 * Fills the viewModelAssistedFactory field of a PaymentReturnDataFragment as a Dagger
 * MembersInjector. The constructor, or create, stores a Provider. injectMembers asks that provider
 * for a factory and passes it to the static setter, which assigns the field.
 */
package com.pelsavia.app.view.purhase_return.payment_return_data;

import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.PaymentReturnDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentReturnDataFragment_MembersInjector implements MembersInjector<PaymentReturnDataFragment> {
  private final Provider<PaymentReturnDataViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public PaymentReturnDataFragment_MembersInjector(
      Provider<PaymentReturnDataViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<PaymentReturnDataFragment> create(
      Provider<PaymentReturnDataViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new PaymentReturnDataFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentReturnDataFragment instance) {
    // The provider is queried on each injection, not at construction, so an error from get() shows
    // up only here.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(PaymentReturnDataFragment instance,
      PaymentReturnDataViewModel.AssistedFactory viewModelAssistedFactory) {
    // This is a plain field assignment, so the fragment's field cannot be private, and a null
    // factory is stored unchanged.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
