/*
 * Dagger MembersInjector that fills a BonusCardDetailsFragment's assisted view-model factory field
 * from a provider. The constructor and create only store the provider. injectMembers later pulls
 * one value from it and hands that value to the static setter, which writes the field directly.
 */
package com.pelsavia.app.view.bonus_card;

import com.pelsavia.app.viewmodel.bonus_card.BonusCardDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusCardDetailsFragment_MembersInjector implements MembersInjector<BonusCardDetailsFragment> {
    private final Provider<BonusCardDetailsViewModel.AssistedFactory> assistedFactoryProvider;

    public BonusCardDetailsFragment_MembersInjector(
            Provider<BonusCardDetailsViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    public static MembersInjector<BonusCardDetailsFragment> create(
            Provider<BonusCardDetailsViewModel.AssistedFactory> assistedFactoryProvider) {
        return new BonusCardDetailsFragment_MembersInjector(assistedFactoryProvider);
    }

    @Override
    public void injectMembers(BonusCardDetailsFragment instance) {
        // The provider is queried on each call, not at construction, so a null or failing provider
        // only shows up here, when injection runs.
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }

    public static void injectAssistedFactory(BonusCardDetailsFragment instance,
            BonusCardDetailsViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
