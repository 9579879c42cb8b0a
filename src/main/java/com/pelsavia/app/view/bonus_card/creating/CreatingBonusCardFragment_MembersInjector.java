/*
 * Dagger MembersInjector that sets two fields on a CreatingBonusCardFragment: the assisted factory
 * for its view model and a user interactor. Both providers are stored at construction.
 * injectMembers resolves them one after the other and writes each through its own static setter.
 */
package com.pelsavia.app.view.bonus_card.creating;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.bonus_card.creating.CreatingBonusCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatingBonusCardFragment_MembersInjector implements MembersInjector<CreatingBonusCardFragment> {
  private final Provider<CreatingBonusCardViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public CreatingBonusCardFragment_MembersInjector(
      Provider<CreatingBonusCardViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<CreatingBonusCardFragment> create(
      Provider<CreatingBonusCardViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new CreatingBonusCardFragment_MembersInjector(assistedFactoryProvider, userInteractorProvider);
  }

  @Override
  public void injectMembers(CreatingBonusCardFragment instance) {
    // The factory is resolved and set before the user interactor is fetched. If the second
    // provider throws, the factory field has already been assigned and the interactor field has
    // not.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectAssistedFactory(CreatingBonusCardFragment instance,
      CreatingBonusCardViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  /**
   * Can be called on its own to set only the user interactor, leaving the factory field untouched.
   */
  public static void injectUserInteractor(CreatingBonusCardFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
