/*
 * Supplies BaseMap with its ApplicationPreferences. injectMembers takes one value from the stored
 * provider and assigns it through the static setter.
 */
package com.pelsavia.app.view.map;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMap_MembersInjector implements MembersInjector<BaseMap> {
  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  public BaseMap_MembersInjector(
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
  }

  public static MembersInjector<BaseMap> create(
      Provider<ApplicationPreferences> applicationPreferencesProvider) {
    return new BaseMap_MembersInjector(applicationPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseMap instance) {
    // The provider is resolved on each call rather than cached, so repeated injection assigns
    // whatever the provider returns at that time.
    injectApplicationPreferences(instance, applicationPreferencesProvider.get());
  }

  public static void injectApplicationPreferences(BaseMap instance,
      ApplicationPreferences applicationPreferences) {
    // The field must be reachable from this package, and a null instance throws
    // NullPointerException.
    instance.applicationPreferences = applicationPreferences;
  }
}
