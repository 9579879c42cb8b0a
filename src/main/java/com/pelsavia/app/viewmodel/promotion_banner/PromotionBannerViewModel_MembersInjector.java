/*
 * Sets the base view model's ResourceProvider on an already constructed PromotionBannerViewModel.
 * injectMembers calls the provider on every invocation and hands the result to
 * BaseViewModel_MembersInjector. Constructor arguments such as the BottomNavBarInteractor are left
 * alone; this injector covers only the inherited field.
 */
package com.pelsavia.app.viewmodel.promotion_banner;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionBannerViewModel_MembersInjector implements MembersInjector<PromotionBannerViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public PromotionBannerViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PromotionBannerViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new PromotionBannerViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PromotionBannerViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
