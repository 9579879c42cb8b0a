/*
 * Sets the ResourceProvider on an already constructed ReportErrorViewModel through
 * BaseViewModel_MembersInjector, matching the post-construction step in the factory's get.
 */
package com.pelsavia.app.viewmodel.report_error;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportErrorViewModel_MembersInjector implements MembersInjector<ReportErrorViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReportErrorViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReportErrorViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReportErrorViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReportErrorViewModel instance) {
    // Pulls a value from the provider on each call. The instance passed in is modified in place
    // and nothing is returned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
