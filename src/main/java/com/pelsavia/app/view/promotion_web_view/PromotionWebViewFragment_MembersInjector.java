/*
 * Declares the entry point that injects a PromotionWebViewFragment's members.
 */
package com.pelsavia.app.view.promotion_web_view;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets a PromotionWebViewFragment's user interactor field from a Dagger provider captured at
 * construction. injectMembers fetches the interactor and passes it to the static setter.
 */
public final class PromotionWebViewFragment_MembersInjector implements MembersInjector<PromotionWebViewFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public PromotionWebViewFragment_MembersInjector(
      Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<PromotionWebViewFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new PromotionWebViewFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(PromotionWebViewFragment instance) {
    // The provider is asked on each call, so whether fragments share one interactor depends on its
    // binding's scope.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectUserInteractor(PromotionWebViewFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
