/*
 * Dagger MembersInjector that gives a LinkCardByPhoneDialogFragment the assisted factory for
 * LinkCardByNumberViewModel. It keeps one provider and resolves it each time injectMembers runs.
 * The result is stored through the static setter, which assigns the dialog's field with no null
 * check.
 */
package com.pelsavia.app.view.bonus_card;

import com.pelsavia.app.viewmodel.bonus_card.LinkCardByNumberViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkCardByPhoneDialogFragment_MembersInjector implements MembersInjector<LinkCardByPhoneDialogFragment> {
  private final Provider<LinkCardByNumberViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public LinkCardByPhoneDialogFragment_MembersInjector(
      Provider<LinkCardByNumberViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<LinkCardByPhoneDialogFragment> create(
      Provider<LinkCardByNumberViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new LinkCardByPhoneDialogFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(LinkCardByPhoneDialogFragment instance) {
    // Each call fetches anew from the provider, so injecting the same dialog twice replaces the
    // earlier factory with whatever the provider returns at that moment.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(LinkCardByPhoneDialogFragment instance,
      LinkCardByNumberViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
