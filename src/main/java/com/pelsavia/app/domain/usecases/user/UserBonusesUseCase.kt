/*
 * Loads the current user's bonuses from the user repository and maps the raw response into a
 * UserBonusesModel in a single suspend call.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.mappers.catalog.BonusMapper
import com.pelsavia.app.models.profile.UserBonusesModel
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class UserBonusesUseCase @Inject constructor(
	private val userRepo: IUserRepository,
	private val bonusMapper: BonusMapper
) {
	suspend fun loadBonuses(): UserBonusesModel {
		val response = userRepo.getUserBonuses()
		return bonusMapper.map(response)
	}
}
