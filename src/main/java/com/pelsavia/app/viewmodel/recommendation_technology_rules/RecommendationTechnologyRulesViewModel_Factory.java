/*
 * Builds RecommendationTechnologyRulesViewModel. get() passes the InfoPageUseCase from
 * contactsUseCaseProvider to the constructor through newInstance, then sets the base view model's
 * resource provider. This class does not implement Factory; the assisted factory implementation
 * reaches it by calling get().
 */
package com.pelsavia.app.viewmodel.recommendation_technology_rules;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class RecommendationTechnologyRulesViewModel_Factory {
  /**
   * Supplies the InfoPageUseCase that becomes the view model's only constructor argument.
   */
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RecommendationTechnologyRulesViewModel_Factory(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public RecommendationTechnologyRulesViewModel get() {
    RecommendationTechnologyRulesViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Injection happens after construction, so the constructor runs before the resource provider
    // is assigned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static RecommendationTechnologyRulesViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RecommendationTechnologyRulesViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  /**
   * Constructs without member injection; a caller using this directly must set the resource
   * provider itself.
   */
  public static RecommendationTechnologyRulesViewModel newInstance(
      InfoPageUseCase contactsUseCase) {
    return new RecommendationTechnologyRulesViewModel(contactsUseCase);
  }
}
