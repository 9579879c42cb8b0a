/*
 * Sets a ChosenShopsFragment's userInteractor field from one provider: injectMembers fetches the
 * value and passes it to the public static setter, which assigns it directly.
 */
package com.pelsavia.app.view.map.pickpoint_map;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChosenShopsFragment_MembersInjector implements MembersInjector<ChosenShopsFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  public ChosenShopsFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<ChosenShopsFragment> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new ChosenShopsFragment_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(ChosenShopsFragment instance) {
    // The provider is asked again on every call, so injecting again stores whatever it returns at
    // that moment.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  // No null check; a null from the provider is stored as is.
  public static void injectUserInteractor(ChosenShopsFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
