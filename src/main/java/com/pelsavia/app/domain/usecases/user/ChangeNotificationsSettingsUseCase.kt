package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.other.NotificationGroupListResultMapper
import com.pelsavia.app.models.profile.NotificationDom
import com.pelsavia.app.models.profile.NotificationGroupDom
import com.pelsavia.app.remote.models.responses.profile.NotificationResponse
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class ChangeNotificationsSettingsUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val notificationGroupListResultMapper: NotificationGroupListResultMapper
) : FlowResultWithParamsUseCase<NotificationDom, List<NotificationGroupDom>>() {

    /**
     * The domain setting becomes a request: groupId, type and isOn are copied as they are. The
     * reply is mapped to a list of groups, not to one setting.
     */
    override suspend fun retrieveData(params: NotificationDom) = notificationGroupListResultMapper.map(
        userRepository.changeNotificationsSettings(
            NotificationResponse(
                groupId = params.groupId,
                type = params.type,
                isOn = params.isOn
            )
        )
    )
}
