/*
 * Fills the resource provider field of an already built NotificationsViewModel through the base
 * view model's injector. It mirrors the field step that NotificationsViewModel_Factory.get
 * performs after construction.
 */
package com.pelsavia.app.viewmodel.notifications;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsViewModel_MembersInjector implements MembersInjector<NotificationsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public NotificationsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<NotificationsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(NotificationsViewModel instance) {
    // Every call fetches from the provider again rather than keeping the value from an earlier
    // call.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
