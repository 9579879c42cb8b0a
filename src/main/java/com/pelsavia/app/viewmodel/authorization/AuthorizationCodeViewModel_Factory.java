/*
 * Builds AuthorizationCodeViewModel from caller-supplied dialog arguments and nine constructor
 * dependencies. These are three phone use cases (send, change, change-confirm), the login use
 * case, SendRetailRocketEventUseCase, InfoUserAdInfoChangeUseCase, LgAnalytics, AFAnalytics and a
 * Feature value. get() resolves them through stored Providers, constructs the view model, and then
 * injects the base view model's ResourceProvider. AuthorizationCodeViewModel_AssistedFactory_Impl
 * supplies the args on each call.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase;
import com.pelsavia.app.domain.usecases.authorization.ChangePhoneConfirmUseCase;
import com.pelsavia.app.domain.usecases.authorization.ChangePhoneUseCase;
import com.pelsavia.app.domain.usecases.authorization.SendPhoneUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserAdInfoChangeUseCase;
import com.pelsavia.app.featureflags.Feature;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.authorization.AuthorizationCodeDialogFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AuthorizationCodeViewModel_Factory {
  /**
   * Each Provider field from here through featureProvider feeds the constructor argument in the
   * same position of newInstance, after args.
   */
  private final Provider<SendPhoneUseCase> sendPhoneUseCaseProvider;

  private final Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<ChangePhoneUseCase> changePhoneUseCaseProvider;

  private final Provider<ChangePhoneConfirmUseCase> changePhoneConfirmUseCaseProvider;

  private final Provider<InfoUserAdInfoChangeUseCase> infoUserAdInfoChangeUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  private final Provider<Feature> featureProvider;

  /**
   * This is not a constructor argument; get() uses it only to set the base view model's field
   * after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only stores the ten Providers. Nothing is resolved until get(), so building the factory
   * creates none of the dependencies.
   */
  public AuthorizationCodeViewModel_Factory(
      Provider<SendPhoneUseCase> sendPhoneUseCaseProvider,
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider,
      Provider<ChangePhoneConfirmUseCase> changePhoneConfirmUseCaseProvider,
      Provider<InfoUserAdInfoChangeUseCase> infoUserAdInfoChangeUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<Feature> featureProvider, Provider<ResourceProvider> resourceProvider) {
    this.sendPhoneUseCaseProvider = sendPhoneUseCaseProvider;
    this.authorizationLoginInUseCaseProvider = authorizationLoginInUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.changePhoneUseCaseProvider = changePhoneUseCaseProvider;
    this.changePhoneConfirmUseCaseProvider = changePhoneConfirmUseCaseProvider;
    this.infoUserAdInfoChangeUseCaseProvider = infoUserAdInfoChangeUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.featureProvider = featureProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call resolves every Provider once and returns a new view model. Java evaluates arguments
   * left to right, so the Providers are asked in declaration order, from SendPhoneUseCase to
   * Feature. If any get() throws, the later Providers are not asked and no instance is built.
   */
  public AuthorizationCodeViewModel get(AuthorizationCodeDialogFragmentArgs args) {
    AuthorizationCodeViewModel instance = newInstance(args, sendPhoneUseCaseProvider.get(), authorizationLoginInUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), changePhoneUseCaseProvider.get(), changePhoneConfirmUseCaseProvider.get(), infoUserAdInfoChangeUseCaseProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get(), featureProvider.get());
    // This happens after the constructor returns, so code in the constructor runs before the
    // ResourceProvider is set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Parameters must follow the constructor order. Every parameter has a distinct Provider type, so
   * a wrong order fails to compile instead of silently swapping dependencies.
   */
  public static AuthorizationCodeViewModel_Factory create(
      Provider<SendPhoneUseCase> sendPhoneUseCaseProvider,
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider,
      Provider<ChangePhoneConfirmUseCase> changePhoneConfirmUseCaseProvider,
      Provider<InfoUserAdInfoChangeUseCase> infoUserAdInfoChangeUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<Feature> featureProvider, Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationCodeViewModel_Factory(sendPhoneUseCaseProvider, authorizationLoginInUseCaseProvider, sendRetailRocketEventUseCaseProvider, changePhoneUseCaseProvider, changePhoneConfirmUseCaseProvider, infoUserAdInfoChangeUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider, featureProvider, resourceProvider);
  }

  /**
   * A direct constructor call taking args plus nine ready values, in the same order get() uses. It
   * performs no member injection, so a caller using it alone gets a view model without its
   * ResourceProvider.
   */
  public static AuthorizationCodeViewModel newInstance(AuthorizationCodeDialogFragmentArgs args,
      SendPhoneUseCase sendPhoneUseCase,
      AuthorizationLoginInUseCase authorizationLoginInUseCase,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase,
      ChangePhoneUseCase changePhoneUseCase, ChangePhoneConfirmUseCase changePhoneConfirmUseCase,
      InfoUserAdInfoChangeUseCase infoUserAdInfoChangeUseCase, LgAnalytics lgAnalytics,
      AFAnalytics afAnalytics, Feature feature) {
    return new AuthorizationCodeViewModel(args, sendPhoneUseCase, authorizationLoginInUseCase, sendRetailRocketEventUseCase, changePhoneUseCase, changePhoneConfirmUseCase, infoUserAdInfoChangeUseCase, lgAnalytics, afAnalytics, feature);
  }
}
