/*
 * Sets a ReturnsFragment's UserInteractor field by fetching one from the held Provider whenever
 * injectMembers is called.
 */
package com.pelsavia.app.view.returns;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnsFragment_MembersInjector implements MembersInjector<ReturnsFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public ReturnsFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<ReturnsFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new ReturnsFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(ReturnsFragment instance) {
    // Provider.get() runs per call, so two fragments share one interactor only if the provider
    // returns the same instance.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectUserInteractor(ReturnsFragment instance,
      UserInteractor userInteractor) {
    // Overwrites any value already held; null is stored unchanged.
    instance.userInteractor = userInteractor;
  }
}
