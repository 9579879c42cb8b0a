/*
 * Supplies BonusCardViewModel instances as a standard no-argument Factory. get constructs the view
 * model with a UserInteractor and then sets its ResourceProvider through the base injector. Unlike
 * the assisted factories here, it needs no input at call time, so it can serve directly as a
 * Provider of the view model.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardViewModel_Factory implements Factory<BonusCardViewModel> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BonusCardViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BonusCardViewModel get() {
    BonusCardViewModel instance = newInstance(userInteractorProvider.get());
    // This is set after the constructor returns, so code in the constructor cannot depend on it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static BonusCardViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BonusCardViewModel_Factory(userInteractorProvider, resourceProvider);
  }

  public static BonusCardViewModel newInstance(UserInteractor userInteractor) {
    return new BonusCardViewModel(userInteractor);
  }
}
