/*
 * Gives a SaveFiltersFragment the assisted factory for SaveFilterViewModel. injectMembers resolves
 * the held provider and delegates to the static setter. The fragment therefore receives the
 * factory, not a view model.
 */
package com.pelsavia.app.view.filters_sort.save_filter;

import com.pelsavia.app.viewmodel.filters_sort.save_filter.SaveFilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveFiltersFragment_MembersInjector implements MembersInjector<SaveFiltersFragment> {
  // Resolved only inside injectMembers, not when the injector is built.
  private final Provider<SaveFilterViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public SaveFiltersFragment_MembersInjector(
      Provider<SaveFilterViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<SaveFiltersFragment> create(
      Provider<SaveFilterViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new SaveFiltersFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SaveFiltersFragment instance) {
    // Each injection calls get() again, so two fragments receive the same factory only if the
    // provider returns the same object.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(SaveFiltersFragment instance,
      SaveFilterViewModel.AssistedFactory viewModelAssistedFactory) {
    // Plain field write with no null check, which requires the fragment's field to be visible from
    // this package.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
