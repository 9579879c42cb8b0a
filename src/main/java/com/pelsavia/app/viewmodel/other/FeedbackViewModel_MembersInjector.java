/*
 * Sets the ResourceProvider on an existing FeedbackViewModel through the base view model's
 * injector. It repeats the member step that FeedbackViewModel_Factory.get performs after
 * construction.
 */
package com.pelsavia.app.viewmodel.other;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackViewModel_MembersInjector implements MembersInjector<FeedbackViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public FeedbackViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<FeedbackViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new FeedbackViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(FeedbackViewModel instance) {
    // Each call reads the provider again instead of keeping a cached value.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
