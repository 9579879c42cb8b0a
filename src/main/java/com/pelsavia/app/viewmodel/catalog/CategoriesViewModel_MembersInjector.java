/*
 * Applies the post-construction ResourceProvider step to a CategoriesViewModel that already
 * exists, the same call CategoriesViewModel_Factory.get makes after building one, with the value
 * pulled from the stored Provider on each injectMembers call.
 */
package com.pelsavia.app.viewmodel.catalog;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesViewModel_MembersInjector implements MembersInjector<CategoriesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public CategoriesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CategoriesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CategoriesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CategoriesViewModel instance) {
    // A separate get() per call, so injecting the same instance twice passes whatever the Provider
    // returns each time.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
