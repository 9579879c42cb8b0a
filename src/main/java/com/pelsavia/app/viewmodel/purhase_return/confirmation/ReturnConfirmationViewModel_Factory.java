/*
 * Builds ReturnConfirmationViewModel instances for Dagger. get() resolves an OrderReturnHelper, a
 * SizeProductMapper and a CreateReturnUseCase, and passes them to the constructor through
 * newInstance. It then sets the inherited ResourceProvider through BaseViewModel_MembersInjector.
 * create only stores the four providers, so none is called until get() runs, and each get() call
 * asks every provider again.
 */
package com.pelsavia.app.viewmodel.purhase_return.confirmation;

import com.pelsavia.app.domain.usecases.orders.CreateReturnUseCase;
import com.pelsavia.app.mappers.size_product.SizeProductMapper;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnConfirmationViewModel_Factory implements Factory<ReturnConfirmationViewModel> {
  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<SizeProductMapper> sizeProductMapperProvider;

  private final Provider<CreateReturnUseCase> createReturnUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnConfirmationViewModel_Factory(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<CreateReturnUseCase> createReturnUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.sizeProductMapperProvider = sizeProductMapperProvider;
    this.createReturnUseCaseProvider = createReturnUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReturnConfirmationViewModel get() {
    // Arguments follow the constructor's order: helper, mapper, use case. Reordering the provider
    // calls here would have to be mirrored in newInstance.
    ReturnConfirmationViewModel instance = newInstance(orderReturnHelperProvider.get(), sizeProductMapperProvider.get(), createReturnUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnConfirmationViewModel_Factory create(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<SizeProductMapper> sizeProductMapperProvider,
      Provider<CreateReturnUseCase> createReturnUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnConfirmationViewModel_Factory(orderReturnHelperProvider, sizeProductMapperProvider, createReturnUseCaseProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly, with no field injection. A caller using this path must set the
   * ResourceProvider itself, as get() does.
   */
  public static ReturnConfirmationViewModel newInstance(OrderReturnHelper orderReturnHelper,
      SizeProductMapper sizeProductMapper, CreateReturnUseCase createReturnUseCase) {
    return new ReturnConfirmationViewModel(orderReturnHelper, sizeProductMapper, createReturnUseCase);
  }
}
