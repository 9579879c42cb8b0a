/*
 * Sets the ResourceProvider member on an already constructed KBDebugMenuViewModel by delegating to
 * the base view model's injector. This is member injection on its own, without building the view
 * model.
 */
package com.pelsavia.base.kbframework.debug_menu;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KBDebugMenuViewModel_MembersInjector implements MembersInjector<KBDebugMenuViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public KBDebugMenuViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<KBDebugMenuViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new KBDebugMenuViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(KBDebugMenuViewModel instance) {
    // resourceProvider.get() is called on every injection, so each call sets whatever instance the
    // provider yields at that moment.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
