/*
 * Creates ReturnProductBadDetailsViewModel instances for Dagger from three Providers. get() first
 * builds the view model with an OrderReturnHelper and an UploadReturnPhotoUseCase, passed in that
 * order. It then sets the resource provider through BaseViewModel_MembersInjector. No runtime
 * argument is needed, so the class implements Factory.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import com.pelsavia.app.domain.usecases.orders.UploadReturnPhotoUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnProductBadDetailsViewModel_Factory implements Factory<ReturnProductBadDetailsViewModel> {
  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<UploadReturnPhotoUseCase> uploadReturnPhotoUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnProductBadDetailsViewModel_Factory(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<UploadReturnPhotoUseCase> uploadReturnPhotoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.uploadReturnPhotoUseCaseProvider = uploadReturnPhotoUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReturnProductBadDetailsViewModel get() {
    // Arguments go in constructor order, with the helper first and the upload use case second. The
    // constructor parameter is named uploadReturnProductPhotoUseCase, but it receives the value
    // from uploadReturnPhotoUseCaseProvider.
    ReturnProductBadDetailsViewModel instance = newInstance(orderReturnHelperProvider.get(), uploadReturnPhotoUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnProductBadDetailsViewModel_Factory create(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<UploadReturnPhotoUseCase> uploadReturnPhotoUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnProductBadDetailsViewModel_Factory(orderReturnHelperProvider, uploadReturnPhotoUseCaseProvider, resourceProvider);
  }

  /**
   * Returns a view model without its resource provider set, so direct callers must inject it
   * afterwards, as get() does.
   */
  public static ReturnProductBadDetailsViewModel newInstance(OrderReturnHelper orderReturnHelper,
      UploadReturnPhotoUseCase uploadReturnProductPhotoUseCase) {
    return new ReturnProductBadDetailsViewModel(orderReturnHelper, uploadReturnProductPhotoUseCase);
  }
}
