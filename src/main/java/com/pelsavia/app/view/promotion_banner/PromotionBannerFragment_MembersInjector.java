/*
 * Sets a PromotionBannerFragment's user interactor field from a Dagger provider captured at
 * construction. injectMembers fetches the interactor and passes it to the static setter.
 */
package com.pelsavia.app.view.promotion_banner;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBannerFragment_MembersInjector implements MembersInjector<PromotionBannerFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public PromotionBannerFragment_MembersInjector(
      Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<PromotionBannerFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new PromotionBannerFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(PromotionBannerFragment instance) {
    // The provider is asked on each call, so whether fragments share one interactor depends on its
    // binding's scope.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectUserInteractor(PromotionBannerFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
