/*
 * Sets a PayOrderFragment's user interactor and view model assisted factory from two providers.
 * injectMembers reads them in that order and stores each through a public static setter that only
 * assigns the field.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.order.PayOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayOrderFragment_MembersInjector implements MembersInjector<PayOrderFragment> {
  // Queried on each injectMembers call rather than once at construction.
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PayOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public PayOrderFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<PayOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  // Static factory taking the providers in constructor order.
  public static MembersInjector<PayOrderFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PayOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new PayOrderFragment_MembersInjector(userInteractorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(PayOrderFragment instance) {
    // If this get throws, the factory line below is never reached and both fields keep their
    // earlier values.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectUserInteractor(PayOrderFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  // Replaces any factory already held by the fragment; nothing is validated.
  public static void injectViewModelAssistedFactory(PayOrderFragment instance,
      PayOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
