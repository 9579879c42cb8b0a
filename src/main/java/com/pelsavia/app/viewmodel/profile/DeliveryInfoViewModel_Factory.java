/*
 * Builds DeliveryInfoViewModel objects. Three use cases are passed to the constructor, and a
 * ResourceProvider is injected afterwards through the base view model's member injector. Each get
 * call draws a fresh value from every Provider, so whether instances share use cases depends on
 * how those bindings are scoped. The static create keeps Providers for later builds, while
 * newInstance constructs directly from ready objects.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.DeliveryOptionsUseCase;
import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class DeliveryInfoViewModel_Factory {
  /**
   * Supplies the InfoPageUseCase passed first to the constructor.
   */
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryInfoViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.deliveryOptionsUseCaseProvider = deliveryOptionsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Fetches the three use cases in constructor parameter order. If a Provider throws, nothing is
   * built and injection never runs.
   */
  public DeliveryInfoViewModel get() {
    DeliveryInfoViewModel instance = newInstance(contactsUseCaseProvider.get(), infoUserProfileUseCaseProvider.get(), deliveryOptionsUseCaseProvider.get());
    // Runs only after the constructor returns, so the ResourceProvider is not yet set by this
    // factory while the view model is being constructed.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static DeliveryInfoViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<DeliveryOptionsUseCase> deliveryOptionsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryInfoViewModel_Factory(contactsUseCaseProvider, infoUserProfileUseCaseProvider, deliveryOptionsUseCaseProvider, resourceProvider);
  }

  /**
   * Constructs without member injection, so a view model built here gets no ResourceProvider from
   * this path.
   */
  public static DeliveryInfoViewModel newInstance(InfoPageUseCase ipuc, InfoUserProfileUseCase iupuc,
      DeliveryOptionsUseCase douc) {
    return new DeliveryInfoViewModel(ipuc, iupuc, douc);
  }
}
