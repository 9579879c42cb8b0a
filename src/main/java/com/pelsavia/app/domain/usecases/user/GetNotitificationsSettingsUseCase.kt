/*
 * Loads the user's notification settings from the repository. The list mapper converts that result
 * into a list of NotificationGroupDom, and no parameters are needed.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.other.NotificationGroupListResultMapper
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class GetNotitificationsSettingsUseCase @Inject constructor(
  private val userRepository: IUserRepository,
  private val notificationGroupListResultMapper: NotificationGroupListResultMapper
) : FlowResultUseCase<List<com.pelsavia.app.models.profile.NotificationGroupDom>>() {

  /**
   * The return type is inferred from the mapper's map call. It must match the Result of a
   * NotificationGroupDom list declared by the superclass type argument.
   */
  override suspend fun retrieveData() =
    userRepository.getNotificationsSettings().run(notificationGroupListResultMapper::map)
}
