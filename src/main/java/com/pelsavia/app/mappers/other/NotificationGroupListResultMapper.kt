/*
 * Converts a list of notification group responses into domain groups. Each group keeps its name
 * and description, and its notifications become NotificationDom values.
 */
package com.pelsavia.app.mappers.other

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.profile.NotificationDom
import com.pelsavia.app.models.profile.NotificationGroupDom
import com.pelsavia.app.remote.models.responses.profile.NotificationGroupResponse

import javax.inject.Inject

class NotificationGroupListResultMapper @Inject constructor() : ResultMapper<List<NotificationGroupResponse>, List<NotificationGroupDom>>() {

    override fun mapSuccessResult(src: List<NotificationGroupResponse>?): List<NotificationGroupDom> {
        // A null list yields an empty list. Otherwise group order and the order of notifications
        // within each group are kept. Each notification carries groupId, isOn and type unchanged.
        return src?.map {
            NotificationGroupDom(
                it.name,
                it.description,
                it.notifications.map { notificationResponse ->
                    NotificationDom(
                        notificationResponse.groupId,
                        notificationResponse.isOn,
                        notificationResponse.type
                    )
                }
            )
        } ?: emptyList()
    }
}
