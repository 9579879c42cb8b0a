/*
 * Fills two fields of a RecommendationTechnologyRulesFragment as a Dagger MembersInjector: a
 * view-model assisted factory and a BottomNavBarInteractor. Both providers are stored at
 * construction. injectMembers resolves them one after the other and passes each value to its own
 * static setter. The setters are public and static, so callers can set either field alone without
 * a provider.
 */
package com.pelsavia.app.view.recommendation_technology_rules;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.recommendation_technology_rules.RecommendationTechnologyRulesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationTechnologyRulesFragment_MembersInjector implements MembersInjector<RecommendationTechnologyRulesFragment> {
  private final Provider<RecommendationTechnologyRulesViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public RecommendationTechnologyRulesFragment_MembersInjector(
      Provider<RecommendationTechnologyRulesViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  /**
   * Arguments must keep this order, since both are Provider types and would still compile if
   * swapped.
   */
  public static MembersInjector<RecommendationTechnologyRulesFragment> create(
      Provider<RecommendationTechnologyRulesViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new RecommendationTechnologyRulesFragment_MembersInjector(viewModelFactoryProvider, navBarInteractorProvider);
  }

  @Override
  public void injectMembers(RecommendationTechnologyRulesFragment instance) {
    // The factory is set first. If its provider's get() throws, navBarInteractor is never resolved
    // and stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  public static void injectViewModelFactory(RecommendationTechnologyRulesFragment instance,
      RecommendationTechnologyRulesViewModel.AssistedFactory viewModelFactory) {
    // This assigns the field directly, so it must not be private, and a null value is accepted.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavBarInteractor(RecommendationTechnologyRulesFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    // This is the same direct assignment as above, for the interactor field.
    instance.navBarInteractor = navBarInteractor;
  }
}
