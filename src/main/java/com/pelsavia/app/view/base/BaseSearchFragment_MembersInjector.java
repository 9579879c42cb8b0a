/*
 * Injects an InsetsInteractor into BaseSearchFragment under Dagger's MembersInjector contract. The
 * stored Provider is read on every injectMembers call, and the static setter assigns its value to
 * the fragment's field.
 */
package com.pelsavia.app.view.base;

import com.pelsavia.app.domain.interactor.InsetsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchFragment_MembersInjector implements MembersInjector<BaseSearchFragment> {
  private final Provider<InsetsInteractor> insetsInteractorProvider;

  public BaseSearchFragment_MembersInjector(Provider<InsetsInteractor> insetsInteractorProvider) {
    this.insetsInteractorProvider = insetsInteractorProvider;
  }

  public static MembersInjector<BaseSearchFragment> create(
      Provider<InsetsInteractor> insetsInteractorProvider) {
    return new BaseSearchFragment_MembersInjector(insetsInteractorProvider);
  }

  @Override
  public void injectMembers(BaseSearchFragment instance) {
    // Each call does a fresh get, so repeated injection overwrites the field with the latest
    // provider result.
    injectInsetsInteractor(instance, insetsInteractorProvider.get());
  }

  public static void injectInsetsInteractor(BaseSearchFragment instance,
      InsetsInteractor insetsInteractor) {
    instance.insetsInteractor = insetsInteractor;
  }
}
