/*
 * Gives a FeedbackFragment its FeedbackViewModel assisted factory. injectMembers draws one factory
 * from the Provider stored at construction and passes it to the static setter. The setter just
 * assigns the fragment's viewModelAssistedFactory field and may be called directly with a factory
 * already in hand.
 */
package com.pelsavia.app.view.other;

import com.pelsavia.app.viewmodel.other.FeedbackViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new FeedbackFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Calls get() again on each injection; an exception from the provider leaves the field
    // unchanged.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(FeedbackFragment instance,
      FeedbackViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
