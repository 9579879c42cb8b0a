/*
 * Writes a UserInteractor into the userInteractor field of a PlaceOrderDialogFragment.
 * injectMembers pulls a value from the stored Provider and passes it to the static setter, which
 * can also be called directly with a UserInteractor already at hand.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOrderDialogFragment_MembersInjector implements MembersInjector<PlaceOrderDialogFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public PlaceOrderDialogFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<PlaceOrderDialogFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new PlaceOrderDialogFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(PlaceOrderDialogFragment instance) {
    // get() runs again on every call, so whether each fragment receives the same UserInteractor
    // depends on the provider.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectUserInteractor(PlaceOrderDialogFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
