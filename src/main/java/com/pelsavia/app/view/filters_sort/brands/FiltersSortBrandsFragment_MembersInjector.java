/*
 * Supplies a FiltersSortBrandsFragment with its InsetsInteractor by writing it straight into the
 * fragment's field. The injector keeps one provider and asks it for a value on each injectMembers
 * call. The static setter lets a caller assign a value it already holds.
 */
package com.pelsavia.app.view.filters_sort.brands;

import com.pelsavia.app.domain.interactor.InsetsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FiltersSortBrandsFragment_MembersInjector implements MembersInjector<FiltersSortBrandsFragment> {
  private final Provider<InsetsInteractor> insetsInteractorProvider;

  public FiltersSortBrandsFragment_MembersInjector(Provider<InsetsInteractor> insetsInteractorProvider) {
    this.insetsInteractorProvider = insetsInteractorProvider;
  }

  public static MembersInjector<FiltersSortBrandsFragment> create(
      Provider<InsetsInteractor> insetsInteractorProvider) {
    return new FiltersSortBrandsFragment_MembersInjector(insetsInteractorProvider);
  }

  @Override
  public void injectMembers(FiltersSortBrandsFragment instance) {
    // The provider is called on every injection, so whether fragments share one interactor depends
    // on how the provider is scoped.
    injectInsetsInteractor(instance, insetsInteractorProvider.get());
  }

  public static void injectInsetsInteractor(FiltersSortBrandsFragment instance,
      InsetsInteractor insetsInteractor) {
    // Direct assignment from this class means the fragment's field cannot be private.
    instance.insetsInteractor = insetsInteractor;
  }
}
