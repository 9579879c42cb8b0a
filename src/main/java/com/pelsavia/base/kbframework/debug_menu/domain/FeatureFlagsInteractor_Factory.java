/*
 * Creates FeatureFlagsInteractor around a FeatureFlagsRepository. create only stores the
 * repository provider, and get resolves it and forwards it to newInstance, so nothing is resolved
 * until get is called.
 */
package com.pelsavia.base.kbframework.debug_menu.domain;

import com.pelsavia.base.kbframework.debug_menu.repository.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsInteractor_Factory implements Factory<FeatureFlagsInteractor> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagsInteractor_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public FeatureFlagsInteractor get() {
    // The repository is fetched on each get, so how long it lives follows the provider's scope
    // rather than this factory.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagsInteractor_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagsInteractor_Factory(featureFlagsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository and do not need a
   * provider.
   */
  public static FeatureFlagsInteractor newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    return new FeatureFlagsInteractor(featureFlagsRepository);
  }
}
