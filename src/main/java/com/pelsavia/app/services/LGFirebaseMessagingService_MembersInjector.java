/*
 * Fills three fields of an existing LGFirebaseMessagingService after the object has been created
 * elsewhere, instead of passing them through a constructor. The injector holds Providers for the
 * push-token use case, the user interactor and the remote config fetch delegate, and injectMembers
 * resolves each one and assigns it through a matching static setter. The static setters write
 * straight to the service's fields, so those fields must not be private and must be reachable from
 * this package.
 */
package com.pelsavia.app.services;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.SendAndSavePushTokenUseCase;
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LGFirebaseMessagingService_MembersInjector implements MembersInjector<LGFirebaseMessagingService> {
  private final Provider<SendAndSavePushTokenUseCase> sendAndSavePushTokenUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider;

  public LGFirebaseMessagingService_MembersInjector(
      Provider<SendAndSavePushTokenUseCase> sendAndSavePushTokenUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider) {
    this.sendAndSavePushTokenUseCaseProvider = sendAndSavePushTokenUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.remoteConfigFetchDelegateProvider = remoteConfigFetchDelegateProvider;
  }

  public static MembersInjector<LGFirebaseMessagingService> create(
      Provider<SendAndSavePushTokenUseCase> sendAndSavePushTokenUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider) {
    return new LGFirebaseMessagingService_MembersInjector(sendAndSavePushTokenUseCaseProvider, userInteractorProvider, remoteConfigFetchDelegateProvider);
  }

  @Override
  public void injectMembers(LGFirebaseMessagingService instance) {
    // Fields are set in a fixed order: push-token use case, then user interactor, then fetch
    // delegate. If a provider throws, the fields before it are already assigned and the later ones
    // are left untouched.
    injectSendAndSavePushTokenUseCase(instance, sendAndSavePushTokenUseCaseProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
    injectRemoteConfigFetchDelegate(instance, remoteConfigFetchDelegateProvider.get());
  }

  public static void injectSendAndSavePushTokenUseCase(LGFirebaseMessagingService instance,
      SendAndSavePushTokenUseCase sendAndSavePushTokenUseCase) {
    // Assigns without a null check, so whatever the caller passes, including null, replaces the
    // current field value.
    instance.sendAndSavePushTokenUseCase = sendAndSavePushTokenUseCase;
  }

  public static void injectUserInteractor(LGFirebaseMessagingService instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectRemoteConfigFetchDelegate(LGFirebaseMessagingService instance,
      RemoteConfigFetchDelegate remoteConfigFetchDelegate) {
    instance.remoteConfigFetchDelegate = remoteConfigFetchDelegate;
  }
}
