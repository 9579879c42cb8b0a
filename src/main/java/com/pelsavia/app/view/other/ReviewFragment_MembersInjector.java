/*
 * Gives a ReviewFragment its ReviewViewModel assisted factory. On each injectMembers call, the
 * Provider kept since construction is asked for a factory, and the result goes to the static
 * setter, which only assigns the viewModelAssistedFactory field.
 */
package com.pelsavia.app.view.other;

import com.pelsavia.app.viewmodel.other.ReviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<ReviewViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public ReviewFragment_MembersInjector(
      Provider<ReviewViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * create and the constructor are interchangeable; neither checks the provider, so a null one
   * fails at the first injectMembers call.
   */
  public static MembersInjector<ReviewFragment> create(
      Provider<ReviewViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new ReviewFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(ReviewFragment instance,
      ReviewViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
