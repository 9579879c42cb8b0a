/*
 * Fills an AppActivity's fields after the activity already exists, rather than through its
 * constructor. The injector stores eight providers. injectMembers asks each provider for a value
 * in a fixed order and assigns it through a matching static method that writes the field directly.
 * The static inject methods can also be called alone to set a single field. create() builds an
 * injector from the same providers that the constructor takes.
 */
package com.pelsavia.app.view;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.featureflags.Feature;
import com.pelsavia.app.remote.TokenAuthenticator;
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.utils.resend_timer.AuthLinkResendTimerHolder;
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Each field holds one provider per injected field, and each provider is read once per
   * injectMembers call, never during construction.
   */
  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BridgeFragment> bridgeFragmentProvider;

  /**
   * Supplies the TokenAuthenticator that injectSharedPreferences stores in the activity's field
   * named sharedPreferences.
   */
  private final Provider<TokenAuthenticator> sharedPreferencesProvider;

  private final Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider;

  private final Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider;

  private final Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider;

  private final Provider<Feature> featureProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs, and building
   * an injector stays cheap.
   */
  public AppActivity_MembersInjector(Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<TokenAuthenticator> sharedPreferencesProvider,
      Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider,
      Provider<Feature> featureProvider) {
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authLinkResendTimerHolderProvider = authLinkResendTimerHolderProvider;
    this.resetPasswordTimerHolderProvider = resetPasswordTimerHolderProvider;
    this.checkConnectionOverVPNDelegateProvider = checkConnectionOverVPNDelegateProvider;
    this.featureProvider = featureProvider;
  }

  /**
   * Does the same as the constructor but returns the general MembersInjector type, so callers need
   * not depend on this class.
   */
  public static MembersInjector<AppActivity> create(
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<TokenAuthenticator> sharedPreferencesProvider,
      Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider,
      Provider<Feature> featureProvider) {
    return new AppActivity_MembersInjector(navBarInteractorProvider, userInteractorProvider, bridgeFragmentProvider, sharedPreferencesProvider, authLinkResendTimerHolderProvider, resetPasswordTimerHolderProvider, checkConnectionOverVPNDelegateProvider, featureProvider);
  }

  /**
   * Calling this again on the same activity overwrites every field with fresh values from the
   * providers.
   */
  @Override
  public void injectMembers(AppActivity instance) {
    // The order matters when a provider throws: the fields set before it stay set, and the later
    // fields keep their old values.
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAuthLinkResendTimerHolder(instance, authLinkResendTimerHolderProvider.get());
    injectResetPasswordTimerHolder(instance, resetPasswordTimerHolderProvider.get());
    injectCheckConnectionOverVPNDelegate(instance, checkConnectionOverVPNDelegateProvider.get());
    injectFeature(instance, featureProvider.get());
  }

  /**
   * Each setter writes a field of AppActivity directly, so those fields cannot be private; they
   * are visible at least within the com.pelsavia.app.view package.
   */
  public static void injectNavBarInteractor(AppActivity instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }

  public static void injectUserInteractor(AppActivity instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectBridgeFragment(AppActivity instance, BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectSharedPreferences(AppActivity instance,
      TokenAuthenticator sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAuthLinkResendTimerHolder(AppActivity instance,
      AuthLinkResendTimerHolder authLinkResendTimerHolder) {
    // The setters are independent of each other, so one field can be set alone without touching
    // the rest.
    instance.authLinkResendTimerHolder = authLinkResendTimerHolder;
  }

  public static void injectResetPasswordTimerHolder(AppActivity instance,
      ResetPasswordTimerHolder resetPasswordTimerHolder) {
    instance.resetPasswordTimerHolder = resetPasswordTimerHolder;
  }

  public static void injectCheckConnectionOverVPNDelegate(AppActivity instance,
      CheckConnectionOverVPNDelegate checkConnectionOverVPNDelegate) {
    instance.checkConnectionOverVPNDelegate = checkConnectionOverVPNDelegate;
  }

  public static void injectFeature(AppActivity instance, Feature feature) {
    // No null check is made, so a null from featureProvider leaves feature null on the activity.
    instance.feature = feature;
  }
}
