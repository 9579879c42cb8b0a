/*
 * Sets the navigation-bar interactor on a WebViewFragment. injectMembers takes a value from the
 * stored Provider on each call and passes it to the static setter. Callers that already hold a
 * value can call that setter directly.
 */
package com.pelsavia.app.view.web_view;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public WebViewFragment_MembersInjector(Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new WebViewFragment_MembersInjector(navBarInteractorProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  public static void injectNavBarInteractor(WebViewFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    // This writes the field directly, so navBarInteractor must stay non-private within this
    // package.
    instance.navBarInteractor = navBarInteractor;
  }
}
