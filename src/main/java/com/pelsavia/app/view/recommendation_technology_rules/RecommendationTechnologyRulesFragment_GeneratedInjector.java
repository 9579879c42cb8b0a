/*
 * Declares one method that accepts a RecommendationTechnologyRulesFragment for member injection.
 */
package com.pelsavia.app.view.recommendation_technology_rules;

public interface RecommendationTechnologyRulesFragment_GeneratedInjector {
  void injectRecommendationTechnologyRulesFragment(
      RecommendationTechnologyRulesFragment recommendationTechnologyRulesFragment);
}
