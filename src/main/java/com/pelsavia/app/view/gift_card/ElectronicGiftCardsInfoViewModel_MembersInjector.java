/*
 * Fills in the ResourceProvider field of an ElectronicGiftCardsInfoViewModel that has already been
 * constructed. The actual assignment is left to BaseViewModel_MembersInjector, the same setter the
 * factory's get() uses, so both paths set the field in the same way.
 */
package com.pelsavia.app.view.gift_card;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectronicGiftCardsInfoViewModel_MembersInjector implements MembersInjector<ElectronicGiftCardsInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsInfoViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ElectronicGiftCardsInfoViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsInfoViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ElectronicGiftCardsInfoViewModel instance) {
    // Resolves the provider on every call, and a repeated call replaces the field's value.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
