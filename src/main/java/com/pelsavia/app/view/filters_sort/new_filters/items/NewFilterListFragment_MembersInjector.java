/*
 * Hands a NewFilterListFragment the assisted factory for its NewFilterListViewModel. injectMembers
 * takes one factory from the held provider and passes it to the static setter, which assigns the
 * fragment's field directly.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items;

import com.pelsavia.app.viewmodel.filters_sort.new_filters.NewFilterListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewFilterListFragment_MembersInjector implements MembersInjector<NewFilterListFragment> {
  // Provides the factory object rather than a view model instance.
  private final Provider<NewFilterListViewModel.AssistedFactory> newFilterListViewModelFactoryProvider;

  public NewFilterListFragment_MembersInjector(
      Provider<NewFilterListViewModel.AssistedFactory> newFilterListViewModelFactoryProvider) {
    this.newFilterListViewModelFactoryProvider = newFilterListViewModelFactoryProvider;
  }

  public static MembersInjector<NewFilterListFragment> create(
      Provider<NewFilterListViewModel.AssistedFactory> newFilterListViewModelFactoryProvider) {
    return new NewFilterListFragment_MembersInjector(newFilterListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewFilterListFragment instance) {
    // Reads the provider once per injection. Calling injectMembers again on the same fragment
    // overwrites the field with whatever the provider returns at that point.
    injectNewFilterListViewModelFactory(instance, newFilterListViewModelFactoryProvider.get());
  }

  public static void injectNewFilterListViewModelFactory(NewFilterListFragment instance,
      NewFilterListViewModel.AssistedFactory newFilterListViewModelFactory) {
    // There is no null check here, so a null argument is stored as it is.
    instance.newFilterListViewModelFactory = newFilterListViewModelFactory;
  }
}
