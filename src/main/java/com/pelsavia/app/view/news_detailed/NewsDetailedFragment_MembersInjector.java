/*
 * Gives a NewsDetailedFragment its navBarInteractor by reading one provider in injectMembers and
 * assigning the result through the public static setter.
 */
package com.pelsavia.app.view.news_detailed;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDetailedFragment_MembersInjector implements MembersInjector<NewsDetailedFragment> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public NewsDetailedFragment_MembersInjector(
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  public static MembersInjector<NewsDetailedFragment> create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new NewsDetailedFragment_MembersInjector(navBarInteractorProvider);
  }

  @Override
  public void injectMembers(NewsDetailedFragment instance) {
    // get runs on each call, so injecting the same fragment twice replaces the field with whatever
    // the provider returns at that time.
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  // Stores the argument as given, null included.
  public static void injectNavBarInteractor(NewsDetailedFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }
}
