/*
 * Sets the resource provider on an existing RecommendationTechnologyRulesViewModel by delegating
 * to the base view model's injector. The factory's get() performs the same step right after
 * construction, so this injector covers instances built some other way.
 */
package com.pelsavia.app.viewmodel.recommendation_technology_rules;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationTechnologyRulesViewModel_MembersInjector implements MembersInjector<RecommendationTechnologyRulesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public RecommendationTechnologyRulesViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<RecommendationTechnologyRulesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new RecommendationTechnologyRulesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(RecommendationTechnologyRulesViewModel instance) {
    // Requests a value from the provider on each call, so every injected instance gets the
    // provider's current result.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
