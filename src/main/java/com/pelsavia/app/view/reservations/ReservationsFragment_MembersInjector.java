/*
 * Sets the userInteractor field of a ReservationsFragment as a Dagger MembersInjector. The stored
 * Provider is asked for an interactor on each injectMembers call.
 */
package com.pelsavia.app.view.reservations;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public ReservationsFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<ReservationsFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new ReservationsFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {
    // Resolved at injection time, so a failing provider affects only this call.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectUserInteractor(ReservationsFragment instance,
      UserInteractor userInteractor) {
    // This is a direct assignment, so the field cannot be private, and null is kept as-is.
    instance.userInteractor = userInteractor;
  }
}
