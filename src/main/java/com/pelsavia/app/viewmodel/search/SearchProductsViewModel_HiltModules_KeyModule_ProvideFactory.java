/*
 * Supplies the view model's key string to Dagger, reusing a single stateless factory held in a
 * holder class that is loaded on first use.
 */
package com.pelsavia.app.viewmodel.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of later in the map lookup.
    return Preconditions.checkNotNullFromProvides(SearchProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
