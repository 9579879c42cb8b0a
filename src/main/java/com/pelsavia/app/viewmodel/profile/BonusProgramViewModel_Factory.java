/*
 * Builds BonusProgramViewModel by passing an InfoPageUseCase to its constructor, then injecting
 * the base view model's resource provider. Both providers are asked anew on each get call, so each
 * view model receives whatever the bindings return at that moment.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BonusProgramViewModel_Factory {
  /**
   * Supplies the InfoPageUseCase handed to the BonusProgramViewModel constructor on each get call.
   */
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BonusProgramViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public BonusProgramViewModel get() {
    BonusProgramViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Runs after construction, so the constructor executes before the resource provider is set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static BonusProgramViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BonusProgramViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  public static BonusProgramViewModel newInstance(InfoPageUseCase infoPageUseCase) {
    return new BonusProgramViewModel(infoPageUseCase);
  }
}
