/*
 * Creates FeatureFlagsStateMapper from a Feature. create wraps the Feature provider, and each get
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package com.pelsavia.base.kbframework.debug_menu.mappers;

import com.pelsavia.app.featureflags.Feature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsStateMapper_Factory implements Factory<FeatureFlagsStateMapper> {
  private final Provider<Feature> featureProvider;

  public FeatureFlagsStateMapper_Factory(Provider<Feature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public FeatureFlagsStateMapper get() {
    // Each call builds a new mapper; no instance is cached here.
    return newInstance(featureProvider.get());
  }

  public static FeatureFlagsStateMapper_Factory create(Provider<Feature> featureProvider) {
    return new FeatureFlagsStateMapper_Factory(featureProvider);
  }

  public static FeatureFlagsStateMapper newInstance(Feature feature) {
    return new FeatureFlagsStateMapper(feature);
  }
}
