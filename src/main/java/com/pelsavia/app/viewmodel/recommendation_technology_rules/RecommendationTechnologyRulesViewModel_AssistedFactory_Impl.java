/*
 * Implements the view model's AssistedFactory by forwarding create() to a
 * RecommendationTechnologyRulesViewModel_Factory. create() takes no arguments, so each call is
 * just delegateFactory.get() and returns a new view model. The static create wraps one
 * implementation object in an InstanceFactory, so that provider always returns the same object.
 */
package com.pelsavia.app.viewmodel.recommendation_technology_rules;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecommendationTechnologyRulesViewModel_AssistedFactory_Impl implements RecommendationTechnologyRulesViewModel.AssistedFactory {
  private final RecommendationTechnologyRulesViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create
   * method.
   */
  RecommendationTechnologyRulesViewModel_AssistedFactory_Impl(
      RecommendationTechnologyRulesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendationTechnologyRulesViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<RecommendationTechnologyRulesViewModel.AssistedFactory> create(
      RecommendationTechnologyRulesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RecommendationTechnologyRulesViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
