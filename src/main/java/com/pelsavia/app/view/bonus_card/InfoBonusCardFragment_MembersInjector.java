/*
 * Dagger MembersInjector that sets an InfoBonusCardFragment's bottom navigation bar interactor.
 * create and the constructor only keep the provider. injectMembers resolves it and passes the
 * result to the static setter, which assigns the fragment field.
 */
package com.pelsavia.app.view.bonus_card;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoBonusCardFragment_MembersInjector implements MembersInjector<InfoBonusCardFragment> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public InfoBonusCardFragment_MembersInjector(
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  public static MembersInjector<InfoBonusCardFragment> create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new InfoBonusCardFragment_MembersInjector(navBarInteractorProvider);
  }

  @Override
  public void injectMembers(InfoBonusCardFragment instance) {
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  /**
   * Static, so callers can set the field without a provider. A null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectNavBarInteractor(InfoBonusCardFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }
}
