/*
 * Sets the viewModelAssistedFactory field of a ReportErrorFragment as a Dagger MembersInjector.
 * injectMembers takes one factory from the stored Provider per call and gives it to the static
 * setter, which assigns the field.
 */
package com.pelsavia.app.view.report_error;

import com.pelsavia.app.viewmodel.report_error.ReportErrorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportErrorFragment_MembersInjector implements MembersInjector<ReportErrorFragment> {
  private final Provider<ReportErrorViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public ReportErrorFragment_MembersInjector(
      Provider<ReportErrorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ReportErrorFragment> create(
      Provider<ReportErrorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new ReportErrorFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ReportErrorFragment instance) {
    // get() is called for every fragment injected, not once for the injector.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(ReportErrorFragment instance,
      ReportErrorViewModel.AssistedFactory viewModelAssistedFactory) {
    // This is a direct field write, so the field cannot be private, and a null value passes
    // through.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
