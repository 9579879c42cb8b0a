/*
 * Builds FeedbackViewModel instances from four providers. Three use cases go to the constructor
 * through newInstance, and the ResourceProvider is set afterwards through the base view model's
 * member injector. This class implements no Factory interface.
 * FeedbackViewModel_AssistedFactory_Impl reaches it by calling get from its own create. Every get
 * call reads each provider again, so whether the dependencies are shared depends on how those
 * providers are scoped.
 */
package com.pelsavia.app.viewmodel.other;

import com.pelsavia.app.domain.usecases.other.FeedbackFileUploadUseCase;
import com.pelsavia.app.domain.usecases.other.FeedbackUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory {
  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<FeedbackFileUploadUseCase> feedbackFileUploadUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FeedbackViewModel_Factory(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeedbackFileUploadUseCase> feedbackFileUploadUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.feedbackFileUploadUseCaseProvider = feedbackFileUploadUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public FeedbackViewModel get() {
    // Arguments are read in constructor order: the profile use case, then the feedback use case,
    // then the file upload use case.
    FeedbackViewModel instance = newInstance(infoUserProfileUseCaseProvider.get(), feedbackUseCaseProvider.get(), feedbackFileUploadUseCaseProvider.get());
    // This must follow construction, because the resource provider is a base class member rather
    // than a constructor argument.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<FeedbackUseCase> feedbackUseCaseProvider,
      Provider<FeedbackFileUploadUseCase> feedbackFileUploadUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FeedbackViewModel_Factory(infoUserProfileUseCaseProvider, feedbackUseCaseProvider, feedbackFileUploadUseCaseProvider, resourceProvider);
  }

  public static FeedbackViewModel newInstance(InfoUserProfileUseCase infoUserProfileUseCase,
      FeedbackUseCase feedbackUseCase, FeedbackFileUploadUseCase feedbackFileUploadUseCase) {
    return new FeedbackViewModel(infoUserProfileUseCase, feedbackUseCase, feedbackFileUploadUseCase);
  }
}
