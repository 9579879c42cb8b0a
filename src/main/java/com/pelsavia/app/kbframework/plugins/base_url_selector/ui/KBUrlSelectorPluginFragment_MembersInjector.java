/*
 * Fills the applicationPreferences field of a KBUrlSelectorPluginFragment that already exists.
 * injectMembers takes a value from the stored provider and hands it to the static
 * injectApplicationPreferences, which does the assignment.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector.ui;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KBUrlSelectorPluginFragment_MembersInjector implements MembersInjector<KBUrlSelectorPluginFragment> {
    private final Provider<ApplicationPreferences> applicationPreferencesProvider;

    public KBUrlSelectorPluginFragment_MembersInjector(Provider<ApplicationPreferences> applicationPreferencesProvider) {
        this.applicationPreferencesProvider = applicationPreferencesProvider;
    }

    public static MembersInjector<KBUrlSelectorPluginFragment> create(Provider<ApplicationPreferences> applicationPreferencesProvider) {
        return new KBUrlSelectorPluginFragment_MembersInjector(applicationPreferencesProvider);
    }

    @Override
    public void injectMembers(KBUrlSelectorPluginFragment instance) {
        // The provider is queried on each call, so every fragment gets whatever instance the
        // provider returns at that moment.
        injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    }

    public static void injectApplicationPreferences(KBUrlSelectorPluginFragment instance,
                                                    ApplicationPreferences applicationPreferences) {
        // This direct field write requires applicationPreferences to be non-private and visible
        // from this package.
        instance.applicationPreferences = applicationPreferences;
    }
}
