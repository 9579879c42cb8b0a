/*
 * Gives an InfoConfirmationOrderDialog its view model assisted factory: injectMembers reads the
 * one provider and assigns the result through the public static setter.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.viewmodel.order.InfoConfirmationOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoConfirmationOrderDialog_MembersInjector implements MembersInjector<InfoConfirmationOrderDialog> {
  private final Provider<InfoConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public InfoConfirmationOrderDialog_MembersInjector(
      Provider<InfoConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<InfoConfirmationOrderDialog> create(
      Provider<InfoConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new InfoConfirmationOrderDialog_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(InfoConfirmationOrderDialog instance) {
    // The provider is consulted on every call, so injecting the dialog again replaces the factory
    // with whatever get returns then.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  // Direct field write with no null check; the dialog's field must remain non-private.
  public static void injectViewModelAssistedFactory(InfoConfirmationOrderDialog instance,
      InfoConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
