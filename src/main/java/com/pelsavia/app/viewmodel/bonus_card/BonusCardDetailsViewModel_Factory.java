/*
 * Creates BonusCardDetailsViewModel objects that need one value known only at call time, the
 * BonusCardDom item, plus two use cases and a ResourceProvider taken from providers. get passes
 * the item and both use cases to the constructor through newInstance, then sets the
 * ResourceProvider through the base injector. Because get needs the item, this class implements no
 * no-argument Factory and is used through the assisted adapter.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.domain.usecases.bonus_card.LoadPurchasesHistoryUseCase;
import com.pelsavia.app.domain.usecases.bonus_card.SaveToGpayUseCase;
import com.pelsavia.app.models.bonus_card.BonusCardDom;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BonusCardDetailsViewModel_Factory {
  private final Provider<LoadPurchasesHistoryUseCase> loadPurchasesHistoryUseCaseProvider;

  private final Provider<SaveToGpayUseCase> saveToGpayUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BonusCardDetailsViewModel_Factory(
      Provider<LoadPurchasesHistoryUseCase> loadPurchasesHistoryUseCaseProvider,
      Provider<SaveToGpayUseCase> saveToGpayUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadPurchasesHistoryUseCaseProvider = loadPurchasesHistoryUseCaseProvider;
    this.saveToGpayUseCaseProvider = saveToGpayUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public BonusCardDetailsViewModel get(BonusCardDom item) {
    // The item is passed through unchanged and is not checked here, so a null item reaches the
    // constructor as it is.
    BonusCardDetailsViewModel instance = newInstance(item, loadPurchasesHistoryUseCaseProvider.get(), saveToGpayUseCaseProvider.get());
    // This happens after construction, so the constructor cannot rely on what it sets.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static BonusCardDetailsViewModel_Factory create(
      Provider<LoadPurchasesHistoryUseCase> loadPurchasesHistoryUseCaseProvider,
      Provider<SaveToGpayUseCase> saveToGpayUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BonusCardDetailsViewModel_Factory(loadPurchasesHistoryUseCaseProvider, saveToGpayUseCaseProvider, resourceProvider);
  }

  public static BonusCardDetailsViewModel newInstance(BonusCardDom item,
      LoadPurchasesHistoryUseCase loadPurchasesHistoryUseCase, SaveToGpayUseCase saveToGpayUseCase) {
    return new BonusCardDetailsViewModel(item, loadPurchasesHistoryUseCase, saveToGpayUseCase);
  }
}
