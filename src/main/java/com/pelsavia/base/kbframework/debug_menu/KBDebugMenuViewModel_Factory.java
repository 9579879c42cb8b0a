/*
 * Builds KBDebugMenuViewModel for dependency injection from five providers. get resolves the
 * preferences, the feature-flag interactor, the state mapper and Feature, and constructs the view
 * model through newInstance. It then sets the ResourceProvider through
 * BaseViewModel_MembersInjector, because that dependency is a base-class member rather than a
 * constructor argument. create only stores the providers, so nothing is resolved until get runs.
 */
package com.pelsavia.base.kbframework.debug_menu;

import com.pelsavia.app.featureflags.Feature;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;
import com.pelsavia.base.kbframework.debug_menu.domain.FeatureFlagsInteractor;
import com.pelsavia.base.kbframework.debug_menu.mappers.FeatureFlagsStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KBDebugMenuViewModel_Factory implements Factory<KBDebugMenuViewModel> {
  private final Provider<ApplicationPreferences> lgPreferencesProvider;

  private final Provider<FeatureFlagsInteractor> featureFlagsInteractorProvider;

  private final Provider<FeatureFlagsStateMapper> featureFlagsStateMapperProvider;

  private final Provider<Feature> featureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public KBDebugMenuViewModel_Factory(Provider<ApplicationPreferences> lgPreferencesProvider,
      Provider<FeatureFlagsInteractor> featureFlagsInteractorProvider,
      Provider<FeatureFlagsStateMapper> featureFlagsStateMapperProvider,
      Provider<Feature> featureProvider, Provider<ResourceProvider> resourceProvider) {
    this.lgPreferencesProvider = lgPreferencesProvider;
    this.featureFlagsInteractorProvider = featureFlagsInteractorProvider;
    this.featureFlagsStateMapperProvider = featureFlagsStateMapperProvider;
    this.featureProvider = featureProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public KBDebugMenuViewModel get() {
    // Every provider is asked again on each get. Whether the returned objects are shared between
    // calls therefore depends on the providers, not on this factory.
    KBDebugMenuViewModel instance = newInstance(lgPreferencesProvider.get(), featureFlagsInteractorProvider.get(), featureFlagsStateMapperProvider.get(), featureProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on the resource
    // provider being set. The provider is resolved on every call.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static KBDebugMenuViewModel_Factory create(
      Provider<ApplicationPreferences> lgPreferencesProvider,
      Provider<FeatureFlagsInteractor> featureFlagsInteractorProvider,
      Provider<FeatureFlagsStateMapper> featureFlagsStateMapperProvider,
      Provider<Feature> featureProvider, Provider<ResourceProvider> resourceProvider) {
    return new KBDebugMenuViewModel_Factory(lgPreferencesProvider, featureFlagsInteractorProvider, featureFlagsStateMapperProvider, featureProvider, resourceProvider);
  }

  /**
   * Builds the view model without its ResourceProvider. Callers that use this method directly must
   * inject that member themselves, for example through KBDebugMenuViewModel_MembersInjector.
   */
  public static KBDebugMenuViewModel newInstance(ApplicationPreferences lgPreferences,
      FeatureFlagsInteractor featureFlagsInteractor,
      FeatureFlagsStateMapper featureFlagsStateMapper, Feature feature) {
    return new KBDebugMenuViewModel(lgPreferences, featureFlagsInteractor, featureFlagsStateMapper, feature);
  }
}
