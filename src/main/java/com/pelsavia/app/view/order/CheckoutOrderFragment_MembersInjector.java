/*
 * Sets three fields on a CheckoutOrderFragment: a user interactor, a bottom nav bar interactor and
 * a view model assisted factory, each read from its own provider. injectMembers fetches them in
 * that order and assigns each through a public static setter, which other code can also call
 * alone. Only the final provider references are held, so one injector can inject many fragments.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.order.CheckoutOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutOrderFragment_MembersInjector implements MembersInjector<CheckoutOrderFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  // Holds a provider of the factory type, so the fragment receives a factory rather than a built
  // view model.
  private final Provider<CheckoutOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public CheckoutOrderFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CheckoutOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  // Static factory matching the constructor's parameters and their order.
  public static MembersInjector<CheckoutOrderFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<CheckoutOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new CheckoutOrderFragment_MembersInjector(userInteractorProvider, bottomNavBarInteractorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutOrderFragment instance) {
    // If a get call throws, the fields assigned by earlier lines remain set and the later ones are
    // left as they were.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  // Direct field write with no validation; the fragment field must stay non-private for this to
  // compile.
  public static void injectUserInteractor(CheckoutOrderFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectBottomNavBarInteractor(CheckoutOrderFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }

  public static void injectViewModelAssistedFactory(CheckoutOrderFragment instance,
      CheckoutOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
