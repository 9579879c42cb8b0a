/*
 * Creates ElectronicGiftCardsSaleTermsViewModel objects in two steps. First, newInstance calls the
 * constructor with a Context; then get() sets the ResourceProvider through
 * BaseViewModel_MembersInjector. Because the resource provider is supplied after construction, the
 * view model's constructor cannot rely on it.
 */
package com.pelsavia.app.electronicGiftCards;

import android.content.Context;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicGiftCardsSaleTermsViewModel_Factory implements Factory<ElectronicGiftCardsSaleTermsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsSaleTermsViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ElectronicGiftCardsSaleTermsViewModel get() {
    ElectronicGiftCardsSaleTermsViewModel instance = newInstance(contextProvider.get());
    // Field injection runs right after construction and before the instance is returned, so
    // callers of get() receive it already filled.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ElectronicGiftCardsSaleTermsViewModel_Factory create(
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsSaleTermsViewModel_Factory(contextProvider, resourceProvider);
  }

  public static ElectronicGiftCardsSaleTermsViewModel newInstance(Context context) {
    return new ElectronicGiftCardsSaleTermsViewModel(context);
  }
}
