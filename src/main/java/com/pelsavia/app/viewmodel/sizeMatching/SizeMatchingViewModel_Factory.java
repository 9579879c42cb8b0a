/*
 * Builds a SizeMatchingViewModel by passing the SizeMatchingUseCase to its constructor, then
 * storing a ResourceProvider into the finished object through BaseViewModel_MembersInjector. Both
 * providers are asked again on every get() call.
 */
package com.pelsavia.app.viewmodel.sizeMatching;

import com.pelsavia.app.domain.usecases.sizeMatching.SizeMatchingUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeMatchingViewModel_Factory implements Factory<SizeMatchingViewModel> {
  private final Provider<SizeMatchingUseCase> sizeMatchingUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SizeMatchingViewModel_Factory(
      Provider<SizeMatchingUseCase> sizeMatchingUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sizeMatchingUseCaseProvider = sizeMatchingUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SizeMatchingViewModel get() {
    SizeMatchingViewModel instance = newInstance(sizeMatchingUseCaseProvider.get());
    // The resource provider is only set after construction, so the SizeMatchingViewModel
    // constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SizeMatchingViewModel_Factory create(
      Provider<SizeMatchingUseCase> sizeMatchingUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SizeMatchingViewModel_Factory(sizeMatchingUseCaseProvider, resourceProvider);
  }

  /**
   * Constructs the view model without its resource provider; callers using this directly must run
   * SizeMatchingViewModel_MembersInjector or the inject call themselves.
   */
  public static SizeMatchingViewModel newInstance(
      SizeMatchingUseCase sizeMatchingUseCase) {
    return new SizeMatchingViewModel(sizeMatchingUseCase);
  }
}
