/*
 * Fills three fields of an ElectronicGiftCardsFragment after the fragment exists: a gift-card
 * view-model factory, a UserInteractor and a ConfirmationOrderViewModel factory. injectMembers
 * pulls one value from each stored provider and hands it to a matching static setter. The setters
 * write the fragment's fields directly, so those fields must be reachable from this package. Until
 * injectMembers runs, the fields keep their default values.
 */
package com.pelsavia.app.electronicGiftCards;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicGiftCardsFragment_MembersInjector implements MembersInjector<ElectronicGiftCardsFragment> {
  private final Provider<ElectronicGiftCardsViewModel.AssistedFactory> giftCardsViewModelFactoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public ElectronicGiftCardsFragment_MembersInjector(
      Provider<ElectronicGiftCardsViewModel.AssistedFactory> giftCardsViewModelFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.giftCardsViewModelFactoryProvider = giftCardsViewModelFactoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * Wraps the three providers as a MembersInjector, passing them in the same order the constructor
   * expects.
   */
  public static MembersInjector<ElectronicGiftCardsFragment> create(
      Provider<ElectronicGiftCardsViewModel.AssistedFactory> giftCardsViewModelFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new ElectronicGiftCardsFragment_MembersInjector(giftCardsViewModelFactoryProvider, userInteractorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ElectronicGiftCardsFragment instance) {
    // Each provider is asked once per injectMembers call, in field order. A provider that builds
    // new objects gives every fragment its own instance.
    injectGiftCardsViewModelFactory(instance, giftCardsViewModelFactoryProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * These static setters let other code inject one field at a time without holding providers.
   */
  public static void injectGiftCardsViewModelFactory(ElectronicGiftCardsFragment instance,
      ElectronicGiftCardsViewModel.AssistedFactory giftCardsViewModelFactory) {
    instance.giftCardsViewModelFactory = giftCardsViewModelFactory;
  }

  public static void injectUserInteractor(ElectronicGiftCardsFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectViewModelAssistedFactory(ElectronicGiftCardsFragment instance,
      ConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
