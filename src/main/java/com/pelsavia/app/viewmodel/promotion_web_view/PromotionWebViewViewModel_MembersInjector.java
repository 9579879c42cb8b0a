/*
 * Sets the base view model's ResourceProvider on an already constructed PromotionWebViewViewModel.
 * injectMembers calls the provider on every invocation and passes the result to
 * BaseViewModel_MembersInjector. The interactor and analytics objects come only through the
 * constructor, so they are not handled here.
 */
package com.pelsavia.app.viewmodel.promotion_web_view;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionWebViewViewModel_MembersInjector implements MembersInjector<PromotionWebViewViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PromotionWebViewViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PromotionWebViewViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PromotionWebViewViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PromotionWebViewViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
