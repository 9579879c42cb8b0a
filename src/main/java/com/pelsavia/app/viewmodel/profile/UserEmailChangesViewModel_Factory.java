/*
 * Builds UserEmailChangesViewModel instances from three user use cases and a ResourceProvider,
 * each held as a Dagger provider. The constructor and static create only store the providers. get
 * reads all four, passes the three use cases to the constructor through newInstance and then sets
 * the resource provider on the finished object. The constructor therefore runs before that member
 * is set on the instance.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.user.InfoUserEmailAdInfoChangeUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserEmailChangesViewModel_Factory {
  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider;

  /**
   * Holds the InfoUserEmailAdInfoChangeUseCase provider, whose value becomes the third constructor
   * argument.
   */
  private final Provider<InfoUserEmailAdInfoChangeUseCase> infoEmailUserAdInfoChangeUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserEmailChangesViewModel_Factory(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<InfoUserEmailAdInfoChangeUseCase> infoEmailUserAdInfoChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.infoUserProfileChangeUseCaseProvider = infoUserProfileChangeUseCaseProvider;
    this.infoEmailUserAdInfoChangeUseCaseProvider = infoEmailUserAdInfoChangeUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Reads the provider values in the order the constructor expects them, and reads them again on
   * every call.
   */
  public UserEmailChangesViewModel get() {
    UserEmailChangesViewModel instance = newInstance(infoUserProfileUseCaseProvider.get(), infoUserProfileChangeUseCaseProvider.get(), infoEmailUserAdInfoChangeUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static UserEmailChangesViewModel_Factory create(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<InfoUserEmailAdInfoChangeUseCase> infoEmailUserAdInfoChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserEmailChangesViewModel_Factory(infoUserProfileUseCaseProvider, infoUserProfileChangeUseCaseProvider, infoEmailUserAdInfoChangeUseCaseProvider, resourceProvider);
  }

  /**
   * Arguments match by position, so adding or reordering a dependency means changing this
   * signature, the constructor call below, get, the class constructor and create together.
   */
  public static UserEmailChangesViewModel newInstance(InfoUserProfileUseCase infoUserProfileUseCase,
      InfoUserProfileChangeUseCase infoUserProfileChangeUseCase,
      InfoUserEmailAdInfoChangeUseCase infoEmailUserAdInfoChangeUseCase) {
    return new UserEmailChangesViewModel(infoUserProfileUseCase, infoUserProfileChangeUseCase, infoEmailUserAdInfoChangeUseCase);
  }
}
