/*
 * Sets only the resource provider on an AuthorizationMagicLinkSentViewModel that already exists,
 * by delegating to the base view model's members injector. It performs the same step that the
 * factory's get() runs after construction. The use case and resend timer holder are constructor
 * arguments, so this injector does not touch them.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationMagicLinkSentViewModel_MembersInjector implements MembersInjector<AuthorizationMagicLinkSentViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationMagicLinkSentViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AuthorizationMagicLinkSentViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationMagicLinkSentViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AuthorizationMagicLinkSentViewModel instance) {
    // A new provider lookup happens on each injection, so repeated calls may supply different
    // instances unless the binding is scoped.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
