/*
 * Supplies the SearchBrandsViewModel key string through one shared factory object; get and provide
 * both return KeyModule.provide's value after a null check.
 */
package com.pelsavia.app.viewmodel.brands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchBrandsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchBrandsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The class has no fields, so the single instance held by InstanceHolder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method ever returns null, rather than passing a null key on.
    return Preconditions.checkNotNullFromProvides(SearchBrandsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchBrandsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBrandsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
